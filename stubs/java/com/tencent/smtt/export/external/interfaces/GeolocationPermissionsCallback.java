/*
 * Stand-in for Tencent X5's GeolocationPermissionsCallback
 * (com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback); the X5 stand-in
 * passes android.webkit's callback through it.
 */
package com.tencent.smtt.export.external.interfaces;

/**
 * Answers a page's request for the device location.
 */
public interface GeolocationPermissionsCallback {
    void invoke(String origin, boolean allow, boolean retain);
}
