/*
 * Stand-in for AMap 2D map's CameraUpdateFactory (com.amap.api.maps2d.CameraUpdateFactory).
 */
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;

/**
 * Makes CameraUpdates.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /** Centres the map on a point, keeping the zoom. */
    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(target, Float.NaN);
    }

    /** Centres the map on a point at a zoom level (3 to 19). */
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }
}
