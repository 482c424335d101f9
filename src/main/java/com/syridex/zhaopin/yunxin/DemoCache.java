package com.syridex.zhaopin.yunxin;

import android.content.Context;

/**
 * App-wide IM state: the application context and the IM account logged in.
 */
public class DemoCache {

    private static Context context;

    private static String account;

    /**
     * Called from Application.onCreate; Preferences stores through this context.
     */
    public static void setContext(Context context) {
        DemoCache.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * The IM account, set once its login has succeeded.
     */
    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static String getAccount() {
        return account;
    }

    /**
     * Forgets the account on logout.
     */
    public static void clear() {
        account = null;
    }
}
