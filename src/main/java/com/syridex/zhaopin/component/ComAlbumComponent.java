package com.syridex.zhaopin.component;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * First-time guide on the company's record screen: the tip above the album button (album templates).
 */
public class ComAlbumComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layout_guide_com_album, null);
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_TOP;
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
        return 0;
    }
}
