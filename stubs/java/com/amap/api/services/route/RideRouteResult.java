/*
 * Stand-in for AMap search's RideRouteResult (com.amap.api.services.route.RideRouteResult): the
 * result type of a cycling search. The app never starts one; the type only appears in
 * RouteSearch.OnRouteSearchListener.
 */
package com.amap.api.services.route;

/**
 * Result of a route search by bicycle.
 */
public class RideRouteResult {

    RideRouteResult() {
    }
}
