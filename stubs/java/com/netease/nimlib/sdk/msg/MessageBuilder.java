// Stand-in for the NetEase IM SDK's MessageBuilder: creates messages to send.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.UUID;

/**
 * Creates outgoing messages from the logged-in account; MsgService.sendMessage sends them.
 */
public class MessageBuilder {

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        MessageImpl message = newOutgoing(sessionId, sessionType, MsgTypeEnum.text);
        message.content = text;
        return message;
    }

    /**
     * @param content digest shown in the recent-chats list for this message
     */
    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content,
                                                MsgAttachment attachment) {
        MessageImpl message = newOutgoing(sessionId, sessionType, MsgTypeEnum.custom);
        message.content = content;
        message.attachment = attachment;
        return message;
    }

    /**
     * A message that is never sent, only used as the anchor of a history query. Time 0 means "now",
     * so a QUERY_OLD query from it reads the newest messages.
     */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        MessageImpl message = new MessageImpl("");
        message.sessionId = sessionId;
        message.sessionType = sessionType;
        message.time = time;
        return message;
    }

    private static MessageImpl newOutgoing(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type) {
        MessageImpl message = new MessageImpl(UUID.randomUUID().toString());
        message.sessionId = sessionId;
        message.sessionType = sessionType;
        message.fromAccount = NIMClient.getCurrentAccount();
        message.direct = MsgDirectionEnum.Out;
        message.msgType = type;
        message.status = MsgStatusEnum.sending;
        message.time = System.currentTimeMillis();
        return message;
    }
}
