/*
 * Stand-in for AMap 2D map's Marker (com.amap.api.maps2d.model.Marker): a marker on the map, holding
 * what the app set; its info window is shown by the map view.
 */
package com.amap.api.maps2d.model;

/**
 * A marker added to an AMap.
 */
public final class Marker {

    /** Shows or hides a marker's info window on the map that owns it. */
    public interface InfoWindowHost {
        void showInfoWindow(Marker marker);

        void hideInfoWindow(Marker marker);
    }

    private final InfoWindowHost mHost;
    private LatLng mPosition;
    private String mTitle;
    private String mSnippet;

    public Marker(MarkerOptions options, InfoWindowHost host) {
        mHost = host;
        mPosition = options.mPosition;
        mTitle = options.mTitle;
        mSnippet = options.mSnippet;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setPosition(LatLng position) {
        mPosition = position;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getSnippet() {
        return mSnippet;
    }

    public void setSnippet(String snippet) {
        mSnippet = snippet;
    }

    public void showInfoWindow() {
        mHost.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        mHost.hideInfoWindow(this);
    }
}
