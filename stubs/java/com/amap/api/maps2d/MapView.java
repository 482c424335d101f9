/*
 * Stand-in for AMap 2D map's MapView (com.amap.api.maps2d.MapView), whose tiles come from AMap's
 * servers. A plain frame that owns an AMap holding what the app sets; it shows a marker's info
 * window view when the marker asks for it. The lifecycle calls the app forwards are accepted.
 */
package com.amap.api.maps2d;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A map view.
 */
public class MapView extends FrameLayout {

    private final AMap mMap = new AMap(this);
    private View mInfoWindow;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return mMap;
    }

    /** Replaces the shown info window (null hides it); it is shown centred. */
    void showInfoWindow(View view) {
        if (mInfoWindow != null) {
            removeView(mInfoWindow);
        }
        mInfoWindow = view;
        if (view != null) {
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }
}
