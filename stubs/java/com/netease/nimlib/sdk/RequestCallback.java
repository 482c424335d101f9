// Stand-in for the NetEase IM SDK's RequestCallback: the answer to an asynchronous SDK call.
package com.netease.nimlib.sdk;

/**
 * Answer to an asynchronous call of the IM stand-in, delivered on the main thread.
 */
public interface RequestCallback<T> {

    void onSuccess(T param);

    /**
     * @param code NIM-style error code (302 wrong account or token, 1000 not logged in, 7101 blocked)
     */
    void onFailed(int code);

    void onException(Throwable exception);
}
