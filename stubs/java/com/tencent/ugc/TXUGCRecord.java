package com.tencent.ugc;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the LiteAV UGC SDK's short-video recorder (com.tencent.ugc.TXUGCRecord).
 * <p>
 * The camera is a device, so nothing is captured: the recorder keeps the real recording state and
 * measures each part on the system clock (SystemClock.elapsedRealtime). A closed part becomes a
 * small stand-in video file (see UGCMediaFiles) in the parts manager; stopRecord joins the parts
 * into one stand-in video of their total length and writes a one-colour JPEG cover. Callbacks
 * arrive on the main thread, progress every 100 ms while a part is running.
 * <p>
 * Return codes: 0 ok; -1 a recording task is already open (startRecord) or there is nothing to
 * pause or stop (pauseRecord, stopRecord); -2 an empty video path (startRecord) or no open task to
 * resume (resumeRecord); -4 the preview has not been started.
 */
public class TXUGCRecord {

    private static final long PROGRESS_INTERVAL_MS = 100;
    private static final int[][] SIZES = {{360, 640}, {540, 960}, {720, 1280}, {1080, 1920}};
    private static final String PARTS_DIR = "TXUGCParts";
    private static final String OUTPUT_DIR = "TXUGC";

    private static TXUGCRecord sInstance;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final TXUGCPartsManager mPartsManager = new TXUGCPartsManager();
    private final TXBeautyManager mBeautyManager = new TXBeautyManager();
    private TXRecordCommon.ITXVideoRecordListener mRecordListener;
    private VideoCustomProcessListener mProcessListener;

    private TXCloudVideoView mPreviewView;
    private boolean mPreviewing;
    private boolean mFront = true;
    private boolean mTorchOn;
    private int mWidth = 540;
    private int mHeight = 960;
    private int mMaxDuration = 60000;
    private int mHomeOrientation;
    private int mRenderRotation;
    private int mRecordSpeed;
    private int mAspectRatio;
    private int mZoom;

    /** A recording task is open: from startRecord until stopRecord. */
    private boolean mRecording;
    private String mVideoPath;
    private String mCoverPath;
    private File mPartsDir;
    /** A part is being captured. */
    private boolean mPartRunning;
    private long mPartStartMs;
    private int mPartCount;

