package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.FrameLayout;
import android.util.AttributeSet;

/**
 * 图层容器：字幕和贴纸编辑布局里放在视频上面的图层。
 */
public class TCLayerViewGroup extends FrameLayout {

    public TCLayerViewGroup(Context context) {
        super(context);
    }

    public TCLayerViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
