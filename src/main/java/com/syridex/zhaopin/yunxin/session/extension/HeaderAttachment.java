package com.syridex.zhaopin.yunxin.session.extension;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;

import org.json.JSONObject;

/**
 * The card heading a chat about a job: the backend's createChatByJob answer (the job and the
 * resume), shown as the job to the job seeker and as the resume to the recruiter.
 */
public class HeaderAttachment extends CustomAttachment {

    private static final String KEY_FROM_ACCOUNT = "fromAccount";
    private static final String KEY_TO_ACCOUNT = "toAccount";
    private static final String KEY_RESPONSE = "response";

    private String fromAccount;
    private String toAccount;
    private String response;

    HeaderAttachment() {
        super(CustomAttachmentType.HEADER);
    }

    /**
     * @param fromAccount IM account that started the chat
     * @param toAccount   IM account it was started with
     * @param response    SsbChatInfoModel JSON from createChatByJob
     */
    public HeaderAttachment(String fromAccount, String toAccount, String response) {
        this();
        this.fromAccount = fromAccount;
        this.toAccount = toAccount;
        this.response = response;
    }

    /**
     * The other party of the chat as the logged-in account sees it (both sides share one card).
     */
    public String getContactId() {
        return TextUtils.equals(NimUIKit.getAccount(), fromAccount) ? toAccount : fromAccount;
    }

    /**
     * SsbChatInfoModel JSON of the chat.
     */
    public String getResponse() {
        return response;
    }

    @Override
    protected void parseData(JSONObject data) {
        fromAccount = data.optString(KEY_FROM_ACCOUNT, null);
        toAccount = data.optString(KEY_TO_ACCOUNT, null);
        response = data.optString(KEY_RESPONSE, null);
    }

    @Override
    protected JSONObject packData() {
        return json(KEY_FROM_ACCOUNT, fromAccount, KEY_TO_ACCOUNT, toAccount, KEY_RESPONSE, response);
    }
}
