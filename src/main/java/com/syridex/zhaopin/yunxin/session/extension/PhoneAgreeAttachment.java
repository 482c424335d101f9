package com.syridex.zhaopin.yunxin.session.extension;

import org.json.JSONObject;

/**
 * The answer accepting a phone exchange, carrying both numbers: each side is shown the other's.
 */
public class PhoneAgreeAttachment extends CustomAttachment {

    private static final String KEY_PHONE = "phone";
    private static final String KEY_OTHER_PHONE = "otherPhone";

    private String phone;
    private String otherPhone;

    PhoneAgreeAttachment() {
        super(CustomAttachmentType.PHONE_AGREE);
    }

    /**
     * @param phone      the sender's number (shown to the receiver)
     * @param otherPhone the receiver's number (shown to the sender)
     */
    public PhoneAgreeAttachment(String phone, String otherPhone) {
        this();
        this.phone = phone;
        this.otherPhone = otherPhone;
    }

    public String getPhone() {
        return phone;
    }

    public String getOtherPhone() {
        return otherPhone;
    }

    @Override
    protected void parseData(JSONObject data) {
        phone = data.optString(KEY_PHONE, null);
        otherPhone = data.optString(KEY_OTHER_PHONE, null);
    }

    @Override
    protected JSONObject packData() {
        return json(KEY_PHONE, phone, KEY_OTHER_PHONE, otherPhone);
    }
}
