package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

/**
 * Stand-in for the LiteAV SDK's on-demand player (com.tencent.rtmp.TXVodPlayer). There is no
 * decoder: the player keeps its play state (started, paused, stopped) and the play position, which
 * runs on the system clock while playing, and sends PLAY_EVT_PLAY_BEGIN / PLAY_EVT_PLAY_END to its
 * listener.
 */
public class TXVodPlayer {

    private ITXVodPlayListener mListener;
    private boolean mStarted;
    private boolean mPaused;
    /** Play position in ms at mClockBase. */
    private long mPositionMs;
    /** SystemClock.elapsedRealtime() when playback last (re)started. */
    private long mClockBase;

    /** The stand-in needs nothing from the context. */
    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        mListener = listener;
    }

    /**
     * Starts playing url from the beginning.
     *
     * @return 0, or -1 for an empty url
     */
    public int startPlay(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        mStarted = true;
        mPaused = false;
        mPositionMs = 0;
        mClockBase = SystemClock.elapsedRealtime();
        sendEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        return 0;
    }

    public void pause() {
        if (mStarted && !mPaused) {
            mPositionMs = currentPositionMs();
            mPaused = true;
        }
    }

    public void resume() {
        if (mStarted && mPaused) {
            mPaused = false;
            mClockBase = SystemClock.elapsedRealtime();
            sendEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        }
    }

    /** Moves the play position to the given second. */
    public void seek(float seconds) {
        mPositionMs = (long) (Math.max(0f, seconds) * 1000);
        mClockBase = SystemClock.elapsedRealtime();
    }

    public boolean isPlaying() {
        return mStarted && !mPaused;
    }

    /** The play position in seconds. */
    public float getCurrentPlaybackTime() {
        return currentPositionMs() / 1000f;
    }

    /**
     * Stops playback; a player that was started sends PLAY_EVT_PLAY_END.
     *
     * @param clearLastFrame the SDK clears the last frame from the view; the stand-in draws none
     * @return 0
     */
    public int stopPlay(boolean clearLastFrame) {
        boolean wasStarted = mStarted;
        mStarted = false;
        mPaused = false;
        mPositionMs = 0;
        if (wasStarted) {
            sendEvent(TXLiveConstants.PLAY_EVT_PLAY_END);
        }
        return 0;
    }

    private long currentPositionMs() {
        if (!mStarted) {
            return 0;
        }
        if (mPaused) {
            return mPositionMs;
        }
        return mPositionMs + SystemClock.elapsedRealtime() - mClockBase;
    }

    private void sendEvent(int event) {
        if (mListener != null) {
            mListener.onPlayEvent(this, event, new Bundle());
        }
    }
}
