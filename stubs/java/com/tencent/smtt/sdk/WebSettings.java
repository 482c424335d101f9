/*
 * Stand-in for Tencent X5's WebSettings (com.tencent.smtt.sdk.WebSettings): the settings of the X5
 * WebView stand-in, passed on to the android.webkit.WebSettings of the system WebView inside it.
 */
package com.tencent.smtt.sdk;

/**
 * Settings of a {@link WebView}.
 */
public class WebSettings {

    /** Cache mode: always load from the network. */
    public static final int LOAD_NO_CACHE = android.webkit.WebSettings.LOAD_NO_CACHE;

    /** Plugin states (plugins are no longer supported by the system WebView). */
    public enum PluginState {
        ON, ON_DEMAND, OFF
    }

    private final android.webkit.WebSettings mSettings;

    WebSettings(android.webkit.WebSettings settings) {
        mSettings = settings;
    }

    public void setJavaScriptEnabled(boolean enabled) {
        mSettings.setJavaScriptEnabled(enabled);
    }

    public void setDomStorageEnabled(boolean enabled) {
        mSettings.setDomStorageEnabled(enabled);
    }

    public void setDatabaseEnabled(boolean enabled) {
        mSettings.setDatabaseEnabled(enabled);
    }

    public void setDefaultTextEncodingName(String encoding) {
        mSettings.setDefaultTextEncodingName(encoding);
    }

    public void setAllowFileAccess(boolean allow) {
        mSettings.setAllowFileAccess(allow);
    }

    public void setLoadWithOverviewMode(boolean overview) {
        mSettings.setLoadWithOverviewMode(overview);
    }

    public void setUseWideViewPort(boolean use) {
        mSettings.setUseWideViewPort(use);
    }

    public void setSupportZoom(boolean support) {
        mSettings.setSupportZoom(support);
    }

    public void setGeolocationEnabled(boolean enabled) {
        mSettings.setGeolocationEnabled(enabled);
    }

    public void setGeolocationDatabasePath(String path) {
        mSettings.setGeolocationDatabasePath(path);
    }

    public void setCacheMode(int mode) {
        mSettings.setCacheMode(mode);
    }

    public void setMixedContentMode(int mode) {
        mSettings.setMixedContentMode(mode);
    }

    /** Accepted and ignored: the system WebView has no plugins. */
    public void setPluginState(PluginState state) {
    }

    public String getUserAgentString() {
        return mSettings.getUserAgentString();
    }

    public void setUserAgentString(String userAgent) {
        mSettings.setUserAgentString(userAgent);
    }
}
