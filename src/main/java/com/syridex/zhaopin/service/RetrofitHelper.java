package com.syridex.zhaopin.service;

import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.utils.LenientGsonConverterFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Gives the one RetrofitService of the app, bound to the API root of
 * {@link SyridexInterfaceUrl#getRoot()} (the {@code api_base_url} setting), with RxJava2 calls and a
 * lenient Gson converter. Relative {@code @Url} values resolve against that root.
 */
public class RetrofitHelper {

    private static RetrofitService server;
    /** Root the cached service was built on; a changed root builds a new one. */
    private static String serverRoot;

    private RetrofitHelper() {
    }

    public static synchronized RetrofitService getServer() {
        String root = SyridexInterfaceUrl.getRoot();
        if (server == null || !root.equals(serverRoot)) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(root)
                    .client(DataManager.genericClient(null).build())
                    .addConverterFactory(LenientGsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            server = retrofit.create(RetrofitService.class);
            serverRoot = root;
        }
        return server;
    }
}
