package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.FrameLayout;
import android.util.AttributeSet;

/**
 * Layer container: the layer over the video in the subtitle and sticker editing layouts.
 */
public class TCLayerViewGroup extends FrameLayout {

    public TCLayerViewGroup(Context context) {
        super(context);
    }

    public TCLayerViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
