/*
 * Stand-in for Baidu Mobile Stat's StatService (com.baidu.mobstat.StatService). The real one uploads
 * events to Baidu's servers; here the call is accepted and nothing is sent.
 */
package com.baidu.mobstat;

import android.content.Context;

import java.util.Map;

/**
 * Analytics calls of the app.
 */
public class StatService {

    private StatService() {
    }

    /** Counts an event with a label, a count and attributes. */
    public static void onEvent(Context context, String eventId, String label, int acc, Map<String, String> attributes) {
    }
}
