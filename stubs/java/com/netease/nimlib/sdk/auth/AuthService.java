// Stand-in for the NetEase IM SDK's AuthService: login and logout of the IM account.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

/**
 * Logs the IM account in and out (see NIMClient for what the stand-in checks).
 */
public interface AuthService {

    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
