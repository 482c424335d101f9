package com.syridex.zhaopin.yunxin.session.extension;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the app's custom chat messages back from their JSON: the "type" picks the attachment
 * class, which fills itself from "data". Registered with the IM SDK by SessionHelper.init.
 */
public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    /**
     * @return the attachment, or null for JSON that is broken or of an unknown type (the chat then
     * shows the message's text digest)
     */
    @Override
    public MsgAttachment parse(String json) {
        try {
            JSONObject object = new JSONObject(json);
            CustomAttachment attachment = create(object.getInt(KEY_TYPE));
            if (attachment != null) {
                attachment.fromJson(object.optJSONObject(KEY_DATA));
            }
            return attachment;
        } catch (JSONException e) {
            return null;
        }
    }

    private static CustomAttachment create(int type) {
        switch (type) {
            case CustomAttachmentType.HEADER:
                return new HeaderAttachment();
            case CustomAttachmentType.POST_JOB:
                return new PostJobAttachment();
            case CustomAttachmentType.PHONE:
                return new PhoneAttachment();
            case CustomAttachmentType.PHONE_AGREE:
                return new PhoneAgreeAttachment();
            case CustomAttachmentType.PHONE_REFUSE:
                return new PhoneRefuseAttachment();
            case CustomAttachmentType.QUICK_ANSWER:
                return new QuickAnswerAttachment();
            case CustomAttachmentType.SAY_HELLO:
                return new SayHelloAttachment();
            case CustomAttachmentType.OFFLINE_REPLY:
                return new OfflineReplyAttachment();
            default:
                return null;
        }
    }

    /**
     * The JSON a custom attachment is sent as.
     */
    static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        try {
            object.put(KEY_TYPE, type);
            if (data != null) {
                object.put(KEY_DATA, data);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return object.toString();
    }
}
