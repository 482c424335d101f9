package com.syridex.zhaopin.component;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.syridex.zhaopin.interfacessb.OnJumpGuideListener;

/**
 * The "跳过" (skip) button of the record screen's guides, centred below the highlighted target;
 * a tap tells the listener, which closes the guide.
 */
public class JumpGuideCenterComponent implements Component {

    private OnJumpGuideListener listener;

    public void setListener(OnJumpGuideListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        return JumpGuideComponent.createSkipButton(inflater, v -> {
            if (listener != null) {
                listener.onJumpGuide();
            }
        });
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_BOTTOM;
    }

    @Override
    public int getFitPosition() {
        return Component.FIT_CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 20;
    }
}
