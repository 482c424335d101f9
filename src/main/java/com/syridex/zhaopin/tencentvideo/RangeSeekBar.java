package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.view.View;
import android.util.AttributeSet;

/**
 * 区间拖动条：贴纸编辑布局（activity_paster_edit）里的区间条。
 */
public class RangeSeekBar extends View {

    public RangeSeekBar(Context context) {
        super(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
