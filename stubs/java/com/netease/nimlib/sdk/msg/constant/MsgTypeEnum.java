// Stand-in for the NetEase IM SDK's MsgTypeEnum: the kind of message content.
package com.netease.nimlib.sdk.msg.constant;

/**
 * Kind of message content.
 */
public enum MsgTypeEnum {
    /** Plain text in getContent(). */
    text,
    /** A picture (ImageAttachment). */
    image,
    /** An app-defined attachment, parsed by the registered MsgAttachmentParser. */
    custom
}
