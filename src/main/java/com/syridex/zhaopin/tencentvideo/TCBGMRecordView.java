package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.RelativeLayout;
import android.util.AttributeSet;

/**
 * 录制背景音乐面板：音频控制布局（audio_ctrl）里的面板容器。
 */
public class TCBGMRecordView extends RelativeLayout {

    public TCBGMRecordView(Context context) {
        super(context);
    }

    public TCBGMRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
