/*
 * Stand-in for AMap 2D map's CameraPosition (com.amap.api.maps2d.model.CameraPosition): where the
 * map is looking.
 */
package com.amap.api.maps2d.model;

/**
 * Centre (null before the camera was moved) and zoom level of a map.
 */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
