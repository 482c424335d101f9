package com.syridex.zhaopin.component;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;

/**
 * Common part of the first-time guide tips: the tip's layout, placed at the anchor side and fit
 * position of the highlighted target and shifted by the offsets (dp).
 */
public class GuideTipComponent implements Component {

    private final int layout;
    private final int anchor;
    private final int fitPosition;
    protected int xOffset;
    protected int yOffset;

    GuideTipComponent(int layout, int anchor, int fitPosition) {
        this.layout = layout;
        this.anchor = anchor;
        this.fitPosition = fitPosition;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(layout, null);
    }

    @Override
    public int getAnchor() {
        return anchor;
    }

    @Override
    public int getFitPosition() {
        return fitPosition;
    }

    @Override
    public int getXOffset() {
        return xOffset;
    }

    @Override
    public int getYOffset() {
        return yOffset;
    }
}
