// Stand-in for the NetEase IM SDK's MsgService: sending messages, reading history, recent
// conversations and their unread counts. Served by the in-process MessageStore.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * Messages and conversations of the logged-in account.
 */
public interface MsgService {

    /**
     * Sends a message built by MessageBuilder; its status becomes success, or fail when the
     * receiver has blocked the sender (code 7101) or nobody is logged in (code 1000).
     *
     * @param resend true to send again a message that failed before
     */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /** Conversations of the logged-in account, newest first. */
    InvocationFuture<List<RecentContact>> queryRecentContacts();

    /** Removes the conversation from the recent list (history stays) and clears its unread count. */
    void deleteRecentContact(RecentContact recent);

    /** Keeps the conversation's tag (the app's "pinned" flag). */
    void updateRecent(RecentContact recent);

    /** Unread received messages over all conversations of the logged-in account. */
    int getTotalUnreadCount();

    /** Marks the messages received from the account as read. */
    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    /** The logged-in account's messages with these uuids, answered at once. */
    List<IMMessage> queryMessageListByUuidBlock(List<String> uuids);

    /**
     * History of the anchor's conversation on one side of the anchor (the anchor excluded).
     *
     * @param limit most messages returned, the ones nearest the anchor
     * @param asc   true for oldest first
     */
    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit,
                                                         boolean asc);

    /** The parser that turns custom attachment JSON back into the app's attachment objects. */
    void registerCustomAttachmentParser(MsgAttachmentParser parser);
}
