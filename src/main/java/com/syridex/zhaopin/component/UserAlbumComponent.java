package com.syridex.zhaopin.component;

import com.binioter.guideview.Component;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * First-time guide on the job seeker's record screen: the tip above the album button (album templates).
 */
public class UserAlbumComponent extends GuideTipComponent {

    public UserAlbumComponent() {
        super(R.layout.layout_guide_user_album, Component.ANCHOR_TOP, Component.FIT_CENTER);
    }
}
