package com.syridex.zhaopin.yunxin.login;

import com.netease.nim.uikit.api.NimUIKit;
import com.syridex.zhaopin.yunxin.DemoCache;

/**
 * Logs the IM account out.
 */
public class LogoutHelper {

    /**
     * Logs out of the IM kit (and with it the SDK) and forgets the cached account.
     */
    public static void logout() {
        NimUIKit.logout();
        DemoCache.clear();
    }
}
