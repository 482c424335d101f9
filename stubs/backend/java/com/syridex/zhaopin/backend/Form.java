/*
 * Turns URL-encoded pairs from a body and query strings into one Gson object, and reads multipart
 * bodies into flat fields. For each key, steps splits it into names and integer indexes. set then
 * walks or creates containers in a shared root: a TreeMap for an indexed list, a LinkedHashMap for
 * an object. toJson turns the finished tree into JSON, listing each TreeMap's values in index
 * order so gaps in the indexes close up. A later pair with the same key overwrites the earlier
 * value. multipart scans the raw bytes for the boundary delimiter and reads the name and filename
 * of each part.
 */
package com.syridex.zhaopin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the backend stand-in: reads application/x-www-form-urlencoded bodies and query strings
 * into a JSON object. Spring-style keys become structure: {@code positionIds[0]} a list,
 * {@code enterprisePhotos[1].photo} a list of objects, {@code order.uid} a nested object. Indexes
 * may have gaps (the app sends e.g. degrees[1] and degrees[3]); the list keeps their order.
 */
final class Form {

    private Form() {
    }

    /** Parses every pair of the given encoded strings (body, query …) into one object. */
    static JsonObject parse(String... encoded) {
        Map<String, Object> root = new LinkedHashMap<>();
        for (String part : encoded) {
            if (part == null || part.isEmpty()) {
                continue;
            }
            for (String pair : part.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                set(root, key, value);
            }
        }
        return (JsonObject) toJson(root);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** Splits "a[1].b" into the steps "a", 1, "b" (names as String, indexes as Integer). */
    private static List<Object> steps(String key) {
        List<Object> steps = new ArrayList<>();
        StringBuilder name = new StringBuilder();
        int k = 0;
        while (k < key.length()) {
            char c = key.charAt(k);
            if (c == '[') {
                int close = key.indexOf(']', k);
                String inside = close < 0 ? "" : key.substring(k + 1, close);
                if (close < 0 || !inside.matches("\\d+")) {
                    // not an index: keep the text as part of the name
                    name.append(c);
                    k++;
                    continue;
                }
                if (name.length() > 0) {
                    steps.add(name.toString());
                    name.setLength(0);
                }
                steps.add(Integer.valueOf(inside));
                k = close + 1;
            } else if (c == '.' && k > 0 && k + 1 < key.length()) {
                if (name.length() > 0) {
                    steps.add(name.toString());
                    name.setLength(0);
                }
                k++;
            } else {
                name.append(c);
                k++;
            }
        }
        if (name.length() > 0 || steps.isEmpty()) {
            steps.add(name.toString());
        }
        return steps;
    }

    @SuppressWarnings("unchecked")
    private static void set(Map<String, Object> root, String key, String value) {
        List<Object> steps = steps(key);
        Object container = root;
        for (int k = 0; k < steps.size(); k++) {
            Object step = steps.get(k);
            boolean last = k == steps.size() - 1;
            Object next = last ? null : (steps.get(k + 1) instanceof Integer ? new TreeMap<Integer, Object>()
                    : new LinkedHashMap<String, Object>());
            if (container instanceof TreeMap && step instanceof Integer) {
                TreeMap<Integer, Object> list = (TreeMap<Integer, Object>) container;
                if (last) {
                    list.put((Integer) step, value);
                    return;
                }
                Object have = list.get(step);
                if (have == null || have instanceof String) {
                    list.put((Integer) step, next);
                    have = next;
                }
                container = have;
            } else {
                Map<String, Object> map = container instanceof TreeMap ? null : (Map<String, Object>) container;
                if (map == null) {
                    // a name after a list step without index: treat as element 0
                    TreeMap<Integer, Object> list = (TreeMap<Integer, Object>) container;
                    Object first = list.get(0);
                    if (!(first instanceof Map) || first instanceof TreeMap) {
                        first = new LinkedHashMap<String, Object>();
                        list.put(0, first);
                    }
                    map = (Map<String, Object>) first;
                }
                String name = String.valueOf(step);
                if (last) {
                    map.put(name, value);
                    return;
                }
                Object have = map.get(name);
                if (have == null || have instanceof String) {
                    map.put(name, next);
                    have = next;
                }
                container = have;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static JsonElement toJson(Object node) {
        if (node instanceof TreeMap) {
            JsonArray a = new JsonArray();
            for (Object v : ((TreeMap<Integer, Object>) node).values()) {
                a.add(toJson(v));
            }
            return a;
        }
        if (node instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) {
                o.add(e.getKey(), toJson(e.getValue()));
            }
            return o;
        }
        return new JsonPrimitive(String.valueOf(node));
    }

    /**
     * Reads a multipart/form-data body: text parts become fields; a file part becomes its field
     * with the bytes in URL-safe Base64, plus {@code <field>Name} holding the file name.
     */
    static JsonObject multipart(byte[] body, String contentType) {
        JsonObject out = new JsonObject();
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return out;
        }
        String boundary = contentType.substring(b + 9).replace("\"", "").trim();
        byte[] delimiter = ("--" + boundary).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            // a part: CRLF, headers, blank line, content, CRLF before the next delimiter
            byte[] blank = "\r\n\r\n".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
            int headersEnd = indexOf(body, blank, start);
            if (headersEnd > 0 && headersEnd < next) {
                String headers = new String(body, start, headersEnd - start, java.nio.charset.StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
                String name = attribute(headers, "name");
                String fileName = attribute(headers, "filename");
                if (name != null && fileName != null) {
                    out.addProperty(name, java.util.Base64.getUrlEncoder().encodeToString(content));
                    out.addProperty(name + "Name", fileName);
                } else if (name != null) {
                    out.addProperty(name, new String(content, java.nio.charset.StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
        return out;
    }

    private static String attribute(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int k = 0; k < pattern.length; k++) {
                if (data[i + k] != pattern[k]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
