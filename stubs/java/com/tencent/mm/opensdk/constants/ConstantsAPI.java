/*
 * Stand-in for the WeChat OpenSDK's ConstantsAPI (com.tencent.mm.opensdk.constants.ConstantsAPI):
 * the kinds of requests and responses exchanged with WeChat.
 */
package com.tencent.mm.opensdk.constants;

/**
 * Command types (BaseResp.getType).
 */
public final class ConstantsAPI {

    /** A WeChat Pay payment. */
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
