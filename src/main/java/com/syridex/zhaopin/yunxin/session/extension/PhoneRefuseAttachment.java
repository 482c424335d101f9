package com.syridex.zhaopin.yunxin.session.extension;

import org.json.JSONObject;

/**
 * The answer refusing a phone exchange.
 */
public class PhoneRefuseAttachment extends CustomAttachment {

    public PhoneRefuseAttachment() {
        super(CustomAttachmentType.PHONE_REFUSE);
    }

    @Override
    protected void parseData(JSONObject data) {
        // The refusal carries no data.
    }

    @Override
    protected JSONObject packData() {
        return null;
    }
}
