package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.view.View;
import android.util.AttributeSet;

/**
 * 圆形录制进度：录制按钮布局（record_button）里的进度圈。
 */
public class RecordCircleProgressView extends View {

    public RecordCircleProgressView(Context context) {
        super(context);
    }

    public RecordCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
