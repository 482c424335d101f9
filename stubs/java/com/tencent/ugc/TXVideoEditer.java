package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.FrameLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Stand-in for the LiteAV UGC SDK's video editer (com.tencent.ugc.TXVideoEditer).
 * <p>
 * There are no codecs: the editer keeps what the app sets (source video or picture list, cut range,
 * filter, background music, watermarks, reverse) and works on files. The preview keeps a play
 * position that runs on the system clock and reports it to the preview listener every 100 ms;
 * thumbnails are one-colour bitmaps; generateVideo reports progress in ten steps and then writes the
 * output: a copy of the source video, or for a picture list a stand-in video of its length. All
 * callbacks arrive on the main thread.
 * <p>
 * The SDK runs one editing session per process: an editer made without setVideoPath works on the
 * last source set in the process (the publish screen relies on this).
 */
public class TXVideoEditer {

    private static final long PREVIEW_INTERVAL_MS = 100;
    private static final long GENERATE_STEP_MS = 50;
    private static final int GENERATE_STEPS = 10;
    /** How long each picture of a picture list is shown. */
    private static final long PICTURE_DURATION_MS = 3000;

    private static String sLastVideoPath;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mVideoPath;
    private ArrayList<Bitmap> mPictures;
    private int mPictureFps;
    private int mPictureTransition;

    private long mCutStartMs;
    private long mCutEndMs = -1;
    private Bitmap mFilter;
    private String mBgmPath;
    private long mBgmStartMs;
    private long mBgmEndMs;
    private float mBgmVolume = 1f;
    private long mBgmAtVideoTimeMs;
    private int mVideoBitrate;
    private Bitmap mWaterMark;
    private TXVideoEditConstants.TXRect mWaterMarkRect;
    private Bitmap mTailWaterMark;
    private TXVideoEditConstants.TXRect mTailWaterMarkRect;
    private int mTailWaterMarkSeconds;
    private boolean mReverse;

    private TXVideoGenerateListener mGenerateListener;
    private TXVideoPreviewListener mPreviewListener;
    private FrameLayout mPreviewView;
    private int mRenderMode;

    private boolean mPlaying;
    private long mPlayEndMs;
    /** Play position in ms at mPlayClockBase. */
    private long mPlayPositionMs;
    private long mPlayClockBase;

    private boolean mGenerating;
    private int mGenerateStep;
    private String mGenerateOutput;

    /** Receives thumbnails asked for with getThumbnail. */
    public interface TXThumbnailListener {
        void onThumbnail(int index, long timeMs, Bitmap bitmap);
    }

    /** Receives the progress (0 to 1) and the result of generateVideo. */
    public interface TXVideoGenerateListener {
        void onGenerateProgress(float progress);

        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    /** Receives the preview's play position in ms, and the end of the played range. */
    public interface TXVideoPreviewListener {
        void onPreviewProgress(int timeMs);

        void onPreviewFinished();
    }

    private final Runnable mPreviewTick = new Runnable() {
        @Override
        public void run() {
            if (!mPlaying) {
                return;
            }
            long position = currentPositionMs();
            if (position >= mPlayEndMs) {
                mPlaying = false;
                mPlayPositionMs = mPlayEndMs;
                if (mPreviewListener != null) {
                    mPreviewListener.onPreviewProgress((int) mPlayEndMs);
                    mPreviewListener.onPreviewFinished();
                }
                return;
            }
            if (mPreviewListener != null) {
                mPreviewListener.onPreviewProgress((int) position);
            }
            mHandler.postDelayed(this, PREVIEW_INTERVAL_MS);
        }
    };

    private final Runnable mGenerateTick = new Runnable() {
        @Override
        public void run() {
            if (!mGenerating) {
                return;
            }
            mGenerateStep++;
            if (mGenerateListener != null) {
                mGenerateListener.onGenerateProgress(mGenerateStep / (float) GENERATE_STEPS);
            }
            if (mGenerateStep < GENERATE_STEPS) {
                mHandler.postDelayed(this, GENERATE_STEP_MS);
            } else {
                finishGenerate();
            }
        }
    };

