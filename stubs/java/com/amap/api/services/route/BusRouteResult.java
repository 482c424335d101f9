/*
 * Stand-in for AMap search's BusRouteResult (com.amap.api.services.route.BusRouteResult): the
 * routes by public transport RouteSearch found.
 */
package com.amap.api.services.route;

import java.util.List;

/**
 * Result of a route search by public transport.
 */
public class BusRouteResult {

    private final List<BusPath> mPaths;

    BusRouteResult(List<BusPath> paths) {
        mPaths = paths;
    }

    public List<BusPath> getPaths() {
        return mPaths;
    }
}
