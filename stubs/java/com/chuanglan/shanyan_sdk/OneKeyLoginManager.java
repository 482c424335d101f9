/*
 * Stand-in for the ShanYan one-key login SDK's OneKeyLoginManager (com.chuanglan.shanyan_sdk.OneKeyLoginManager),
 * a vendor SDK not on Maven Central. Real one-key login asks the mobile carrier for the SIM's
 * number through the vendor's servers; that cannot be done here. Initialisation succeeds;
 * pre-fetching the number and opening the one-key page answer with a failure code, so the app
 * takes its own fall-back to SMS-code login.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * One-key login entry point.
 */
public class OneKeyLoginManager {

    /** Code of a successful initialisation. */
    public static final int CODE_INIT_SUCCESS = 1022;
    /** Code of a failed number pre-fetch / one-key page, and its message. */
    public static final int CODE_FAILED = 1023;
    private static final String MESSAGE_FAILED = "一键登录不可用，请使用验证码登录";

    private static OneKeyLoginManager sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ShanYanUIConfig mUiConfig;
    private OneKeyLoginListener mOneKeyLoginListener;

    private OneKeyLoginManager() {
    }

    public static synchronized OneKeyLoginManager getInstance() {
        if (sInstance == null) {
            sInstance = new OneKeyLoginManager();
        }
        return sInstance;
    }

    /** Initialises the SDK; answers success. */
    public void init(Context context, String appId, InitListener listener) {
        if (listener != null) {
            mHandler.post(() -> listener.getInitStatus(CODE_INIT_SUCCESS, "初始化成功"));
        }
    }

    /** Pre-fetches the SIM's number; answers failure. */
    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) {
            mHandler.post(() -> listener.getPhoneInfoStatus(CODE_FAILED, MESSAGE_FAILED));
        }
    }

    /** Sets the look of the one-key page. */
    public void setAuthThemeConfig(ShanYanUIConfig config) {
        mUiConfig = config;
    }

    /**
     * Opens the one-key page; answers that it could not be opened, so the login listener is never
     * called.
     */
    public void openLoginAuth(boolean finishAfterLogin, OpenLoginAuthListener openListener,
            OneKeyLoginListener loginListener) {
        mOneKeyLoginListener = loginListener;
        if (openListener != null) {
            mHandler.post(() -> openListener.getOpenLoginAuthStatus(CODE_FAILED, MESSAGE_FAILED));
        }
    }

    /** Closes the one-key page (none is open here). */
    public void finishAuthActivity() {
    }

    /** Drops the listeners and configuration given before. */
    public void removeAllListener() {
        mOneKeyLoginListener = null;
        mUiConfig = null;
    }
}
