package com.syridex.zhaopin.event;

/**
 * Posted when the props mall closes; isClose tells the pages above it to close as well.
 */
public class ClosePropsMallEvent {

    private final boolean isClose;

    public ClosePropsMallEvent(boolean isClose) {
        this.isClose = isClose;
    }

    public boolean getIsClose() {
        return isClose;
    }
}
