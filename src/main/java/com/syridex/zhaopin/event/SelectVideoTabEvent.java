package com.syridex.zhaopin.event;

/**
 * Asks the main video screen to switch to the given tab.
 */
public class SelectVideoTabEvent {

    private final int mTabId;

    public SelectVideoTabEvent(int mTabId) {
        this.mTabId = mTabId;
    }

    public int getmTabId() {
        return mTabId;
    }
}
