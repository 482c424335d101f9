package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.view.View;
import android.util.AttributeSet;

/**
 * 颜色圆点：气泡颜色选择布局（layout_bubble_win）里的圆点。
 */
public class TCCircleView extends View {

    public TCCircleView(Context context) {
        super(context);
    }

    public TCCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
