/*
 * Stand-in for AMap 2D map's LatLng (com.amap.api.maps2d.model.LatLng): a point on the map.
 */
package com.amap.api.maps2d.model;

/**
 * Latitude and longitude in degrees.
 */
public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
