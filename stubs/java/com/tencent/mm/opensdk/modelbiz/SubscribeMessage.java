/*
 * Stand-in for the WeChat OpenSDK's SubscribeMessage (com.tencent.mm.opensdk.modelbiz.SubscribeMessage):
 * asks the user in WeChat to allow one subscription message from the app's official account.
 */
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * One-time subscription message.
 */
public class SubscribeMessage {

    private SubscribeMessage() {
    }

    /** The request to show the subscription prompt. */
    public static class Req extends BaseReq {
        public int scene;
        public String templateID;
        public String reserved;
    }
}
