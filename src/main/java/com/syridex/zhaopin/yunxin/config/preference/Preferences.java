package com.syridex.zhaopin.yunxin.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.syridex.zhaopin.yunxin.DemoCache;

/**
 * Stored IM login: the account and its token (IM password), kept for logging in again.
 */
public class Preferences {

    private static final String PREFERENCES_NAME = "Yunxin";
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    /**
     * An empty token marks the user as logged out.
     */
    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    private static void saveString(String key, String value) {
        getSharedPreferences().edit().putString(key, value).apply();
    }

    private static SharedPreferences getSharedPreferences() {
        return DemoCache.getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
