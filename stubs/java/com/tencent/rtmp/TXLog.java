package com.tencent.rtmp;

import android.util.Log;

/**
 * Stand-in for the LiteAV SDK's log facade (com.tencent.rtmp.TXLog): the calls the app makes go
 * straight to android.util.Log.
 */
public class TXLog {

    private TXLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
