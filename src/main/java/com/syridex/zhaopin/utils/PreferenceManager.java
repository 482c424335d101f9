package com.syridex.zhaopin.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.syridex.zhaopin.bases.SyridexApplication;

/**
 * Chat account names of the logged-in user (seeker and company side) and whether a position was
 * released, kept in the SharedPreferences file "syridex_chat".
 */
public class PreferenceManager {

    private static final String FILE = "syridex_chat";

    private static PreferenceManager instance;

    private final SharedPreferences sp;

    private PreferenceManager(Context context) {
        sp = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceManager getInstance() {
        if (instance == null) {
            instance = new PreferenceManager(SyridexApplication.getContext());
        }
        return instance;
    }

    public static void setcEaseMobName(String name) {
        getInstance().sp.edit().putString("cEaseMobName", name).apply();
    }

    public static void setuEaseMobName(String name) {
        getInstance().sp.edit().putString("uEaseMobName", name).apply();
    }

    public void setPositionReleased(boolean released) {
        sp.edit().putBoolean("positionReleased", released).apply();
    }
}
