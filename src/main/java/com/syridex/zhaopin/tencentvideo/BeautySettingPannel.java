package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.FrameLayout;
import android.util.AttributeSet;

/**
 * Beauty settings panel: a placeholder in the record screen's layout; that screen's own lists
 * set beauty and filters.
 */
public class BeautySettingPannel extends FrameLayout {

    public BeautySettingPannel(Context context) {
        super(context);
    }

    public BeautySettingPannel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
