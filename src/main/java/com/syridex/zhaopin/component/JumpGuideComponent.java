package com.syridex.zhaopin.component;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.syridex.zhaopin.interfacessb.OnJumpGuideListener;

/**
 * The "跳过" (skip) button of a guide, below the highlighted target at its end side; a tap tells
 * the listener, which closes the guide.
 */
public class JumpGuideComponent extends GuideTipComponent {

    private OnJumpGuideListener listener;

    public JumpGuideComponent() {
        this(Component.FIT_END);
    }

    /** The skip button at another fit position (JumpGuideCenterComponent). */
    JumpGuideComponent(int fitPosition) {
        super(0, Component.ANCHOR_BOTTOM, fitPosition);
    }

    public void setListener(OnJumpGuideListener listener) {
        this.listener = listener;
    }

    /** Horizontal shift from the target in dp. */
    public void setXOffset(int xOffset) {
        this.xOffset = xOffset;
    }

    /** Vertical shift from the target in dp. */
    public void setYOffset(int yOffset) {
        this.yOffset = yOffset;
    }

    /** A white-outlined rounded "跳过" button. */
    @Override
    public View getView(LayoutInflater inflater) {
        TextView skip = new TextView(inflater.getContext());
        float density = inflater.getContext().getResources().getDisplayMetrics().density;
        skip.setText("跳过");
        skip.setTextColor(Color.WHITE);
        skip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        skip.setPadding((int) (16 * density), (int) (6 * density), (int) (16 * density), (int) (6 * density));
        GradientDrawable outline = new GradientDrawable();
        outline.setCornerRadius(14 * density);
        outline.setStroke((int) density, Color.WHITE);
        skip.setBackground(outline);
        skip.setOnClickListener(v -> {
            if (listener != null) {
                listener.onJumpGuide();
            }
        });
        return skip;
    }
}
