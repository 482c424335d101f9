package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.LinearLayout;
import android.util.AttributeSet;

/**
 * Music picker panel: the panel container in the audio control layout (audio_ctrl).
 */
public class TCMusicSelectView extends LinearLayout {

    public TCMusicSelectView(Context context) {
        super(context);
    }

    public TCMusicSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
