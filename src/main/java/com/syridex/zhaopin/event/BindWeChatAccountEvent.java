package com.syridex.zhaopin.event;

/**
 * Carries the WeChat profile returned by authorization, for binding it to the account. from tells
 * which screen asked: 0 the service account prompt on the message tab, 1 position management.
 */
public class BindWeChatAccountEvent {

    private final String iconurl;
    private final String name;
    private final String openId;
    private final int from;

    public BindWeChatAccountEvent(String iconurl, String name, String openId, int from) {
        this.iconurl = iconurl;
        this.name = name;
        this.openId = openId;
        this.from = from;
    }

    public String getIconurl() {
        return iconurl;
    }

    public String getName() {
        return name;
    }

    public String getOpenId() {
        return openId;
    }

    public int getFrom() {
        return from;
    }
}
