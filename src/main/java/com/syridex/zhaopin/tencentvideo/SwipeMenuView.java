package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.LinearLayout;
import android.util.AttributeSet;

/**
 * 侧滑菜单：侧滑列表项布局（swipe_item）里左右两侧的菜单容器。
 */
public class SwipeMenuView extends LinearLayout {

    public SwipeMenuView(Context context) {
        super(context);
    }

    public SwipeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
