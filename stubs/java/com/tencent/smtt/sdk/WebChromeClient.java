/*
 * Stand-in for Tencent X5's WebChromeClient (com.tencent.smtt.sdk.WebChromeClient): browser-UI
 * callbacks of the X5 WebView stand-in, called from the system WebView's android.webkit.WebChromeClient.
 */
package com.tencent.smtt.sdk;

import android.view.View;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

/**
 * Progress, title, icon, location prompt and full-screen video callbacks; the defaults do nothing.
 */
public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
    }

    /** A page asks for the location; answer through the callback (by default nobody answers). */
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
    }

    /** View shown while a video loads, or null. */
    public View getVideoLoadingProgressView() {
        return null;
    }

    /** A page wants to show a view full screen (e.g. a video). */
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    public void onHideCustomView() {
    }
}
