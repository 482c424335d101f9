// Stand-in for the NetEase IM SDK's StatusCode: the login state NIMClient.getStatus() reports.
package com.netease.nimlib.sdk;

/**
 * Login state of the IM stand-in.
 */
public enum StatusCode {
    /** No account is logged in. */
    UNLOGIN,
    /** An account is logged in. */
    LOGINED
}
