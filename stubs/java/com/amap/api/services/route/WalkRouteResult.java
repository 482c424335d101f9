/*
 * Stand-in for AMap search's WalkRouteResult (com.amap.api.services.route.WalkRouteResult): the
 * routes on foot RouteSearch found.
 */
package com.amap.api.services.route;

import java.util.List;

/**
 * Result of a route search on foot.
 */
public class WalkRouteResult {

    private final List<WalkPath> mPaths;

    WalkRouteResult(List<WalkPath> paths) {
        mPaths = paths;
    }

    public List<WalkPath> getPaths() {
        return mPaths;
    }
}
