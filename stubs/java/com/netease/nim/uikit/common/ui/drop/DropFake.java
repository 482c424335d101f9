// Stand-in for the NetEase IM UI kit's DropFake: the unread-count badge. Here a plain text badge
// that cannot be dragged away.
package com.netease.nim.uikit.common.ui.drop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Unread-count badge.
 */
public class DropFake extends TextView {

    public DropFake(Context context) {
        super(context);
    }

    public DropFake(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
