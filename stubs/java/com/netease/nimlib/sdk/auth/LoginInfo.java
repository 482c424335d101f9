// Stand-in for the NetEase IM SDK's LoginInfo: the IM account and its token (password).
package com.netease.nimlib.sdk.auth;

/**
 * The IM account and token used to log in.
 */
public class LoginInfo {

    private final String account;
    private final String token;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "LoginInfo{account=" + account + "}";
    }
}
