package com.syridex.zhaopin.service;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Builds the HTTP clients of the app.
 */
public class DataManager {

    private static final int TIMEOUT_SECONDS = 20;

    private DataManager() {
    }

    /**
     * A client builder with the app's timeouts; callers may add to it before build(). The context
     * is not needed by the client itself and may be null.
     */
    public static OkHttpClient.Builder genericClient(Context context) {
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }
}
