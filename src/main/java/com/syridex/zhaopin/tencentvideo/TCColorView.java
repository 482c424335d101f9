package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.view.View;
import android.util.AttributeSet;

/**
 * Colour bar: the colour bar in the bubble colour picker layout (layout_bubble_win).
 */
public class TCColorView extends View {

    public TCColorView(Context context) {
        super(context);
    }

    public TCColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
