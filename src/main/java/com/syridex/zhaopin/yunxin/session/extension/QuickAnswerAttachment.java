package com.syridex.zhaopin.yunxin.session.extension;

import org.json.JSONObject;

/**
 * Offers the receiver three one-tap replies; a tap posts the reply with this chat id.
 */
public class QuickAnswerAttachment extends CustomAttachment {

    private static final String KEY_CHAT_UUID = "chatUuid";

    private String chatUuid;

    QuickAnswerAttachment() {
        super(CustomAttachmentType.QUICK_ANSWER);
    }

    /**
     * @param chatUuid id of the chat the replies go to
     */
    public QuickAnswerAttachment(String chatUuid) {
        this();
        this.chatUuid = chatUuid;
    }

    public String getChatUuid() {
        return chatUuid;
    }

    @Override
    protected void parseData(JSONObject data) {
        chatUuid = data.optString(KEY_CHAT_UUID, null);
    }

    @Override
    protected JSONObject packData() {
        return json(KEY_CHAT_UUID, chatUuid);
    }
}
