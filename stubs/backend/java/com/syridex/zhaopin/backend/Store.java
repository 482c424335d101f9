package com.syridex.zhaopin.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: the record store, in memory. Records are JSON objects kept in
 * named collections (users, resumes, enterprises, jobs, …). One id counter serves every
 * collection, so an id names one record across the whole store: the app often sends a user id in
 * a field called enterpriseId or eid, and the handlers can tell what an id points at.
 */
final class Store {

    /** Predicate over records. */
    interface Test {
        boolean ok(JsonObject r);
    }

    private final Map<String, LinkedHashMap<Long, JsonObject>> collections = new HashMap<>();
    private long nextId = 10001;

    private LinkedHashMap<Long, JsonObject> coll(String name) {
        LinkedHashMap<Long, JsonObject> c = collections.get(name);
        if (c == null) {
            c = new LinkedHashMap<>();
            collections.put(name, c);
        }
        return c;
    }

    /** Stores record under a new id (written into its "id" field) and returns it. */
    synchronized JsonObject insert(String coll, JsonObject record) {
        long id = nextId++;
        record.addProperty("id", id);
        if (!record.has("createTime")) {
            record.addProperty("createTime", J.now());
        }
        coll(coll).put(id, record);
        return record;
    }

    synchronized JsonObject get(String coll, long id) {
        return coll(coll).get(id);
    }

    synchronized boolean delete(String coll, long id) {
        return coll(coll).remove(id) != null;
    }

    /** The records of a collection passing test, in insertion (= id) order. */
    synchronized List<JsonObject> find(String coll, Test test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : coll(coll).values()) {
            if (test == null || test.ok(r)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The first record whose field equals value (compared as strings), or null. */
    synchronized JsonObject first(String coll, String field, Object value) {
        String v = String.valueOf(value);
        for (JsonObject r : coll(coll).values()) {
            if (J.s(r, field).equals(v)) {
                return r;
            }
        }
        return null;
    }

    /** The records whose field equals value (compared as strings). */
    List<JsonObject> where(String coll, final String field, Object value) {
        final String v = String.valueOf(value);
        return find(coll, new Test() {
            @Override
            public boolean ok(JsonObject r) {
                return J.s(r, field).equals(v);
            }
        });
    }

    int count(String coll, String field, Object value) {
        return where(coll, field, value).size();
    }

    /** Name of the collection that holds id, or null. */
    synchronized String collectionOf(long id) {
        for (Map.Entry<String, LinkedHashMap<Long, JsonObject>> e : collections.entrySet()) {
            if (e.getValue().containsKey(id)) {
                return e.getKey();
            }
        }
        return null;
    }
}
