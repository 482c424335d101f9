package com.syridex.zhaopin.event;

/**
 * Asks the main screen to switch to the given bottom tab.
 */
public class SelectTabEvent {

    private final int mTabId;

    public SelectTabEvent(int mTabId) {
        this.mTabId = mTabId;
    }

    public int getmTabId() {
        return mTabId;
    }
}
