/*
 * Stand-in for AMap search's LatLonPoint (com.amap.api.services.core.LatLonPoint): a point given
 * by latitude and longitude.
 */
package com.amap.api.services.core;

/**
 * A geographic point.
 */
public class LatLonPoint {

    private final double mLatitude;
    private final double mLongitude;

    public LatLonPoint(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }
}
