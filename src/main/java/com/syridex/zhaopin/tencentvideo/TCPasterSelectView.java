package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.FrameLayout;
import android.util.AttributeSet;

/**
 * 贴纸选择面板：贴纸编辑布局（activity_paster_edit）里的面板容器。
 */
public class TCPasterSelectView extends FrameLayout {

    public TCPasterSelectView(Context context) {
        super(context);
    }

    public TCPasterSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
