// Stand-in for the NetEase IM SDK's MsgDirectionEnum: whether a message was sent or received.
package com.netease.nimlib.sdk.msg.constant;

/**
 * Direction of a message as the logged-in account sees it.
 */
public enum MsgDirectionEnum {
    /** Sent by the logged-in account. */
    Out,
    /** Received by the logged-in account. */
    In
}
