/*
 * Stand-in for Umeng share's UMShareAPI (com.umeng.socialize.UMShareAPI), not on Maven Central.
 * Sharing and third-party sign-in go through the platform's app (WeChat, QQ, Weibo), which this
 * build cannot reach: a platform whose app is not installed answers as the real SDK does then
 * (isInstall false, onError); one whose app is installed answers onCancel, as when the user comes
 * back from that app without confirming.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Entry point of Umeng share and sign-in.
 */
public class UMShareAPI {

    private static UMShareAPI sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /** Whether the platform's app is installed. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return isAppInstalled(activity, platform);
    }

    static boolean isAppInstalled(Context context, SHARE_MEDIA platform) {
        try {
            context.getPackageManager().getPackageInfo(platform.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Signs in with the platform and fetches the user's profile. Answers onStart and then onError
     * (app not installed) or onCancel (no answer from the app), after this call returns.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        final boolean installed = isAppInstalled(activity, platform);
        mHandler.post(() -> {
            if (listener == null) {
                return;
            }
            listener.onStart(platform);
            if (installed) {
                listener.onCancel(platform, UMAuthListener.ACTION_GET_PROFILE);
            } else {
                listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                        new Throwable("没有安装应用 " + platform.getPackageName()));
            }
        });
    }

    /** Passes on the result of the platform's screen; no platform screen is opened here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
