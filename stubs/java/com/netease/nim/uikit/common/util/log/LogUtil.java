// Stand-in for the NetEase IM UI kit's LogUtil: the kit's logger, here writing to android.util.Log.
package com.netease.nim.uikit.common.util.log;

import android.util.Log;

/**
 * Kit logger.
 */
public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
