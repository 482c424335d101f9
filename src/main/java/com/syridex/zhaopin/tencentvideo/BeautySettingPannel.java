package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.FrameLayout;
import android.util.AttributeSet;

/**
 * 美颜设置面板：录制界面布局里的占位容器；美颜和滤镜由录制界面自己的列表设置。
 */
public class BeautySettingPannel extends FrameLayout {

    public BeautySettingPannel(Context context) {
        super(context);
    }

    public BeautySettingPannel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
