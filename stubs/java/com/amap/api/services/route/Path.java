/*
 * Stand-in for AMap search's Path (com.amap.api.services.route.Path): one route found by
 * RouteSearch.
 */
package com.amap.api.services.route;

/**
 * Length and travel time of a route.
 */
public class Path {

    private final float mDistance;
    private final long mDuration;

    Path(float distance, long duration) {
        mDistance = distance;
        mDuration = duration;
    }

    /** Length in metres. */
    public float getDistance() {
        return mDistance;
    }

    /** Travel time in seconds. */
    public long getDuration() {
        return mDuration;
    }
}
