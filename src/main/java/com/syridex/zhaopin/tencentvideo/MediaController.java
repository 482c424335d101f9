package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.RelativeLayout;
import android.util.AttributeSet;

/**
 * Playback control bar: the control bar container in the player layout (super_vodeo_player_layout).
 */
public class MediaController extends RelativeLayout {

    public MediaController(Context context) {
        super(context);
    }

    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
