package com.syridex.zhaopin.yunxin.session.extension;

import org.json.JSONObject;

/**
 * The automatic reply sent while the recruiter is offline (set in the offline-reply settings).
 */
public class OfflineReplyAttachment extends CustomAttachment {

    private static final String KEY_SAY_HELLO = "sayHello";

    private String sayHello;

    OfflineReplyAttachment() {
        super(CustomAttachmentType.OFFLINE_REPLY);
    }

    /**
     * @param sayHello the reply text
     */
    public OfflineReplyAttachment(String sayHello) {
        this();
        this.sayHello = sayHello;
    }

    public String getSayHello() {
        return sayHello;
    }

    @Override
    protected void parseData(JSONObject data) {
        sayHello = data.optString(KEY_SAY_HELLO, null);
    }

    @Override
    protected JSONObject packData() {
        return json(KEY_SAY_HELLO, sayHello);
    }
}
