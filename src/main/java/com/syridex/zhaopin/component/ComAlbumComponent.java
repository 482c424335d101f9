package com.syridex.zhaopin.component;

import com.binioter.guideview.Component;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * First-time guide on the company's record screen: the tip above the album button (album templates).
 */
public class ComAlbumComponent extends GuideTipComponent {

    public ComAlbumComponent() {
        super(R.layout.layout_guide_com_album, Component.ANCHOR_TOP, Component.FIT_CENTER);
    }
}