    public TXVideoEditer(Context context) {
        mContext = context.getApplicationContext();
        mVideoPath = sLastVideoPath;
    }

    /**
     * Sets the source video.
     *
     * @return 0, or -1 when the file does not exist
     */
    public int setVideoPath(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return -1;
        }
        mVideoPath = path;
        sLastVideoPath = path;
        return 0;
    }

    /**
     * Makes a video of pictures instead of a source file.
     *
     * @return 0, or -1 for an empty list
     */
    public int setPictureList(ArrayList<Bitmap> pictures, int fps) {
        if (pictures == null || pictures.isEmpty()) {
            return -1;
        }
        mPictures = new ArrayList<>(pictures);
        mPictureFps = fps;
        return 0;
    }

    /**
     * Sets the transition between pictures.
     *
     * @return the length of the picture video in ms: each picture is shown for 3 s
     */
    public long setPictureTransition(int type) {
        mPictureTransition = type;
        return pictureDurationMs();
    }

    public void initWithPreview(TXVideoEditConstants.TXPreviewParam param) {
        mPreviewView = param.videoView;
        mRenderMode = param.renderMode;
    }

    public void setTXVideoPreviewListener(TXVideoPreviewListener listener) {
        mPreviewListener = listener;
    }

    /** Plays the preview from startMs to endMs. */
    public void startPlayFromTime(long startMs, long endMs) {
        mHandler.removeCallbacks(mPreviewTick);
        mPlaying = true;
        mPlayPositionMs = Math.max(0, startMs);
        mPlayEndMs = Math.max(mPlayPositionMs, endMs);
        mPlayClockBase = SystemClock.elapsedRealtime();
        mHandler.postDelayed(mPreviewTick, PREVIEW_INTERVAL_MS);
    }

    public void pausePlay() {
        if (mPlaying) {
            mPlayPositionMs = currentPositionMs();
            mPlaying = false;
            mHandler.removeCallbacks(mPreviewTick);
        }
    }

    public void resumePlay() {
        if (!mPlaying && mPlayPositionMs < mPlayEndMs) {
            mPlaying = true;
            mPlayClockBase = SystemClock.elapsedRealtime();
            mHandler.postDelayed(mPreviewTick, PREVIEW_INTERVAL_MS);
        }
    }

    public void stopPlay() {
        mPlaying = false;
        mPlayPositionMs = 0;
        mHandler.removeCallbacks(mPreviewTick);
    }

    /** Stops the preview on the frame at timeMs. */
    public void previewAtTime(long timeMs) {
        mPlaying = false;
        mHandler.removeCallbacks(mPreviewTick);
        mPlayPositionMs = Math.max(0, timeMs);
    }

