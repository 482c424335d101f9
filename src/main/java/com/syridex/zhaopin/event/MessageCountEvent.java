/*
 * Holds a snapshot of one type flag and six message counters for the badges. The six-argument
 * constructor fills them all at once, and the one-argument constructor leaves every counter at
 * zero. There are no setters, so a posted event keeps its values.
 */
package com.syridex.zhaopin.event;

/**
 * Carries the message tab's counters to the main screen's badges. type is 1 when the counters are
 * set and 0 when they are cleared (on logout).
 */
public class MessageCountEvent {

    private final int type;
    private int seenCount;
    private int systemMessageCount;
    private int unreadNum;
    private int favoriteCount;
    private int priseCount;
    private int commentCount;

    /**
     * The six counters keep Java's default of 0, so readers get zero badges without extra checks.
     */
    public MessageCountEvent(int type) {
        this.type = type;
    }

    /**
     * All six counters are plain ints, so passing two of them in swapped order still compiles and
     * silently shows the wrong badge.
     */
    public MessageCountEvent(int type, int seenCount, int systemMessageCount, int unreadNum,
            int favoriteCount, int priseCount, int commentCount) {
        this.type = type;
        this.seenCount = seenCount;
        this.systemMessageCount = systemMessageCount;
        this.unreadNum = unreadNum;
        this.favoriteCount = favoriteCount;
        this.priseCount = priseCount;
        this.commentCount = commentCount;
    }

    public int getType() {
        return type;
    }

    public int getSeenCount() {
        return seenCount;
    }

    public int getSystemMessageCount() {
        return systemMessageCount;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public int getPriseCount() {
        return priseCount;
    }

    public int getCommentCount() {
        return commentCount;
    }
}
