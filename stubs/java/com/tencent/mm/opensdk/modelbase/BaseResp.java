/*
 * Stand-in for the WeChat OpenSDK's BaseResp (com.tencent.mm.opensdk.modelbase.BaseResp): WeChat's
 * answer to a request, delivered to IWXAPIEventHandler.onResp.
 */
package com.tencent.mm.opensdk.modelbase;

/**
 * Base of WeChat's responses.
 */
public abstract class BaseResp {
    /** 0 on success, -2 when the user cancelled, other negative values on errors. */
    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;
}
