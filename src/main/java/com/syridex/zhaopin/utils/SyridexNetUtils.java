/*
 * Reports whether the device has a connected network, using the system connectivity service
 * reached through the application context.
 */
package com.syridex.zhaopin.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state.
 */
public class SyridexNetUtils {

    private SyridexNetUtils() {
    }

    /** Whether some network is connected. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null and counts as offline, and a network still connecting also
        // gives false.
        return info != null && info.isConnected();
    }
}
