/*
 * Stand-in for AMap search's WalkPath (com.amap.api.services.route.WalkPath): a route on foot.
 */
package com.amap.api.services.route;

/**
 * A route on foot.
 */
public class WalkPath extends Path {

    WalkPath(float distance, long duration) {
        super(distance, duration);
    }
}
