/*
 * Holds the message-tab counters of one response as private fields with getters only. Nothing here
 * assigns them, so an unfilled count reads 0 and an unfilled text reads null. Counts are ints,
 * while lastMessageTime and noticeTime are strings, so any comparison or formatting of those times
 * happens in the caller.
 */
package com.syridex.zhaopin.models;

/**
 * Response of POST api/enterprisemessage/getMessageCountV3.do (message tab counters (recruiter)).
 * Also parsed from POST api/usermessage/getMessageCountV1.do.
 */
public class SyridexMessageCount {

    private int bind;
    private int communicateStatus;
    private int enterpriseVideoCommentCount;
    private int favoriteCount;
    /**
     * Kept as text, not as a numeric timestamp, so ordering two of these values needs parsing
     * first.
     */
    private String lastMessageTime;
    private String message;
    private String noticeComment;
    private String noticeTime;
    private int priseCount;
    private int seen;
    private int subscribe;
    private int systemMessage;
    private int userVideoCommentCount;

    public int getBind() {
        return bind;
    }

    public int getCommunicateStatus() {
        return communicateStatus;
    }

    public int getEnterpriseVideoCommentCount() {
        return enterpriseVideoCommentCount;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public String getLastMessageTime() {
        return lastMessageTime;
    }

    public String getMessage() {
        return message;
    }

    public String getNoticeComment() {
        return noticeComment;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public int getPriseCount() {
        return priseCount;
    }

    public int getSeen() {
        return seen;
    }

    public int getSubscribe() {
        return subscribe;
    }

    public int getSystemMessage() {
        return systemMessage;
    }

    public int getUserVideoCommentCount() {
        return userVideoCommentCount;
    }
}
