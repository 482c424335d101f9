package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.LinearLayout;
import android.util.AttributeSet;

/**
 * Resolution picker panel: the panel container in the player layout (super_vodeo_player_layout).
 */
public class ResolutionPanel extends LinearLayout {

    public ResolutionPanel(Context context) {
        super(context);
    }

    public ResolutionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
