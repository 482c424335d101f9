package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.view.View;
import android.util.AttributeSet;

/**
 * Circular record progress: the progress ring in the record button layout (record_button).
 */
public class RecordCircleProgressView extends View {

    public RecordCircleProgressView(Context context) {
        super(context);
    }

    public RecordCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
