package com.syridex.zhaopin.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tab strip of the video and work-plaza home screens. It is a PagerSlidingTabStrip; those screens
 * also change the tab colours with the page (setTextColor, setSelectedTextColor) and receive the
 * pager's page events through setOnPageChangeListener.
 */
public class PagerSlidingTabStrip2 extends PagerSlidingTabStrip {

    public PagerSlidingTabStrip2(Context context) {
        super(context);
    }

    public PagerSlidingTabStrip2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerSlidingTabStrip2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
