// Stand-in for the NetEase IM SDK's NIMClient: the entry point that hands out the SDK's services.
// The IM server is replaced by an in-process store (MessageStore), shared by every account that
// logs in within this process.
package com.netease.nimlib.sdk;

import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageStore;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

/**
 * Hands out the services of the IM stand-in and keeps the account that is logged in.
 */
public class NIMClient {

    private static final AuthService AUTH = new LocalAuthService();

    private static String currentAccount;

    /**
     * The service implementing the given interface: AuthService, MsgService, MsgServiceObserve or
     * FriendService.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (clazz == AuthService.class) {
            return (T) AUTH;
        }
        if (clazz == MsgService.class || clazz == MsgServiceObserve.class || clazz == FriendService.class) {
            return (T) MessageStore.getInstance();
        }
        throw new IllegalArgumentException("IM stand-in has no service " + clazz.getName());
    }

    /**
     * The account logged in now, or null.
     */
    public static synchronized String getCurrentAccount() {
        return currentAccount;
    }

    public static synchronized StatusCode getStatus() {
        return currentAccount == null ? StatusCode.UNLOGIN : StatusCode.LOGINED;
    }

    private static synchronized void setCurrentAccount(String account) {
        currentAccount = account;
    }

    /**
     * Login without an IM server: the app's own server hands out the IM account and token, so any
     * non-empty pair is accepted; an empty one fails with 302 (wrong account or token).
     */
    private static class LocalAuthService implements AuthService {

        @Override
        public AbortableFuture<LoginInfo> login(LoginInfo info) {
            if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
                return ResultFuture.failed(302);
            }
            setCurrentAccount(info.getAccount());
            return ResultFuture.success(info);
        }

        @Override
        public void logout() {
            setCurrentAccount(null);
        }
    }
}
