package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.RelativeLayout;
import android.util.AttributeSet;

/**
 * Background music recording panel: the panel container in the audio control layout (audio_ctrl).
 */
public class TCBGMRecordView extends RelativeLayout {

    public TCBGMRecordView(Context context) {
        super(context);
    }

    public TCBGMRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
