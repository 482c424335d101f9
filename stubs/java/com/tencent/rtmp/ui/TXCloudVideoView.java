package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the LiteAV SDK's render view (com.tencent.rtmp.ui.TXCloudVideoView). The SDK draws
 * camera frames and decoded video into it; the stand-in has no camera or decoder, so it is a plain
 * FrameLayout that the recorder and the player keep a reference to.
 */
public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
