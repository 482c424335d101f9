package com.syridex.zhaopin.utils;

import android.content.Context;
import android.os.Build;

/**
 * Conversions between dp and pixels, and the screen and device figures.
 */
public class SyridexDensityUtil {

    private SyridexDensityUtil() {
    }

    /** dp to pixels, rounded. */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** Pixels to dp, rounded. */
    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /** Width of the screen in pixels. */
    public static int getScreenWidthSize(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Maker and model of the phone, e.g. "Xiaomi MI 8". */
    public static String getPhoneDevice() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
