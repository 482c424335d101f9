/*
 * Stand-in for Umeng analytics' MobclickAgent (com.umeng.analytics.MobclickAgent). The real one
 * uploads events and page sessions to Umeng's servers; here the calls are accepted and nothing is
 * sent.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Analytics calls of the app.
 */
public class MobclickAgent {

    private MobclickAgent() {
    }

    /** Counts an event. */
    public static void onEvent(Context context, String eventId) {
    }

    /** Counts an event with attributes. */
    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
    }

    /** Marks a page session as started (from Activity.onResume). */
    public static void onResume(Context context) {
    }

    /** Marks a page session as ended (from Activity.onPause). */
    public static void onPause(Context context) {
    }
}
