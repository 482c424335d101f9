/*
 * Shows a short toast message for the one-key login flow through a static helper; the private
 * constructor keeps the class from being instantiated.
 */
package com.syridex.zhaopin.shanyan;

import android.content.Context;
import android.widget.Toast;

/**
 * Messages of the one-key login flow.
 */
public class AbScreenUtils {

    private AbScreenUtils() {
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
