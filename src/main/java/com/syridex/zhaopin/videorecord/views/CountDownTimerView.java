/*
 * Runs the pre-recording countdown with one Runnable that the view posts to itself once a second,
 * sharing the remaining count between countDownAnimation and each tick. A tick shows the current
 * number and counts down; the tick that finds nothing left hides the number and calls the
 * listener. For count 3 the ticks show 3, 2 and 1 at 0 s, 1 s and 2 s, and the listener is called
 * at about 3 s. clearAnimator and detaching from the window drop the pending tick, so the listener
 * is not called.
 */
package com.syridex.zhaopin.videorecord.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.syridex.zhaopin.videorecord.interfaces.ICountDownTimerView;
import com.syridex.zhaopin.zhaopinruanjian.databinding.CountdownViewBinding;

/**
 * Countdown over the camera preview before recording: shows 3, 2, 1 one second apart, each
 * number growing in and fading out, then tells the listener to start recording.
 */
public class CountDownTimerView extends RelativeLayout implements ICountDownTimerView {

    private final CountdownViewBinding binding;
    private ICountDownListener listener;
    private int remaining;

    /**
     * A count of 0 or less completes on the first tick, which still runs posted rather than inside
     * countDownAnimation.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (remaining <= 0) {
                binding.tvNumber.setVisibility(GONE);
                if (listener != null) {
                    listener.onCountDownComplete();
                }
                return;
            }
            showNumber(remaining);
            remaining--;
            postDelayed(this, 1000);
        }
    };

    public CountDownTimerView(Context context) {
        this(context, null);
    }

    public CountDownTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = CountdownViewBinding.inflate(LayoutInflater.from(context), this, true);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        binding.tvNumber.setLayoutParams(params);
        binding.tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 80);
        binding.tvNumber.setTextColor(0xFFFFFFFF);
        binding.tvNumber.setVisibility(GONE);
    }

    private void showNumber(int number) {
        binding.tvNumber.setText(String.valueOf(number));
        binding.tvNumber.setVisibility(VISIBLE);
        binding.tvNumber.setScaleX(0.5f);
        binding.tvNumber.setScaleY(0.5f);
        binding.tvNumber.setAlpha(1f);
        // The 900 ms animation ends before the next tick 1000 ms later resets scale and alpha, so
        // each number fully fades before the next appears.
        binding.tvNumber.animate().scaleX(1.2f).scaleY(1.2f).alpha(0f).setDuration(900).start();
    }

    @Override
    public void countDownAnimation(int count) {
        // Removing a pending tick first keeps a second call from running two tick chains side by
        // side.
        clearAnimator();
        remaining = count;
        post(tick);
    }

    @Override
    public void clearAnimator() {
        removeCallbacks(tick);
        binding.tvNumber.animate().cancel();
        binding.tvNumber.setVisibility(GONE);
    }

    @Override
    public void setOnCountDownListener(ICountDownListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A detached view stops reposting the tick, and its listener is never told the countdown
        // ended.
        removeCallbacks(tick);
    }
}
