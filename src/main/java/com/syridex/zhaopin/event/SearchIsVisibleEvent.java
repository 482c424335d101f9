package com.syridex.zhaopin.event;

/**
 * Tells the home screen whether to show the search bar on the full-time tab.
 */
public class SearchIsVisibleEvent {

    private final boolean visible;

    public SearchIsVisibleEvent(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
