package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.RelativeLayout;
import android.util.AttributeSet;

/**
 * Player top toolbar: the toolbar container in the player layout (super_vodeo_player_layout).
 */
public class MediaToolbar extends RelativeLayout {

    public MediaToolbar(Context context) {
        super(context);
    }

    public MediaToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
