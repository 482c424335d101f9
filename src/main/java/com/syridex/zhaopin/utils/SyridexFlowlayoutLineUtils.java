package com.syridex.zhaopin.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A tag row of one line: tags are placed left to right as long as they fit, the rest is not
 * shown.
 */
public class SyridexFlowlayoutLineUtils extends SyridexFlowlayoutUtils {

    public SyridexFlowlayoutLineUtils(Context context) {
        this(context, null);
    }

    public SyridexFlowlayoutLineUtils(Context context, AttributeSet attrs) {
        super(context, attrs, 1);
    }
}
