package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.view.View;
import android.util.AttributeSet;

/**
 * Range seek bar: the range bar in the sticker editing layout (activity_paster_edit).
 */
public class RangeSeekBar extends View {

    public RangeSeekBar(Context context) {
        super(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
