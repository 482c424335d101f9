package com.syridex.zhaopin.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.syridex.zhaopin.bases.SyridexApplication;

/**
 * The play rates of the watched videos not yet reported, as one JSON string, kept in the
 * SharedPreferences file "syridex_video_rate".
 */
public class VideoRatePreference {

    private static final String FILE = "syridex_video_rate";

    private static VideoRatePreference instance;

    private final SharedPreferences sp;

    private VideoRatePreference(Context context) {
        sp = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized VideoRatePreference getInstance() {
        if (instance == null) {
            instance = new VideoRatePreference(SyridexApplication.getContext());
        }
        return instance;
    }

    /** The stored rates, "" when none. */
    public String getVideoRate() {
        return sp.getString("videoRate", "");
    }

    public void setVideoRate(String json) {
        sp.edit().putString("videoRate", json).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
