package com.syridex.zhaopin.event;

/**
 * Posted by the message tab with its badge figures: the unseen-visitor count and the total unread
 * count (chat unread plus the server-side counters).
 */
public class AnnouncementPointEvent {

    private final int seenCount;
    private final int unreadCount;

    public AnnouncementPointEvent(int seenCount, int unreadCount) {
        this.seenCount = seenCount;
        this.unreadCount = unreadCount;
    }

    public int getSeenCount() {
        return seenCount;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
