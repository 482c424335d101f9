package com.syridex.zhaopin.models;

/**
 * Response of POST common/checkAPPVersion.do (splash: update check (status, content, hint,
 * buttonType)).
 */
public class SyridexUpdateModel2 {

    private int buttonType;
    private String content;
    private int hint;
    private int status;

    public int getButtonType() {
        return buttonType;
    }

    public String getContent() {
        return content;
    }

    public int getHint() {
        return hint;
    }

    public int getStatus() {
        return status;
    }
}
