// Stand-in for the NetEase IM UI kit's MessageListView: the list view of the kit's message layouts.
package com.netease.nim.uikit.common.ui.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Message list (a plain ListView in the stand-in).
 */
public class MessageListView extends ListView {

    public MessageListView(Context context) {
        super(context);
    }

    public MessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
