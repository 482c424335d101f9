package com.syridex.zhaopin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the backend stand-in: the reference data no request supplies (regions, industries,
 * positions, part-time positions, code tables, products, video topics, server switches). Each is
 * a JSON file of resources/backend/, read from the class path, or from the directory named by the
 * system property {@code backend.seedDir}, or from stubs/backend/resources/backend under the
 * working directory.
 */
final class Seed {

    private final Map<String, JsonObject> loaded = new HashMap<>();

    /** The seed file name.json as a JSON object (an empty object when there is none). */
    synchronized JsonObject get(String name) {
        JsonObject o = loaded.get(name);
        if (o == null) {
            o = load(name);
            loaded.put(name, o);
        }
        return o;
    }

    private static JsonObject load(String name) {
        String file = name + ".json";
        try {
            InputStream in = Seed.class.getClassLoader().getResourceAsStream("backend/" + file);
            if (in == null) {
                String dir = System.getProperty("backend.seedDir", "stubs/backend/resources/backend");
                File f = new File(dir, file);
                if (f.isFile()) {
                    in = new FileInputStream(f);
                }
            }
            if (in == null) {
                return new JsonObject();
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                JsonElement e = JsonParser.parseReader(r);
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
        } catch (IOException | RuntimeException e) {
            System.err.println("backend: cannot read seed " + file + ": " + e);
            return new JsonObject();
        }
    }

    /** The name of code in the code table dicts.json[table] ("" when unknown). */
    String name(String table, String code) {
        JsonObject t = J.obj(get("dicts"), table);
        return t == null ? "" : J.s(t, code.trim());
    }

    /** Every second-level position of positions.json, each with parent and parentName. */
    JsonArray positions() {
        JsonArray out = new JsonArray();
        for (JsonElement g : J.arr(get("positions"), "results")) {
            for (JsonElement c : J.arr(g.getAsJsonObject(), "children")) {
                out.add(c);
            }
        }
        return out;
    }

    /** Region lookup by id in regions.json: the name of a province, city or district id. */
    String regionName(String id) {
        if (id == null || id.isEmpty() || "0".equals(id)) {
            return "";
        }
        for (JsonElement p : J.arr(J.obj(get("regions"), "detail"), "citylist")) {
            JsonObject po = p.getAsJsonObject();
            if (J.s(po, "pid").equals(id)) {
                return J.s(po, "p");
            }
            for (JsonElement c : J.arr(po, "c")) {
                JsonObject co = c.getAsJsonObject();
                if (J.s(co, "nid").equals(id)) {
                    return J.s(co, "n");
                }
                for (JsonElement a : J.arr(co, "a")) {
                    if (J.s(a.getAsJsonObject(), "sid").equals(id)) {
                        return J.s(a.getAsJsonObject(), "s");
                    }
                }
            }
        }
        return "";
    }

    /** The district id of a district name inside a city name ("" when unknown). */
    String districtId(String cityName, String districtName) {
        for (JsonElement p : J.arr(J.obj(get("regions"), "detail"), "citylist")) {
            for (JsonElement c : J.arr(p.getAsJsonObject(), "c")) {
                JsonObject co = c.getAsJsonObject();
                if (!cityName.isEmpty() && !J.s(co, "n").equals(cityName)) {
                    continue;
                }
                for (JsonElement a : J.arr(co, "a")) {
                    if (J.s(a.getAsJsonObject(), "s").equals(districtName)) {
                        return J.s(a.getAsJsonObject(), "sid");
                    }
                }
            }
        }
        return "";
    }
}
