package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.FrameLayout;
import android.util.AttributeSet;

/**
 * 气泡字幕设置面板：字幕编辑布局（activity_word_edit）里的面板容器。
 */
public class TCBubbleSettingView extends FrameLayout {

    public TCBubbleSettingView(Context context) {
        super(context);
    }

    public TCBubbleSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
