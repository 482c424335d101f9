/*
 * Stand-in for Tencent X5's WebResourceError (com.tencent.smtt.export.external.interfaces.WebResourceError).
 */
package com.tencent.smtt.export.external.interfaces;

/**
 * Why a request failed.
 */
public abstract class WebResourceError {
    /** One of android.webkit.WebViewClient's ERROR_ codes. */
    public abstract int getErrorCode();

    public abstract CharSequence getDescription();
}
