package com.syridex.zhaopin.event;

/**
 * Posted when the first video has been recorded and published; carries the published video.
 */
public class FirstEvent {

    private final CloseVideoEvent closeVideoEvent;

    public FirstEvent(CloseVideoEvent closeVideoEvent) {
        this.closeVideoEvent = closeVideoEvent;
    }

    public CloseVideoEvent getCloseVideoEvent() {
        return closeVideoEvent;
    }
}
