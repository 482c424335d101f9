/*
 * Stand-in for Umeng share's UMAuthListener (com.umeng.socialize.UMAuthListener).
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Result of a third-party sign-in (UMShareAPI.getPlatformInfo).
 */
public interface UMAuthListener {

    /** Action of getPlatformInfo: fetch the user's profile. */
    int ACTION_GET_PROFILE = 2;

    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
