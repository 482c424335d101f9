package com.syridex.zhaopin.utils;

import java.util.HashMap;

/**
 * The form fields of one request, passed as a Retrofit {@code @FieldMap}. A null value is not
 * sent at all: putting null removes the field (Retrofit refuses null field values).
 */
public class OkRequestParams extends HashMap<String, String> {

    @Override
    public String put(String key, String value) {
        if (key == null || value == null) {
            return remove(key);
        }
        return super.put(key, value);
    }
}
