package com.syridex.zhaopin.yunxin.session.extension;

import org.json.JSONObject;

/**
 * The greeting sent when a chat starts (set in the say-hello settings).
 */
public class SayHelloAttachment extends CustomAttachment {

    private static final String KEY_SAY_HELLO = "sayHello";

    private String sayHello;

    SayHelloAttachment() {
        super(CustomAttachmentType.SAY_HELLO);
    }

    /**
     * @param sayHello the greeting text
     */
    public SayHelloAttachment(String sayHello) {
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
