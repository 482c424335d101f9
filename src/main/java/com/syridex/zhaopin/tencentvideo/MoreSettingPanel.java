package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.LinearLayout;
import android.util.AttributeSet;

/**
 * 播放器更多设置面板：播放器布局（super_vodeo_player_layout）里的面板容器。
 */
public class MoreSettingPanel extends LinearLayout {

    public MoreSettingPanel(Context context) {
        super(context);
    }

    public MoreSettingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
