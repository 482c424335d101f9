/*
 * Builds the pull-to-refresh header that the refresh layout places above its content. The
 * constructor wraps one CircularProgressDrawable in a 40dp ImageView with a disc background. The
 * refresh layout then calls onStateChanged on each state change, and that method drives the same
 * drawable. setColorSchemeResources can change the ring's colours at any time, because the
 * drawable is the only state the class keeps.
 */
package com.syridex.zhaopin.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.CircularProgressDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Material-style refresh header of the SmartRefreshLayout lists: a round progress ring on a white
 * disc. While pulled it shows a still arc with an arrow, and while refreshing it spins in the
 * colours given by setColorSchemeResources.
 */
public class MaterialHeader extends FrameLayout implements RefreshHeader {

    /**
     * One drawable serves as both the ImageView's content and the target of every state change, so
     * a colour or trim set here shows at once.
     */
    private final CircularProgressDrawable progress;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 12dp pad above and below the 40dp ring makes the header 64dp tall (12 + 40 + 12).
        int padding = dp(12);
        setPadding(0, padding, 0, padding);
        progress = new CircularProgressDrawable(context);
        progress.setStyle(CircularProgressDrawable.DEFAULT);
        // This single colour stays in use until setColorSchemeResources replaces it.
        progress.setColorSchemeColors(Color.parseColor("#FF521A"));
        progress.setArrowEnabled(true);
        ImageView ring = new ImageView(context);
        ring.setImageDrawable(progress);
        ring.setBackground(createDisc());
        int size = dp(40);
        addView(ring, new LayoutParams(size, size, Gravity.CENTER));
    }

    private int dp(float value) {
        // The cast drops the fraction, so at density 2.625 a value of 12dp gives 31.5, which
        // becomes 31 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private Drawable createDisc() {
        GradientDrawable disc = new GradientDrawable();
        disc.setShape(GradientDrawable.OVAL);
        disc.setColor(Color.WHITE);
        // The stroke width is 1 px, not 1dp, so the outline stays thin on dense screens.
        disc.setStroke(1, Color.parseColor("#1A000000"));
        return disc;
    }

    /** The spinning ring cycles through these colours (colour resource ids). */
    public void setColorSchemeResources(int... colorResIds) {
        int[] colors = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) {
            // ContextCompat resolves each id against the current theme. An id with no colour
            // resource throws Resources.NotFoundException.
            colors[i] = ContextCompat.getColor(getContext(), colorResIds[i]);
        }
        progress.setColorSchemeColors(colors);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                               @NonNull RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
            case ReleaseToRefresh:
                // Stopping first halts a spin left over from an earlier refresh before the arc is
                // set still.
                progress.stop();
                progress.setArrowEnabled(true);
                // The arc covers half the circle while the pull is short of the threshold and 80%
                // once releasing would refresh, so its growth shows that the threshold has been
                // passed.
                progress.setStartEndTrim(0f, newState == RefreshState.ReleaseToRefresh ? 0.8f : 0.5f);
                progress.setArrowScale(1f);
                break;
            case Refreshing:
                // The arrow is hidden before start so the spinning ring has no head.
                progress.setArrowEnabled(false);
                progress.start();
                break;
            default:
                // Every other state stops the animation.
                progress.stop();
                break;
        }
    }
}
