package com.syridex.zhaopin.tencentvideo;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

/**
 * Video progress control: converts between VideoProgressView's scroll distance and video time.
 * <p>
 * The thumbnails' total width spans the whole video, so time = scrolled px * duration / width: with
 * 10 thumbnails of 150 px for a 20000 ms video, 600 px is 8000 ms. Before thumbnails are shown the
 * display width is used as the span. Dragging reports onVideoProgressSeek while the list moves and
 * onVideoProgressSeekFinish when it stops; setCurrentTimeMs moves the list without reporting.
 */
public class VideoProgressController {

    private final long mDurationMs;
    private VideoProgressView mVideoProgressView;
    private VideoProgressSeekListener mSeekListener;
    private int mDisplayWidth;
    private int mScrolledPx;
    private boolean mTouching;

    /**
     * Hears drags.
     */
    public interface VideoProgressSeekListener {

        void onVideoProgressSeek(long currentTimeMs);

        void onVideoProgressSeekFinish(long currentTimeMs);
    }

    public VideoProgressController(long durationMs) {
        mDurationMs = durationMs;
    }

    public void setVideoProgressView(VideoProgressView view) {
        mVideoProgressView = view;
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mTouching = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE && mTouching) {
                    mTouching = false;
                    if (mSeekListener != null) {
                        mSeekListener.onVideoProgressSeekFinish(timeForScroll(mScrolledPx));
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                mScrolledPx += dx;
                if (mTouching && mSeekListener != null) {
                    mSeekListener.onVideoProgressSeek(timeForScroll(mScrolledPx));
                }
            }
        });
    }

    public void setVideoProgressSeekListener(VideoProgressSeekListener listener) {
        mSeekListener = listener;
    }

    /** The screen width; the time span of the list before thumbnails are shown. */
    public void setVideoProgressDisplayWidth(int width) {
        mDisplayWidth = width;
    }

    /** Moves the list so that timeMs is under the centre line; ignored while the user drags. */
    public void setCurrentTimeMs(long timeMs) {
        if (mVideoProgressView == null || mTouching) {
            return;
        }
        int target = scrollForTime(timeMs);
        mVideoProgressView.getRecyclerView().scrollBy(target - mScrolledPx, 0);
    }

    /** The time in ms at scrolled px, kept within 0 and the duration. */
    long timeForScroll(int px) {
        int span = spanPx();
        if (span <= 0) {
            return 0;
        }
        long time = (long) px * mDurationMs / span;
        return Math.max(0, Math.min(mDurationMs, time));
    }

    /** The scroll in px that puts timeMs under the centre line. */
    int scrollForTime(long timeMs) {
        if (mDurationMs <= 0) {
            return 0;
        }
        long time = Math.max(0, Math.min(mDurationMs, timeMs));
        return (int) (time * spanPx() / mDurationMs);
    }

    private int spanPx() {
        int width = mVideoProgressView == null ? 0 : mVideoProgressView.getThumbnailTotalWidth();
        return width > 0 ? width : mDisplayWidth;
    }
}
