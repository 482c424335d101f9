package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.LinearLayout;
import android.util.AttributeSet;

/**
 * Editing toolbar: the toolbar container in the effect editing layout (activity_video_editer3);
 * the effect screen does not use it and hides it.
 */
public class TCToolsView extends LinearLayout {

    public TCToolsView(Context context) {
        super(context);
    }

    public TCToolsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