    private final Runnable mProgressTick = new Runnable() {
        @Override
        public void run() {
            if (!mPartRunning) {
                return;
            }
            long total = mPartsManager.getDuration() + runningPartMs();
            if (mRecordListener != null) {
                mRecordListener.onRecordProgress(total);
            }
            // The listener may have stopped the recording itself.
            if (!mPartRunning) {
                return;
            }
            if (total >= mMaxDuration) {
                stopRecord();
            } else {
                mHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    /**
     * Stand-in for the SDK's per-frame processing hook. There are no frames, so a listener is only
     * kept.
     */
    public interface VideoCustomProcessListener {
    }

    private TXUGCRecord(Context context) {
        mContext = context.getApplicationContext();
    }

    /** The recorder is one per process, as in the SDK; release() drops it. */
    public static synchronized TXUGCRecord getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TXUGCRecord(context);
        }
        return sInstance;
    }

    public void setVideoRecordListener(TXRecordCommon.ITXVideoRecordListener listener) {
        mRecordListener = listener;
    }

    public void setVideoProcessListener(VideoCustomProcessListener listener) {
        mProcessListener = listener;
    }

    public void setHomeOrientation(int orientation) {
        mHomeOrientation = orientation;
    }

    public void setRenderRotation(int rotation) {
        mRenderRotation = rotation;
    }

    public void setRecordSpeed(int speed) {
        mRecordSpeed = speed;
    }

    public void setAspectRatio(int ratio) {
        mAspectRatio = ratio;
    }

    /** Starts the preview with a quality preset; the preset sets the size of what is recorded. */
    public int startCameraSimplePreview(TXRecordCommon.TXUGCSimpleConfig config, TXCloudVideoView view) {
        int index = Math.max(0, Math.min(2, config.videoQuality));
        return startPreview(index, config.maxDuration, config.isFront, view);
    }

    /** Starts the preview with a custom config; its resolution sets the size of what is recorded. */
    public int startCameraCustomPreview(TXRecordCommon.TXUGCCustomConfig config, TXCloudVideoView view) {
        int index = Math.max(0, Math.min(SIZES.length - 1, config.videoResolution));
        return startPreview(index, config.maxDuration, config.isFront, view);
    }

    private int startPreview(int sizeIndex, int maxDuration, boolean front, TXCloudVideoView view) {
        mWidth = SIZES[sizeIndex][0];
        mHeight = SIZES[sizeIndex][1];
        mMaxDuration = maxDuration;
        mFront = front;
        mPreviewView = view;
        mPreviewing = true;
        return 0;
    }

    /** Stops the preview; a running part is closed, as without frames it cannot go on. */
    public void stopCameraPreview() {
        if (mPartRunning) {
            closePart(true);
        }
        mPreviewing = false;
        mPreviewView = null;
    }

    public void switchCamera(boolean isFront) {
        mFront = isFront;
    }

    public boolean toggleTorch(boolean enable) {
        mTorchOn = enable;
        return true;
    }

    /** 0: the stand-in has no camera, so there is no zoom. */
    public int getMaxZoom() {
        return 0;
    }

    public void setZoom(int value) {
        mZoom = value;
    }

    public TXBeautyManager getBeautyManager() {
        return mBeautyManager;
    }

    public TXUGCPartsManager getPartsManager() {
        return mPartsManager;
    }

    /**
     * Opens a recording task and starts its first part. Parts closed by an earlier task stay in the
     * parts manager and are joined with the new ones.
     *
     * @param videoPath where stopRecord writes the joined video
     * @param partsFolder where the parts go (the files dir is used when it cannot be written)
     * @param coverPath where stopRecord writes the cover
     */
    public int startRecord(String videoPath, String partsFolder, String coverPath) {
        if (TextUtils.isEmpty(videoPath)) {
            return -2;
        }
        if (mRecording) {
            return -1;
        }
        if (!mPreviewing) {
            return -4;
        }
        mVideoPath = videoPath;
        mCoverPath = TextUtils.isEmpty(coverPath) ? videoPath + ".jpg" : coverPath;
        mPartsDir = UGCMediaFiles.writableDir(mContext, partsFolder, PARTS_DIR);
        mRecording = true;
        startPart();
        return 0;
    }

    /** Closes the running part and sends EVT_ID_PAUSE. */
    public int pauseRecord() {
        if (!mPartRunning) {
            return -1;
        }
        closePart(true);
        return 0;
    }

    /** Starts a new part of the open task. */
    public int resumeRecord() {
        if (!mPreviewing) {
            return -4;
        }
        if (!mRecording) {
            return -2;
        }
        if (!mPartRunning) {
            startPart();
        }
        return 0;
    }

    /**
     * Closes the task: the running part is closed, all parts are joined into the video and the cover
     * is written, then onRecordComplete reports them. The parts stay in the parts manager.
     */
    public int stopRecord() {
        if (!mRecording) {
            return -1;
        }
        if (mPartRunning) {
            closePart(false);
        }
        mRecording = false;
        final TXRecordCommon.TXRecordResult result = new TXRecordCommon.TXRecordResult();
        int duration = mPartsManager.getDuration();
        if (duration <= 0) {
            result.retCode = TXRecordCommon.RECORD_RESULT_FAILED;
            result.descMsg = "no recorded part";
        } else {
            try {
                File video = UGCMediaFiles.writableFile(mContext, mVideoPath, OUTPUT_DIR);
                UGCMediaFiles.writeVideo(video, duration, mWidth, mHeight);
                File cover = UGCMediaFiles.writableFile(mContext, mCoverPath, OUTPUT_DIR);
                UGCMediaFiles.writeSolidJpeg(cover, mWidth, mHeight, Color.DKGRAY);
                result.retCode = TXRecordCommon.RECORD_RESULT_OK;
                result.descMsg = "record success";
                result.videoPath = video.getAbsolutePath();
                result.coverPath = cover.getAbsolutePath();
            } catch (IOException e) {
                result.retCode = TXRecordCommon.RECORD_RESULT_FAILED;
                result.descMsg = e.toString();
            }
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mRecordListener != null) {
                    mRecordListener.onRecordComplete(result);
                }
            }
        });
        return 0;
    }

    /** No background music is set through this recorder, so there is none to pause. */
    public void pauseBGM() {
    }

    /** No background music is set through this recorder, so there is none to stop. */
    public void stopBGM() {
    }

    /** Ends any recording without a result and drops the recorder; getInstance makes a new one. */
    public void release() {
        mHandler.removeCallbacks(mProgressTick);
        mPartRunning = false;
        mRecording = false;
        mPreviewing = false;
        mPreviewView = null;
        mRecordListener = null;
        mProcessListener = null;
        synchronized (TXUGCRecord.class) {
            if (sInstance == this) {
                sInstance = null;
            }
        }
    }

    private void startPart() {
        mPartRunning = true;
        mPartStartMs = SystemClock.elapsedRealtime();
        mHandler.postDelayed(mProgressTick, PROGRESS_INTERVAL_MS);
    }

    private long runningPartMs() {
        return mPartRunning ? SystemClock.elapsedRealtime() - mPartStartMs : 0;
    }

    /**
     * Ends the running part. A part with some length is written as a stand-in video and added to the
     * parts manager; notify sends EVT_ID_PAUSE.
     */
    private void closePart(boolean notify) {
        int duration = (int) runningPartMs();
        mPartRunning = false;
        mHandler.removeCallbacks(mProgressTick);
        if (duration > 0) {
            File part = new File(mPartsDir, "part_" + System.currentTimeMillis() + "_" + (++mPartCount) + ".mp4");
            try {
                UGCMediaFiles.writeVideo(part, duration, mWidth, mHeight);
                mPartsManager.addPart(part.getAbsolutePath(), duration);
            } catch (IOException e) {
                // The part is lost, as a part whose encoding failed would be.
            }
        }
        if (notify) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mRecordListener != null) {
                        mRecordListener.onRecordEvent(TXRecordCommon.EVT_ID_PAUSE, new Bundle());
                    }
                }
            });
        }
    }
}
