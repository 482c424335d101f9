/*
 * Stand-in for Umeng share's SHARE_MEDIA (com.umeng.socialize.bean.SHARE_MEDIA): the platforms the
 * app shares to and signs in with, each with the package of the app it needs.
 */
package com.umeng.socialize.bean;

/**
 * Share / sign-in platforms.
 */
public enum SHARE_MEDIA {
    QQ("com.tencent.mobileqq"),
    QZONE("com.tencent.mobileqq"),
    SINA("com.sina.weibo"),
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm");

    private final String mPackageName;

    SHARE_MEDIA(String packageName) {
        mPackageName = packageName;
    }

    /** Package of the platform's app, which sharing and sign-in go through. */
    public String getPackageName() {
        return mPackageName;
    }
}
