// Stand-in for the NetEase IM SDK's message object: IMMessage as the logged-in account sees it.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * A message built by MessageBuilder or read from the MessageStore for one account.
 */
final class MessageImpl implements IMMessage {

    final String uuid;
    String sessionId;
    SessionTypeEnum sessionType;
    String fromAccount;
    MsgDirectionEnum direct;
    MsgTypeEnum msgType;
    String content;
    MsgAttachment attachment;
    MsgStatusEnum status;
    long time;
    boolean remoteRead;

    MessageImpl(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public boolean isRemoteRead() {
        return remoteRead;
    }
}
