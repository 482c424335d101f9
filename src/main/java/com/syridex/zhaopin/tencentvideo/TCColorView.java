package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.view.View;
import android.util.AttributeSet;

/**
 * 颜色条：气泡颜色选择布局（layout_bubble_win）里的颜色条。
 */
public class TCColorView extends View {

    public TCColorView(Context context) {
        super(context);
    }

    public TCColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
