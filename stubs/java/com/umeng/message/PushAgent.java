/*
 * Stand-in for the Umeng push SDK's PushAgent (com.umeng.message.PushAgent). The real one keeps a
 * connection to Umeng's push servers; here no push arrives by network. A push is delivered the
 * way a tapped notification does it: as the launch intent of UmengNotifyClickActivity.
 */
package com.umeng.message;

import android.content.Context;

import anet.channel.util.Utils;

/**
 * The app's push agent.
 */
public class PushAgent {

    private static PushAgent sInstance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        Utils.setContext(context);
        if (sInstance == null) {
            sInstance = new PushAgent();
        }
        return sInstance;
    }

    /** Reports an app start for push statistics (nothing is sent here). */
    public void onAppStart() {
    }
}
