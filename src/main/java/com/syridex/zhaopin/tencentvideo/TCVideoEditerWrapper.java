package com.syridex.zhaopin.tencentvideo;

import android.graphics.Bitmap;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;

import java.util.ArrayList;
import java.util.List;

/**
 * Video editing session: the editer, video info, cut range and thumbnails shared by the editing screens.
 * <p>
 * The editer's preview progress is passed on to every registered TXVideoPreviewListenerWrapper.
 * clear() ends the session; registered listeners stay until they remove themselves.
 */
public class TCVideoEditerWrapper {

    private static TCVideoEditerWrapper sInstance;

    private TXVideoEditer mEditer;
    private TXVideoEditConstants.TXVideoInfo mTXVideoInfo;
    private long mCutterStartTime;
    private long mCutterEndTime;
    private boolean mReverse;
    private final List<Long> mThumbnailTimes = new ArrayList<>();
    private final List<Bitmap> mThumbnails = new ArrayList<>();
    private final List<TXVideoPreviewListenerWrapper> mPreviewWrapperList = new ArrayList<>();

    /**
     * Hears the preview's progress.
     */
    public interface TXVideoPreviewListenerWrapper {

        /** The preview's play position in ms. */
        void onPreviewProgressWrapper(int time);

        /** The preview reached the end of the range it was playing. */
        void onPreviewFinishedWrapper();
    }

    private final TXVideoEditer.TXVideoPreviewListener mPreviewListener = new TXVideoEditer.TXVideoPreviewListener() {
        @Override
        public void onPreviewProgress(int timeMs) {
            for (TXVideoPreviewListenerWrapper wrapper : new ArrayList<>(mPreviewWrapperList)) {
                wrapper.onPreviewProgressWrapper(timeMs);
            }
        }

        @Override
        public void onPreviewFinished() {
            for (TXVideoPreviewListenerWrapper wrapper : new ArrayList<>(mPreviewWrapperList)) {
                wrapper.onPreviewFinishedWrapper();
            }
        }
    };

    private TCVideoEditerWrapper() {
    }

    public static synchronized TCVideoEditerWrapper getInstance() {
        if (sInstance == null) {
            sInstance = new TCVideoEditerWrapper();
        }
        return sInstance;
    }

    /** Makes editer the session's editer; its preview progress goes to the registered listeners. */
    public void setEditer(TXVideoEditer editer) {
        mEditer = editer;
        if (editer != null) {
            editer.setTXVideoPreviewListener(mPreviewListener);
        }
    }

    public TXVideoEditer getEditer() {
        return mEditer;
    }

    public void setTXVideoInfo(TXVideoEditConstants.TXVideoInfo info) {
        mTXVideoInfo = info;
    }

    public TXVideoEditConstants.TXVideoInfo getTXVideoInfo() {
        return mTXVideoInfo;
    }

    /**
     * Sets the cut range in ms. The range is kept inside the video: start is at least 0, end at most the
     * video's duration (when the info is known), and end is never before start. For a 10000 ms
     * video, (-500, 12000) becomes 0..10000 and (8000, 3000) becomes 8000..8000.
     */
    public void setCutterStartTime(long startTime, long endTime) {
        long start = Math.max(0, startTime);
        long end = endTime;
        if (mTXVideoInfo != null) {
            end = Math.min(end, mTXVideoInfo.duration);
            start = Math.min(start, mTXVideoInfo.duration);
        }
        mCutterStartTime = start;
        mCutterEndTime = Math.max(start, end);
    }

    public long getCutterStartTime() {
        return mCutterStartTime;
    }

    public long getCutterEndTime() {
        return mCutterEndTime;
    }

    /** Whether the video plays backwards (the reverse time effect). */
    public void setReverse(boolean reverse) {
        mReverse = reverse;
    }

    public boolean isReverse() {
        return mReverse;
    }

    /**
     * Adds a thumbnail taken at timeMs; the list stays ordered by time, thumbnails of the same time
     * in the order they were added.
     */
    public void addThumbnailBitmap(long timeMs, Bitmap bitmap) {
        int index = mThumbnailTimes.size();
        while (index > 0 && mThumbnailTimes.get(index - 1) > timeMs) {
            index--;
        }
        mThumbnailTimes.add(index, timeMs);
        mThumbnails.add(index, bitmap);
    }

    /** The thumbnails by time (a copy). */
    public List<Bitmap> getAllThumbnails() {
        return new ArrayList<>(mThumbnails);
    }

    public void addTXVideoPreviewListenerWrapper(TXVideoPreviewListenerWrapper listener) {
        if (!mPreviewWrapperList.contains(listener)) {
            mPreviewWrapperList.add(listener);
        }
    }

    public void removeTXVideoPreviewListenerWrapper(TXVideoPreviewListenerWrapper listener) {
        mPreviewWrapperList.remove(listener);
    }

    /** Ends the editing session: editer, info, cut range, reverse and thumbnails are dropped. */
    public void clear() {
        mEditer = null;
        mTXVideoInfo = null;
        mCutterStartTime = 0;
        mCutterEndTime = 0;
        mReverse = false;
        mThumbnailTimes.clear();
        mThumbnails.clear();
    }
}
