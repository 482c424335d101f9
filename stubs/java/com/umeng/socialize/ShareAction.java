/*
 * Stand-in for Umeng share's ShareAction (com.umeng.socialize.ShareAction), not on Maven Central.
 * Sharing goes through the platform's app, which this build cannot reach: with the app not
 * installed the callback gets onError (as from the real SDK), with it installed onCancel.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

/**
 * One share: platform, item and callback.
 */
public class ShareAction {

    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;
    private BaseMediaObject mMedia;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        mMedia = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        mMedia = web;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        mMedia = min;
        return this;
    }

    /** The item to share. */
    public BaseMediaObject getMedia() {
        return mMedia;
    }

    /**
     * Shares the item. The callback gets onStart and then onError (app not installed) or onCancel
     * (no answer from the app), after this call returns.
     */
    public void share() {
        final SHARE_MEDIA platform = mPlatform;
        final UMShareListener listener = mListener;
        if (platform == null || listener == null) {
            return;
        }
        final boolean installed = UMShareAPI.isAppInstalled(mActivity, platform);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (installed) {
                listener.onCancel(platform);
            } else {
                listener.onError(platform, new Throwable("没有安装应用 " + platform.getPackageName()));
            }
        });
    }
}
