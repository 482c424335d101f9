package com.syridex.zhaopin.views;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

/**
 * Drives a web page's thin loading bar: the bar eases towards each progress value the WebView
 * reports instead of jumping, and hides itself shortly after reaching 100.
 */
public class SlowlyProgressBar {

    private ProgressBar progressBar;
    private ValueAnimator animator;
    private final Runnable hideBar = () -> {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    };

    public SlowlyProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
        if (progressBar != null) {
            progressBar.setMax(100);
        }
    }

    /** A page started loading: the bar shows again from 0. */
    public void onProgressStart() {
        if (progressBar == null) {
            return;
        }
        cancelAnimator();
        progressBar.removeCallbacks(hideBar);
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }

    /** The page reported newProgress (0-100); the bar animates to it. */
    public void onProgressChange(int newProgress) {
        if (progressBar == null) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        cancelAnimator();
        int from = progressBar.getProgress();
        int to = Math.max(from, Math.min(100, newProgress));
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(newProgress >= 100 ? 200 : 300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            if (progressBar == null) {
                return;
            }
            int value = (int) animation.getAnimatedValue();
            progressBar.setProgress(value);
            if (value >= 100) {
                progressBar.postDelayed(hideBar, 200);
            }
        });
        animator.start();
    }

    /** Stops the animation and lets go of the bar; called when the page closes. */
    public void destroy() {
        cancelAnimator();
        progressBar = null;
    }

    private void cancelAnimator() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }
}
