/*
 * Stand-in for AMap 2D map's AMap (com.amap.api.maps2d.AMap): the map of a MapView. No tiles are
 * drawn (they come from AMap's servers); it holds the centre, zoom and markers the app sets and
 * shows the marker info windows the app makes.
 */
package com.amap.api.maps2d;

import android.view.View;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map controller.
 */
public final class AMap {

    /** Makes the view of a marker's info window. */
    public interface InfoWindowAdapter {
        /** The whole info window, or null to use getInfoContents. */
        View getInfoWindow(Marker marker);

        /** The contents of a default frame, or null for none. */
        View getInfoContents(Marker marker);
    }

    private final MapView mMapView;
    private final List<Marker> mMarkers = new ArrayList<>();
    private InfoWindowAdapter mInfoWindowAdapter;
    private LatLng mCenter;
    private float mZoom = 10;

    AMap(MapView mapView) {
        mMapView = mapView;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, new Marker.InfoWindowHost() {
            @Override
            public void showInfoWindow(Marker m) {
                mMapView.showInfoWindow(infoWindowOf(m));
            }

            @Override
            public void hideInfoWindow(Marker m) {
                mMapView.showInfoWindow(null);
            }
        });
        mMarkers.add(marker);
        return marker;
    }

    /** Removes every marker and its info window. */
    public void clear() {
        mMarkers.clear();
        mMapView.showInfoWindow(null);
    }

    /** Markers on the map. */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(mMarkers);
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        mInfoWindowAdapter = adapter;
    }

    private View infoWindowOf(Marker marker) {
        if (mInfoWindowAdapter == null) {
            return null;
        }
        View view = mInfoWindowAdapter.getInfoWindow(marker);
        return view != null ? view : mInfoWindowAdapter.getInfoContents(marker);
    }

    public void moveCamera(CameraUpdate update) {
        if (update.mTarget != null) {
            mCenter = update.mTarget;
        }
        if (!Float.isNaN(update.mZoom)) {
            mZoom = update.mZoom;
        }
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(mCenter, mZoom);
    }
}
