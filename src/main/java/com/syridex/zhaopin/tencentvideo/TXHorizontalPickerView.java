package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.HorizontalScrollView;
import android.util.AttributeSet;

/**
 * Horizontal picker: the horizontally scrolling picker in the beauty panel layout (beauty_pannel).
 */
public class TXHorizontalPickerView extends HorizontalScrollView {

    public TXHorizontalPickerView(Context context) {
        super(context);
    }

    public TXHorizontalPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
