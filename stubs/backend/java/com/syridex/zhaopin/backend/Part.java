package com.syridex.zhaopin.backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;

/**
 * Part of the backend stand-in: what every group of hand-written handlers shares: the store, the
 * seed data, the views, the cipher and a few helpers for answers.
 */
abstract class Part {

    final Store st;
    final Seed seed;
    final Views v;
    final Aes aes;
    final SecureRandom random = new SecureRandom();

    Part(Store st, Seed seed, Views v, Aes aes) {
        this.st = st;
        this.seed = seed;
        this.v = v;
        this.aes = aes;
    }

    /**
     * Runs the handler called name, or answers null when this group has none of that name.
     */
    abstract Object handle(String name, Req r) throws Exception;

    /** out with the route's success flag(s) set to 1. */
    static JsonObject ok(Req r, JsonObject out) {
        return Routes.flag(r, out, 1);
    }

    static JsonObject ok(Req r, Object... kv) {
        return ok(r, J.o(kv));
    }

    /** A refusal: flag(s) 0 and the message the app shows. */
    static JsonObject fail(Req r, String msg) {
        return Routes.fail(r, msg);
    }

    /** An answer with the route's flag(s) set to code (the app acts on some codes besides 1). */
    static JsonObject code(Req r, int code, String msg) {
        return Routes.flag(r, J.o("msg", msg), code);
    }

    /** A random hex string of n bytes (tokens, signatures, order nonces). */
    String token(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    /** The id of a record as a string ("" for null). */
    static String id(JsonObject rec) {
        return rec == null ? "" : J.s(rec, "id");
    }

    /**
     * The rows newer than the user's mark (the newest row the user's list of them has shown):
     * the messages tab's badges count what came since the list was opened.
     */
    static int unseen(JsonObject u, String mark, List<JsonObject> rows) {
        int n = 0;
        for (JsonObject x : rows) {
            n += J.l(x, "id") > J.l(u, mark) ? 1 : 0;
        }
        return n;
    }

    /** Moves the user's mark past the rows a list shows. */
    static void seen(JsonObject u, String mark, List<JsonObject> rows) {
        for (JsonObject x : rows) {
            if (u != null && J.l(x, "id") > J.l(u, mark)) {
                u.addProperty(mark, J.l(x, "id"));
            }
        }
    }

    /** True when the route path of r contains part (for handlers shared by several URLs). */
    static boolean path(Req r, String part) {
        return r.route.path.contains(part);
    }
}
