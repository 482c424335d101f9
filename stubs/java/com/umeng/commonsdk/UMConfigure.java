/*
 * Stand-in for Umeng's UMConfigure (com.umeng.commonsdk.UMConfigure): initialises the Umeng SDKs
 * (analytics, push, share). The real one registers with Umeng's servers; here it only keeps the
 * application context for the other Umeng stand-ins. No key is checked.
 */
package com.umeng.commonsdk;

import android.content.Context;

import anet.channel.util.Utils;

/**
 * Umeng initialisation.
 */
public class UMConfigure {

    /** Device type of a phone. */
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    /** Early initialisation before the user accepted the privacy terms. */
    public static void preInit(Context context, String appKey, String channel) {
        Utils.setContext(context);
    }

    /** Full initialisation after the user accepted the privacy terms. */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Utils.setContext(context);
    }

    /** Turns SDK logging on or off (there is none here). */
    public static void setLogEnabled(boolean enabled) {
    }
}
