package com.syridex.zhaopin.yunxin.model;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * An entry of the messages list built locally from the server's counters (system notices, who saw
 * me) rather than from an IM conversation. It is listed and sorted like a real conversation.
 */
public class LittleSecrectModel implements RecentContact {

    private String contactId;
    private String content;
    private SessionTypeEnum sessionTypeEnum;
    private long tag;
    private long time;
    private int unreadCount;
    private MsgStatusEnum msgStatus;

    @Override
    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    @Override
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionTypeEnum;
    }

    public void setSessionTypeEnum(SessionTypeEnum sessionTypeEnum) {
        this.sessionTypeEnum = sessionTypeEnum;
    }

    /**
     * 1 when the entry is pinned to the top, else 0.
     */
    @Override
    public long getTag() {
        return tag;
    }

    @Override
    public void setTag(long tag) {
        this.tag = tag;
    }

    @Override
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    /**
     * A local entry has no IM message behind it.
     */
    @Override
    public String getRecentMessageId() {
        return null;
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return msgStatus;
    }

    @Override
    public void setMsgStatus(MsgStatusEnum msgStatus) {
        this.msgStatus = msgStatus;
    }
}
