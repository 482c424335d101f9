// Stand-in for the NetEase IM UI kit's DropCover: the full-screen layer on which an unread badge is
// dragged away. The stand-in does not drag badges, so the layer draws nothing.
package com.netease.nim.uikit.common.ui.drop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Layer for dragged unread badges (empty in the stand-in).
 */
public class DropCover extends View {

    /**
     * Told when a dragged badge is released.
     */
    public interface IDropCompletedListener {

        /**
         * @param id        what the badge belonged to (a RecentContact, or "0" for the total)
         * @param explosive true when the badge was dragged away (its unread count cleared)
         */
        void onCompleted(Object id, boolean explosive);
    }

    public DropCover(Context context) {
        super(context);
    }

    public DropCover(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
