/*
 * Stand-in for AMap search's BusPath (com.amap.api.services.route.BusPath): a route by public transport.
 */
package com.amap.api.services.route;

/**
 * A route by public transport.
 */
public class BusPath extends Path {

    BusPath(float distance, long duration) {
        super(distance, duration);
    }
}
