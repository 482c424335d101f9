// Stand-in for the NetEase IM SDK's recent-contact object: one conversation of the logged-in account.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * A snapshot of one conversation, computed by the MessageStore.
 */
final class RecentContactImpl implements RecentContact {

    String contactId;
    String content;
    long time;
    int unreadCount;
    String recentMessageId;
    MsgStatusEnum msgStatus;
    long tag;

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        // Always P2P in this stub, unlike the NetEase SDK, where a team conversation's recent
        // contact gives SessionTypeEnum.Team.
        return SessionTypeEnum.P2P;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    @Override
    public String getRecentMessageId() {
        return recentMessageId;
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return msgStatus;
    }

    @Override
    public void setMsgStatus(MsgStatusEnum status) {
        this.msgStatus = status;
    }

    @Override
    public long getTag() {
        return tag;
    }

    @Override
    public void setTag(long tag) {
        this.tag = tag;
    }
}
