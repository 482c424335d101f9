// Stand-in for the NetEase IM UI kit's DropManager: coordinates dragging unread badges. The
// stand-in's badges cannot be dragged, so no drag is ever in progress.
package com.netease.nim.uikit.common.ui.drop;

import java.util.ArrayList;
import java.util.List;

/**
 * Badge-drag coordinator; lists may update whenever isTouchable() is true.
 */
public class DropManager {

    /**
     * Told when a badge drag starts and ends.
     */
    public interface IDropListener {

        void onDropBegin();

        void onDropEnd();
    }

    private static final DropManager INSTANCE = new DropManager();

    private final List<DropCover.IDropCompletedListener> completedListeners = new ArrayList<>();
    private IDropListener dropListener;

    public static DropManager getInstance() {
        return INSTANCE;
    }

    public void setDropListener(IDropListener listener) {
        this.dropListener = listener;
    }

    public void addDropCompletedListener(DropCover.IDropCompletedListener listener) {
        if (listener != null && !completedListeners.contains(listener)) {
            completedListeners.add(listener);
        }
    }

    public void removeDropCompletedListener(DropCover.IDropCompletedListener listener) {
        completedListeners.remove(listener);
    }

    /** True while no badge is being dragged, which in the stand-in is always. */
    public boolean isTouchable() {
        return true;
    }
}
