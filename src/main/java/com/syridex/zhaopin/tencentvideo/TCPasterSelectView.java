package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.FrameLayout;
import android.util.AttributeSet;

/**
 * Sticker picker panel: the panel container in the sticker editing layout (activity_paster_edit).
 */
public class TCPasterSelectView extends FrameLayout {

    public TCPasterSelectView(Context context) {
        super(context);
    }

    public TCPasterSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