    /**
     * Sends count one-colour thumbnails of width x height, spread evenly over the source's length.
     */
    public void getThumbnail(final int count, final int width, final int height, boolean fast,
                             final TXThumbnailListener listener) {
        final long duration = sourceDurationMs();
        for (int i = 0; i < count; i++) {
            final int index = i;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        long timeMs = duration * index / count;
                        listener.onThumbnail(index, timeMs, UGCMediaFiles.solidBitmap(width, height, Color.GRAY));
                    }
                }
            });
        }
    }

    /** A colour lookup image, or null for no filter. */
    public void setFilter(Bitmap image) {
        mFilter = image;
    }

    /**
     * Sets the background music.
     *
     * @return 0, or -1 when the file does not exist (null removes the music)
     */
    public int setBGM(String path) {
        if (path != null && !new File(path).isFile()) {
            return -1;
        }
        mBgmPath = path;
        return 0;
    }

    /** The part of the music that is played, in ms. */
    public void setBGMStartTime(long startMs, long endMs) {
        mBgmStartMs = startMs;
        mBgmEndMs = endMs;
    }

    public void setBGMVolume(float volume) {
        mBgmVolume = volume;
    }

    /** Where in the video the music starts, in ms. */
    public void setBGMAtVideoTime(long videoTimeMs) {
        mBgmAtVideoTimeMs = videoTimeMs;
    }

    public void setReverse(boolean reverse) {
        mReverse = reverse;
    }

    /** The part of the source that generateVideo exports, in ms. */
    public void setCutFromTime(long startMs, long endMs) {
        mCutStartMs = startMs;
        mCutEndMs = endMs;
    }

    public void setVideoBitrate(int bitrate) {
        mVideoBitrate = bitrate;
    }

    public void setWaterMark(Bitmap image, TXVideoEditConstants.TXRect rect) {
        mWaterMark = image;
        mWaterMarkRect = rect;
    }

    /** An image shown after the video for the given number of seconds. */
    public void setTailWaterMark(Bitmap image, TXVideoEditConstants.TXRect rect, int seconds) {
        mTailWaterMark = image;
        mTailWaterMarkRect = rect;
        mTailWaterMarkSeconds = seconds;
    }

    public void setVideoGenerateListener(TXVideoGenerateListener listener) {
        mGenerateListener = listener;
    }

    /**
     * Writes the edited video to outputPath. A missing source, or a second call while one runs, is
     * reported through onGenerateComplete with GENERATE_RESULT_FAILED.
     *
     * @param quality the SDK's output resolution preset (kept, the output is a copy)
     */
    public void generateVideo(int quality, String outputPath) {
        if (mGenerating) {
            postResult(TXVideoEditConstants.GENERATE_RESULT_FAILED, "video is being generated");
            return;
        }
        if (TextUtils.isEmpty(outputPath)) {
            postResult(TXVideoEditConstants.GENERATE_RESULT_FAILED, "output path is empty");
            return;
        }
        if (mPictures == null && (mVideoPath == null || !new File(mVideoPath).isFile())) {
            postResult(TXVideoEditConstants.GENERATE_RESULT_FAILED, "source video not found");
            return;
        }
        mGenerating = true;
        mGenerateStep = 0;
        mGenerateOutput = outputPath;
        mHandler.postDelayed(mGenerateTick, GENERATE_STEP_MS);
    }

    /** Stops a running generateVideo; no result is sent and no output is written. */
    public void cancel() {
        mGenerating = false;
        mHandler.removeCallbacks(mGenerateTick);
    }

    /** Stops the preview and any generation and drops the listeners. */
    public void release() {
        stopPlay();
        cancel();
        mGenerateListener = null;
        mPreviewListener = null;
        mPreviewView = null;
    }

    private void finishGenerate() {
        mGenerating = false;
        File output = new File(mGenerateOutput);
        try {
            if (mPictures != null) {
                Bitmap first = mPictures.get(0);
                UGCMediaFiles.writeVideo(output, pictureDurationMs(), first.getWidth(), first.getHeight());
            } else {
                UGCMediaFiles.copy(new File(mVideoPath), output);
            }
        } catch (IOException e) {
            sendResult(TXVideoEditConstants.GENERATE_RESULT_FAILED, e.toString());
            return;
        }
        sendResult(TXVideoEditConstants.GENERATE_RESULT_OK, "generate success");
    }

    private void postResult(final int code, final String message) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                sendResult(code, message);
            }
        });
    }

    private void sendResult(int code, String message) {
        if (mGenerateListener != null) {
            TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
            result.retCode = code;
            result.descMsg = message;
            mGenerateListener.onGenerateComplete(result);
        }
    }

    private long currentPositionMs() {
        if (!mPlaying) {
            return mPlayPositionMs;
        }
        return Math.min(mPlayEndMs, mPlayPositionMs + SystemClock.elapsedRealtime() - mPlayClockBase);
    }

    private long pictureDurationMs() {
        return mPictures == null ? 0 : mPictures.size() * PICTURE_DURATION_MS;
    }

    private long sourceDurationMs() {
        if (mPictures != null) {
            return pictureDurationMs();
        }
        TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance(mContext).getVideoFileInfo(mVideoPath);
        return info == null ? 0 : info.duration;
    }
}
