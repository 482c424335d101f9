package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 侧滑菜单列表：视频拼接布局（activity_video_joiner）里的列表，列表项是 SwipeMenuLayout。
 */
public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
