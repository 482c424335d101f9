package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.RelativeLayout;
import android.util.AttributeSet;

/**
 * 播放控制栏：播放器布局（super_vodeo_player_layout）里的控制栏容器。
 */
public class MediaController extends RelativeLayout {

    public MediaController(Context context) {
        super(context);
    }

    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
