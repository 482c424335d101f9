// Stand-in for the NetEase IM SDK's MsgAttachment: the payload of a non-text message.
package com.netease.nimlib.sdk.msg.attachment;

/**
 * Payload of an image or custom message, carried as JSON.
 */
public interface MsgAttachment {

    /**
     * The attachment as JSON; a custom attachment's JSON goes back through the registered
     * MsgAttachmentParser when the message is read.
     *
     * @param send true when the JSON is written for sending
     */
    String toJson(boolean send);
}
