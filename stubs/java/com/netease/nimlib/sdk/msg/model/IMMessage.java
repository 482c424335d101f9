// Stand-in for the NetEase IM SDK's IMMessage: one chat message as the logged-in account sees it.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * A chat message. Build one with MessageBuilder and send it with MsgService.sendMessage.
 */
public interface IMMessage {

    /** Unique id of the message. */
    String getUuid();

    /** The other party of the conversation (for P2P, the other account). */
    String getSessionId();

    SessionTypeEnum getSessionType();

    String getFromAccount();

    MsgDirectionEnum getDirect();

    MsgTypeEnum getMsgType();

    /** The text of a text message; for other kinds, the short digest shown in lists. */
    String getContent();

    /** The attachment of an image or custom message, else null. */
    MsgAttachment getAttachment();

    MsgStatusEnum getStatus();

    /** Send time in milliseconds. */
    long getTime();

    /** For a sent message: whether the receiver has read it. */
    boolean isRemoteRead();
}
