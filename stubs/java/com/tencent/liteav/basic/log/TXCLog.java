package com.tencent.liteav.basic.log;

import android.util.Log;

/**
 * Stand-in for the LiteAV SDK's internal log class (com.tencent.liteav.basic.log.TXCLog): the calls
 * the app makes go straight to android.util.Log.
 */
public class TXCLog {

    private TXCLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
