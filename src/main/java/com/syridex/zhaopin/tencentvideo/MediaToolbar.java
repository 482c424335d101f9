package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.RelativeLayout;
import android.util.AttributeSet;

/**
 * 播放器顶部工具栏：播放器布局（super_vodeo_player_layout）里的工具栏容器。
 */
public class MediaToolbar extends RelativeLayout {

    public MediaToolbar(Context context) {
        super(context);
    }

    public MediaToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
