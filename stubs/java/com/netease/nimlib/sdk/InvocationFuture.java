// Stand-in for the NetEase IM SDK's InvocationFuture: the pending result of an asynchronous SDK call.
package com.netease.nimlib.sdk;

/**
 * Pending result of a call; the callback set here is answered on the main thread.
 */
public interface InvocationFuture<T> {

    void setCallback(RequestCallback<T> callback);
}
