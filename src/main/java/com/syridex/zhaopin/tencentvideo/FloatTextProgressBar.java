package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.ProgressBar;
import android.util.AttributeSet;

/**
 * Progress bar with floating text: the progress bar in the sticker editing layout.
 */
public class FloatTextProgressBar extends ProgressBar {

    public FloatTextProgressBar(Context context) {
        super(context);
    }

    public FloatTextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
