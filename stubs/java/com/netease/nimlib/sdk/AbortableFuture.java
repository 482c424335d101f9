// Stand-in for the NetEase IM SDK's AbortableFuture: a pending result whose answer can be called off.
package com.netease.nimlib.sdk;

/**
 * An InvocationFuture the caller can abort; an aborted future never calls its callback.
 */
public interface AbortableFuture<T> extends InvocationFuture<T> {

    /**
     * @return true when the callback had not been answered yet and now never will be
     */
    boolean abort();
}
