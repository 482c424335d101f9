package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.RelativeLayout;
import android.util.AttributeSet;

/**
 * 标题栏：背景音乐选择布局（audio_ctrl_music_list）里的标题栏容器。
 */
public class TCActivityTitle extends RelativeLayout {

    public TCActivityTitle(Context context) {
        super(context);
    }

    public TCActivityTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
