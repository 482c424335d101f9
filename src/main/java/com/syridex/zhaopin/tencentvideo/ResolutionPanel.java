package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.LinearLayout;
import android.util.AttributeSet;

/**
 * 清晰度选择面板：播放器布局（super_vodeo_player_layout）里的面板容器。
 */
public class ResolutionPanel extends LinearLayout {

    public ResolutionPanel(Context context) {
        super(context);
    }

    public ResolutionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
