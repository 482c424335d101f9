package com.syridex.zhaopin.videorecord.interfaces;

/**
 * The countdown shown before recording starts.
 */
public interface ICountDownTimerView {

    /** Counts down from count seconds, then tells the listener. */
    void countDownAnimation(int count);

    /** Stops a running countdown without telling the listener. */
    void clearAnimator();

    void setOnCountDownListener(ICountDownListener listener);

    /** Hears the end of the countdown. */
    interface ICountDownListener {
        void onCountDownComplete();
    }
}
