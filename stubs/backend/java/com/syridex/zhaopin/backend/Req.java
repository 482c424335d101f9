package com.syridex.zhaopin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in: one request as the handlers see it: the matched route row, the
 * form fields (body, query and the decrypted {@code data} field merged into one object) and the
 * server's own address for the URLs it hands out.
 */
final class Req {

    final Routes.Route route;
    final JsonObject f;
    /** "http://host:port/" as the client reached the server. */
    final String base;

    Req(Routes.Route route, JsonObject form, String base) {
        this.route = route;
        this.f = form;
        this.base = base;
    }

    String s(String key) {
        return J.s(f, key);
    }

    long l(String key) {
        return J.l(f, key);
    }

    boolean has(String key) {
        return J.has(f, key);
    }

    /** The first non-empty field among keys ("" when none). */
    String any(String... keys) {
        for (String k : keys) {
            if (has(k)) {
                return s(k);
            }
        }
        return "";
    }

    /** The values under key as strings (an indexed list, a JSON array or one value). */
    List<String> list(String key) {
        List<String> out = new ArrayList<>();
        JsonArray a = J.arr(f, key);
        for (JsonElement e : a) {
            if (e.isJsonPrimitive() && !e.getAsString().trim().isEmpty()) {
                out.add(e.getAsString().trim());
            }
        }
        return out;
    }

    /** The values of key, or of single when the list is empty. */
    List<String> list(String key, String single) {
        List<String> out = list(key);
        if (out.isEmpty() && has(single)) {
            out.add(s(single).trim());
        }
        return out;
    }

    /** The route row's flag name ("status", "no", "both" or "none"). */
    String flag() {
        return route.flag;
    }
}
