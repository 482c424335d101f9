package com.syridex.zhaopin.event;

/**
 * Tells the home screen whether the user has expected positions for the full-time and part-time
 * lists. Each value is 0 for no change, 1 for none (the prompt is hidden) and 2 for some.
 */
public class HomePositionEmptyEvent {

    private int isFullEmpty;
    private int isPartEmpty;

    public int getIsFullEmpty() {
        return isFullEmpty;
    }

    public void setIsFullEmpty(int isFullEmpty) {
        this.isFullEmpty = isFullEmpty;
    }

    public int getIsPartEmpty() {
        return isPartEmpty;
    }

    public void setIsPartEmpty(int isPartEmpty) {
        this.isPartEmpty = isPartEmpty;
    }
}
