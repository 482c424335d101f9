/*
 * Stand-in for AMap search's DriveRouteResult (com.amap.api.services.route.DriveRouteResult): the
 * routes by car RouteSearch found.
 */
package com.amap.api.services.route;

import java.util.List;

/**
 * Result of a route search by car.
 */
public class DriveRouteResult {

    private final List<DrivePath> mPaths;

    DriveRouteResult(List<DrivePath> paths) {
        mPaths = paths;
    }

    public List<DrivePath> getPaths() {
        return mPaths;
    }
}
