package com.syridex.zhaopin.bases;

import android.app.Application;
import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.syridex.zhaopin.constants.SyridexConstants;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.yunxin.DemoCache;
import com.syridex.zhaopin.yunxin.session.SessionHelper;
import com.umeng.commonsdk.UMConfigure;

/**
 * The app's Application: sets up, before any screen starts, what the screens rely on: the API
 * root from the {@code api_base_url} setting, the local database holding the user record, the chat
 * kit (its context and the app's custom messages and chat screen) and the Umeng pre-initialisation
 * (the full one follows the user's consent to the privacy terms, see
 * SyridexUtil.showPrivacyAgreement).
 */
public class SyridexApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        SyridexInterfaceUrl.init(this);
        FlowManager.init(this);
        DemoCache.setContext(this);
        NimUIKit.init(this);
        SessionHelper.init();
        UMConfigure.preInit(this, SyridexConstants.ANDROIDUMENGAPPKEY, "umeng");
    }

    /** The application context, for code that has no context of its own. */
    public static Context getContext() {
        return context;
    }
}
