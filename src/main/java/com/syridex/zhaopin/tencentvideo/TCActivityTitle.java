package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.RelativeLayout;
import android.util.AttributeSet;

/**
 * Title bar: the title bar container in the background music picker layout (audio_ctrl_music_list).
 */
public class TCActivityTitle extends RelativeLayout {

    public TCActivityTitle(Context context) {
        super(context);
    }

    public TCActivityTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
