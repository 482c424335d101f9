package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.view.View;
import android.util.AttributeSet;

/**
 * Colour dot: a dot in the bubble colour picker layout (layout_bubble_win).
 */
public class TCCircleView extends View {

    public TCCircleView(Context context) {
        super(context);
    }

    public TCCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
