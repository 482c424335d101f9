package com.syridex.zhaopin.yunxin.session.extension;

import org.json.JSONObject;

/**
 * A request to exchange phone numbers; the receiver answers it with agree or refuse.
 */
public class PhoneAttachment extends CustomAttachment {

    public PhoneAttachment() {
        super(CustomAttachmentType.PHONE);
    }

    @Override
    protected void parseData(JSONObject data) {
        // The request carries no data.
    }

    @Override
    protected JSONObject packData() {
        return null;
    }
}
