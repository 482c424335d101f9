package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.FrameLayout;
import android.util.AttributeSet;

/**
 * Text bubble settings panel: the panel container in the subtitle editing layout (activity_word_edit).
 */
public class TCBubbleSettingView extends FrameLayout {

    public TCBubbleSettingView(Context context) {
        super(context);
    }

    public TCBubbleSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
