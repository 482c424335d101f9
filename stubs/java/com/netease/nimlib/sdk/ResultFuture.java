// Stand-in for the NetEase IM SDK's internal futures: the IM stand-in works in-process, so each
// call knows its outcome at once and this future only delivers it on the main thread.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * A finished call of the IM stand-in. The outcome is fixed when the call returns; the callback is
 * answered on the main thread (posted, so it never runs inside the caller's own frame).
 */
public final class ResultFuture<T> implements AbortableFuture<T> {

    /** Success code, as the SDK reports it to RequestCallbackWrapper. */
    public static final int CODE_SUCCESS = 200;
    /** Local failure: not logged in, or the call threw. */
    public static final int CODE_LOCAL_ERROR = 1000;

    private static Handler mainHandler;

    private final T result;
    private final int failCode;
    private boolean aborted;
    private boolean answered;

    private ResultFuture(T result, int failCode) {
        this.result = result;
        this.failCode = failCode;
    }

    public static <T> ResultFuture<T> success(T result) {
        return new ResultFuture<>(result, 0);
    }

    public static <T> ResultFuture<T> failed(int code) {
        return new ResultFuture<>(null, code);
    }

    /**
     * Runs the task on the main thread, after the current message.
     */
    public static synchronized void postToMain(Runnable task) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(task);
    }

    @Override
    public void setCallback(final RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        postToMain(new Runnable() {
            @Override
            public void run() {
                synchronized (ResultFuture.this) {
                    if (aborted) {
                        return;
                    }
                    answered = true;
                }
                if (failCode == 0) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailed(failCode);
                }
            }
        });
    }

    @Override
    public synchronized boolean abort() {
        if (answered) {
            return false;
        }
        aborted = true;
        return true;
    }
}
