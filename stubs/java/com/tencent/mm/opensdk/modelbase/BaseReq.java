/*
 * Stand-in for the WeChat OpenSDK's BaseReq (com.tencent.mm.opensdk.modelbase.BaseReq): a request
 * sent to the WeChat app with IWXAPI.sendReq.
 */
package com.tencent.mm.opensdk.modelbase;

/**
 * Base of the requests to WeChat.
 */
public abstract class BaseReq {
    /** Id the caller gives the request, returned in the response. */
    public String transaction;
    public String openId;
}
