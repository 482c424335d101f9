package com.syridex.zhaopin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Part of the backend stand-in (the app's HTTP API served on this machine): small helpers over
 * Gson trees. Posted form values arrive as strings, so the readers here accept numbers and
 * numeric strings alike.
 */
final class J {

    private J() {
    }

    /** The value of key as a string, or "" when absent or null. */
    static String s(JsonObject o, String key) {
        if (o == null) {
            return "";
        }
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive()) {
            return e.getAsString();
        }
        return e.toString();
    }

    /** The value of key as a long; absent, empty or non-numeric gives def. */
    static long l(JsonObject o, String key, long def) {
        return toLong(s(o, key), def);
    }

    static long l(JsonObject o, String key) {
        return l(o, key, 0);
    }

    static int i(JsonObject o, String key) {
        return (int) l(o, key, 0);
    }

    static double d(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long toLong(String v, long def) {
        if (v == null) {
            return def;
        }
        v = v.trim();
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(v);
            } catch (NumberFormatException e2) {
                return def;
            }
        }
    }

    static boolean has(JsonObject o, String key) {
        return !s(o, key).isEmpty();
    }

    /** The array under key; a single value is taken as an array of one, absent as empty. */
    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return new JsonArray();
        }
        if (e.isJsonArray()) {
            return e.getAsJsonArray();
        }
        if (e.isJsonPrimitive() && e.getAsString().trim().startsWith("[")) {
            try {
                JsonElement parsed = com.google.gson.JsonParser.parseString(e.getAsString());
                if (parsed.isJsonArray()) {
                    return parsed.getAsJsonArray();
                }
            } catch (RuntimeException ignored) {
                // not a JSON array after all: fall through
            }
        }
        JsonArray a = new JsonArray();
        if (!(e.isJsonPrimitive() && e.getAsString().isEmpty())) {
            a.add(e);
        }
        return a;
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** Builds an object from key/value pairs (values: String, Number, Boolean, JsonElement or null). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k + 1 < kv.length; k += 2) {
            put(o, (String) kv[k], kv[k + 1]);
        }
        return o;
    }

    static void put(JsonObject o, String key, Object v) {
        o.add(key, el(v));
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** Copies every field of from into to, overwriting. */
    static JsonObject merge(JsonObject to, JsonObject from) {
        if (from != null) {
            for (Map.Entry<String, JsonElement> e : from.entrySet()) {
                to.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return to;
    }

    /** Copies the fields of from that to does not have yet. */
    static JsonObject fill(JsonObject to, JsonObject from) {
        if (from != null) {
            for (Map.Entry<String, JsonElement> e : from.entrySet()) {
                if (!to.has(e.getKey())) {
                    to.add(e.getKey(), e.getValue().deepCopy());
                }
            }
        }
        return to;
    }

    /** Current time as the app shows it, "yyyy-MM-dd HH:mm:ss". */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
