package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.LinearLayout;
import android.util.AttributeSet;

/**
 * 编辑工具栏：特效编辑布局（activity_video_editer3）里的工具栏容器；特效界面不用它，把它隐藏。
 */
public class TCToolsView extends LinearLayout {

    public TCToolsView(Context context) {
        super(context);
    }

    public TCToolsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
