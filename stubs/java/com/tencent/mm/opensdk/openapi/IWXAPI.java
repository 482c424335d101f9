/*
 * Stand-in for the WeChat OpenSDK's IWXAPI (com.tencent.mm.opensdk.openapi.IWXAPI): the bridge to
 * the WeChat app.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Calls to the WeChat app.
 */
public interface IWXAPI {

    /** Whether the WeChat app is installed. */
    boolean isWXAppInstalled();

    /** Registers the app with WeChat; false when that cannot be done. */
    boolean registerApp(String appId);

    /** Sends a request to WeChat; false when it was not sent. */
    boolean sendReq(BaseReq req);

    /** Passes an intent WeChat started the app with to the handler; false if it is not one. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
