package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.LinearLayout;
import android.util.AttributeSet;

/**
 * Player's more-settings panel: the panel container in the player layout (super_vodeo_player_layout).
 */
public class MoreSettingPanel extends LinearLayout {

    public MoreSettingPanel(Context context) {
        super(context);
    }

    public MoreSettingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
