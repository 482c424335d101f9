package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.ProgressBar;
import android.util.AttributeSet;

/**
 * 带浮动文字的进度条：贴纸编辑布局里的进度条。
 */
public class FloatTextProgressBar extends ProgressBar {

    public FloatTextProgressBar(Context context) {
        super(context);
    }

    public FloatTextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
