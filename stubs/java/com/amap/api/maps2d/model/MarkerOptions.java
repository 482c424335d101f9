/*
 * Stand-in for AMap 2D map's MarkerOptions (com.amap.api.maps2d.model.MarkerOptions): what a marker
 * added with AMap.addMarker shows.
 */
package com.amap.api.maps2d.model;

/**
 * Position, title and snippet of a marker to add.
 */
public final class MarkerOptions {

    LatLng mPosition;
    String mTitle;
    String mSnippet;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions title(String title) {
        mTitle = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        mSnippet = snippet;
        return this;
    }
}
