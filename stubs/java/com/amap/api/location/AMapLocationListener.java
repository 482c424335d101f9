/*
 * Stand-in for AMap's AMapLocationListener (com.amap.api.location.AMapLocationListener).
 */
package com.amap.api.location;

/**
 * Receives each location (check getErrorCode() first).
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
