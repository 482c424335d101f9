package com.syridex.zhaopin.utils;

import android.content.Context;
import android.location.LocationManager;

/**
 * The phone's location service.
 */
public class SyridexGpsUtils {

    private SyridexGpsUtils() {
    }

    /** Whether GPS or network location is switched on. */
    public static boolean gPSIsOPen(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
