// Stand-in for the NetEase IM SDK's MsgStatusEnum: the state of a message.
package com.netease.nimlib.sdk.msg.constant;

/**
 * State of a message: sending/success/fail for a sent one, unread/read for a received one.
 */
public enum MsgStatusEnum {
    sending,
    success,
    fail,
    unread,
    read
}
