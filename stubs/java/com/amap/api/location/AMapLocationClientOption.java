/*
 * Stand-in for AMap's AMapLocationClientOption (com.amap.api.location.AMapLocationClientOption):
 * how an AMapLocationClient locates.
 */
package com.amap.api.location;

/**
 * Location options.
 */
public class AMapLocationClientOption {

    /** Location modes (the names are AMap's). */
    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    private AMapLocationMode mLocationMode = AMapLocationMode.Hight_Accuracy;
    private boolean mOnceLocation;
    private boolean mNeedAddress = true;
    private long mInterval = 2000;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        mLocationMode = mode;
        return this;
    }

    /** Whether to report one location only (otherwise one every interval). */
    public AMapLocationClientOption setOnceLocation(boolean once) {
        mOnceLocation = once;
        return this;
    }

    public boolean isOnceLocation() {
        return mOnceLocation;
    }

    /** Whether reports carry the address parts. */
    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        mNeedAddress = needAddress;
        return this;
    }

    public boolean isNeedAddress() {
        return mNeedAddress;
    }

    /** Time between reports in milliseconds. */
    public AMapLocationClientOption setInterval(long interval) {
        mInterval = interval;
        return this;
    }

    public long getInterval() {
        return mInterval;
    }
}
