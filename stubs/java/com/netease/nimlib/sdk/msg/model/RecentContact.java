// Stand-in for the NetEase IM SDK's RecentContact: one conversation in the recent-chats list.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * A conversation of the logged-in account: its latest message and unread count.
 */
public interface RecentContact {

    /** The other party of the conversation. */
    String getContactId();

    SessionTypeEnum getSessionType();

    /** Text or digest of the latest message. */
    String getContent();

    /** Time of the latest message in milliseconds. */
    long getTime();

    /** Received messages not read yet. */
    int getUnreadCount();

    /** Uuid of the latest message. */
    String getRecentMessageId();

    MsgStatusEnum getMsgStatus();

    void setMsgStatus(MsgStatusEnum status);

    /** App-defined tag (the app uses 1 for "pinned"); kept by MsgService.updateRecent. */
    long getTag();

    void setTag(long tag);
}
