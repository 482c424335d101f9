package com.syridex.zhaopin.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts.
 */
public class SyridexToastUtil {

    private SyridexToastUtil() {
    }

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
