package com.syridex.zhaopin.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands large data (e.g. a video list) from one screen to the next in memory, where an Intent
 * extra would be too big. A later save under the same key replaces the earlier one.
 */
public class DataHolder {

    private static final DataHolder INSTANCE = new DataHolder();

    private final Map<String, Object> data = new HashMap<>();

    private DataHolder() {
    }

    public static DataHolder getInstance() {
        return INSTANCE;
    }

    public synchronized void save(String key, Object value) {
        data.put(key, value);
    }

    /** The value saved under key, or null. */
    public synchronized Object retrieve(String key) {
        return data.get(key);
    }
}
