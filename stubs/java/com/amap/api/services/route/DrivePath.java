/*
 * Stand-in for AMap search's DrivePath (com.amap.api.services.route.DrivePath): a route by car.
 */
package com.amap.api.services.route;

/**
 * A route by car.
 */
public class DrivePath extends Path {

    DrivePath(float distance, long duration) {
        super(distance, duration);
    }
}
