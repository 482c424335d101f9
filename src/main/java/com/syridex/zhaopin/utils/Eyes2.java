/*
 * Draws the activity's content under a transparent status bar and asks for dark icons on Android 6
 * and later. Before Lollipop, only a translucent bar is requested.
 */
package com.syridex.zhaopin.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar of the immersive screens: the content is drawn under a transparent bar, with dark
 * icons where available (Android 6 on).
 */
public class Eyes2 {

    private Eyes2() {
    }

    public static void setStatusBarLightMode(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN extends the content under the bar, and LAYOUT_STABLE keeps the insets
        // from changing when bars show or hide.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // These flags replace any earlier visibility flags rather than being added to them.
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
