/*
 * Stand-in for Tencent X5's IX5WebChromeClient (com.tencent.smtt.export.external.interfaces.IX5WebChromeClient);
 * the app uses only its nested CustomViewCallback.
 */
package com.tencent.smtt.export.external.interfaces;

/**
 * Holder of the custom-view callback type.
 */
public interface IX5WebChromeClient {

    /** Tells the page that its full-screen (custom) view was closed. */
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
