/*
 * Stand-in for FlexibleLayout (com.gavin.view.flexible.FlexibleLayout), a frame layout that lets
 * its header stretch when pulled; not on Maven Central. The app only declares it in the layout of
 * ActivityUserMyMessage2Binding and calls none of its members, so it is a plain FrameLayout.
 */
package com.gavin.view.flexible;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame layout (layout-only stand-in).
 */
public class FlexibleLayout extends FrameLayout {

    public FlexibleLayout(Context context) {
        super(context);
    }

    public FlexibleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
