package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.RelativeLayout;
import android.util.AttributeSet;

/**
 * 点播播放器容器：点播列表布局（activity_new_vod）里的播放器位置。
 */
public class SuperVideoPlayer extends RelativeLayout {

    public SuperVideoPlayer(Context context) {
        super(context);
    }

    public SuperVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
