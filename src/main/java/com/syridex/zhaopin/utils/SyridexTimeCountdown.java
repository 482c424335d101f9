package com.syridex.zhaopin.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown of the splash screen: shows "跳过 N" with the seconds left on the skip button.
 */
public class SyridexTimeCountdown extends CountDownTimer {

    private final TextView view;

    public SyridexTimeCountdown(long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setText("跳过 " + millisUntilFinished / 1000);
    }

    @Override
    public void onFinish() {
        view.setText("跳过 0");
    }
}
