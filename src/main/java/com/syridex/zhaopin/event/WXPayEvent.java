package com.syridex.zhaopin.event;

/**
 * Posted when WeChat Pay returns to the app, so the pay screen asks the server for the order's result.
 * errCode is WeChat's result code: 0 paid, -2 cancelled, other values failed.
 */
public class WXPayEvent {

    private final int errCode;

    public WXPayEvent(int errCode) {
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
