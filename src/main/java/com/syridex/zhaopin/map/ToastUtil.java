package com.syridex.zhaopin.map;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toasts: plain, centred, centred without stacking, and the error of a map search.
 */
public class ToastUtil {

    /** The toast of showCenter1, replaced rather than stacked when shown again. */
    private static Toast singleToast;

    private ToastUtil() {
    }

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** A short toast in the middle of the screen. */
    public static void showCenter(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /** Like showCenter, but a toast still showing is replaced, so repeated calls show one toast. */
    public static void showCenter1(Context context, String msg) {
        if (singleToast != null) {
            singleToast.cancel();
        }
        singleToast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        singleToast.setGravity(Gravity.CENTER, 0, 0);
        singleToast.show();
    }

    /** The failure of a map route search, by its result code. */
    public static void showerror(Context context, int code) {
        String msg;
        if (code == 1802 || code == 1804 || code == 1806) {
            msg = "网络连接异常，请检查网络";
        } else if (code == 3003) {
            msg = "距离太远，无法规划路线";
        } else {
            msg = "路线查询失败（" + code + "）";
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
