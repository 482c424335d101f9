package com.syridex.zhaopin.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.syridex.zhaopin.bases.SyridexApplication;

/**
 * The job/resume card of each chat (the chat's header), as JSON by the other side's chat account,
 * kept in the SharedPreferences file "syridex_chat_db".
 */
public class SyridexChatDbUtils {

    private static final String FILE = "syridex_chat_db";

    private SyridexChatDbUtils() {
    }

    private static SharedPreferences prefs() {
        return SyridexApplication.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void saveChatContent(String account, String json) {
        prefs().edit().putString(account, json).apply();
    }

    public static void deleteChatContent(String account) {
        prefs().edit().remove(account).apply();
    }
}
