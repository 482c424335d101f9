package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.HorizontalScrollView;
import android.util.AttributeSet;

/**
 * 横向选择条：美颜面板布局（beauty_pannel）里的横向滚动选择条。
 */
public class TXHorizontalPickerView extends HorizontalScrollView {

    public TXHorizontalPickerView(Context context) {
        super(context);
    }

    public TXHorizontalPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
