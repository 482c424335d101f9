package com.syridex.zhaopin.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * The app's shared Gson.
 */
public class SyridexGson {

    private static final Gson GSON = new Gson();

    private SyridexGson() {
    }

    /** Parses json into the class; null or unparsable json gives null. */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, classOfT);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Writes the object as json. */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
