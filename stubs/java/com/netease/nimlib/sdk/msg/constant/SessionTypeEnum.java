// Stand-in for the NetEase IM SDK's SessionTypeEnum: the kind of conversation.
package com.netease.nimlib.sdk.msg.constant;

/**
 * Kind of conversation: one-to-one or group. The stand-in carries only P2P conversations.
 */
public enum SessionTypeEnum {
    P2P,
    Team
}
