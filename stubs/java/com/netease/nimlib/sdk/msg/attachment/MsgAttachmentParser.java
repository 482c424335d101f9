// Stand-in for the NetEase IM SDK's MsgAttachmentParser: turns a custom attachment's JSON back into the app's object.
package com.netease.nimlib.sdk.msg.attachment;

/**
 * Rebuilds a custom attachment from the JSON its toJson wrote. Registered with
 * MsgService.registerCustomAttachmentParser.
 */
public interface MsgAttachmentParser {

    MsgAttachment parse(String attach);
}
