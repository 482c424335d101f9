package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.LinearLayout;
import android.util.AttributeSet;

/**
 * 音乐选择面板：音频控制布局（audio_ctrl）里的面板容器。
 */
public class TCMusicSelectView extends LinearLayout {

    public TCMusicSelectView(Context context) {
        super(context);
    }

    public TCMusicSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
