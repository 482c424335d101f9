package com.syridex.zhaopin.event;

/**
 * Carries the new comment count of the video being watched.
 */
public class SynchronousCommentCountEvent {

    private final int count;

    public SynchronousCommentCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
