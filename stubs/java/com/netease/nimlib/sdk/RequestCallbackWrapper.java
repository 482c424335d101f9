// Stand-in for the NetEase IM SDK's RequestCallbackWrapper: folds the three RequestCallback answers into one.
package com.netease.nimlib.sdk;

/**
 * A RequestCallback that hands every outcome to {@link #onResult}: code 200 with the result on
 * success, the error code on failure, and code 1000 with the exception when the call threw.
 */
public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {

    public abstract void onResult(int code, T result, Throwable exception);

    @Override
    public void onSuccess(T param) {
        onResult(ResultFuture.CODE_SUCCESS, param, null);
    }

    @Override
    public void onFailed(int code) {
        onResult(code, null, null);
    }

    @Override
    public void onException(Throwable exception) {
        onResult(ResultFuture.CODE_LOCAL_ERROR, null, exception);
    }
}
