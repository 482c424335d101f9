package com.syridex.zhaopin.event;

/**
 * Tells the video list whether its screen has window focus, to start or stop playback.
 */
public class VideoAndHomepageFocusEvent {

    private final boolean focus;

    public VideoAndHomepageFocusEvent(boolean focus) {
        this.focus = focus;
    }

    public boolean isFocus() {
        return focus;
    }
}
