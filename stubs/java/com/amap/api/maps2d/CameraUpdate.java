/*
 * Stand-in for AMap 2D map's CameraUpdate (com.amap.api.maps2d.CameraUpdate): a move of the map's
 * centre and zoom, made by CameraUpdateFactory.
 */
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;

/**
 * New centre and (if not NaN) zoom level.
 */
public final class CameraUpdate {

    final LatLng mTarget;
    final float mZoom;

    CameraUpdate(LatLng target, float zoom) {
        mTarget = target;
        mZoom = zoom;
    }
}
