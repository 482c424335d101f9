/*
 * Stand-in for AMap search's RouteSearch (com.amap.api.services.route.RouteSearch). The real one
 * asks AMap's servers for routes. This one computes one route per query from the two points: the
 * straight-line distance between them, and a travel time from a fixed average speed per mode. It
 * answers the listener with code 1000 (success) after the call returns, as the real one does.
 */
package com.amap.api.services.route;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;
import java.util.List;

/**
 * Route search between two points on foot, by public transport or by car.
 */
public class RouteSearch {

    /** Result code of a successful search. */
    public static final int CODE_SUCCESS = 1000;
    /** Result code of a query without start or end point. */
    public static final int CODE_INVALID_PARAMETER = 1901;

    /** Average speeds in metres per second: walking ~4.3 km/h, bus ~18 km/h, car ~30 km/h. */
    private static final double WALK_SPEED = 1.2;
    private static final double BUS_SPEED = 5.0;
    private static final double DRIVE_SPEED = 8.3;

    /** Receives the results of the searches. */
    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    /** Start and end of a route. */
    public static class FromAndTo {
        private final LatLonPoint mFrom;
        private final LatLonPoint mTo;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            mFrom = from;
            mTo = to;
        }

        public LatLonPoint getFrom() {
            return mFrom;
        }

        public LatLonPoint getTo() {
            return mTo;
        }
    }

    /** A public-transport query: points, mode, city and whether night buses count. */
    public static class BusRouteQuery {
        private final FromAndTo mFromAndTo;

        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            mFromAndTo = fromAndTo;
        }
    }

    /** A driving query: points, mode, points to pass, areas and road to avoid. */
    public static class DriveRouteQuery {
        private final FromAndTo mFromAndTo;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            mFromAndTo = fromAndTo;
        }
    }

    /** A walking query: points and mode. */
    public static class WalkRouteQuery {
        private final FromAndTo mFromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            mFromAndTo = fromAndTo;
        }
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener mListener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        mListener = listener;
    }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        final float distance = distance(query == null ? null : query.mFromAndTo);
        mHandler.post(() -> {
            if (mListener == null) {
                return;
            }
            if (distance < 0) {
                mListener.onBusRouteSearched(null, CODE_INVALID_PARAMETER);
            } else {
                BusPath path = new BusPath(distance, duration(distance, BUS_SPEED));
                mListener.onBusRouteSearched(new BusRouteResult(Collections.singletonList(path)), CODE_SUCCESS);
            }
        });
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        final float distance = distance(query == null ? null : query.mFromAndTo);
        mHandler.post(() -> {
            if (mListener == null) {
                return;
            }
            if (distance < 0) {
                mListener.onDriveRouteSearched(null, CODE_INVALID_PARAMETER);
            } else {
                DrivePath path = new DrivePath(distance, duration(distance, DRIVE_SPEED));
                mListener.onDriveRouteSearched(new DriveRouteResult(Collections.singletonList(path)), CODE_SUCCESS);
            }
        });
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        final float distance = distance(query == null ? null : query.mFromAndTo);
        mHandler.post(() -> {
            if (mListener == null) {
                return;
            }
            if (distance < 0) {
                mListener.onWalkRouteSearched(null, CODE_INVALID_PARAMETER);
            } else {
                WalkPath path = new WalkPath(distance, duration(distance, WALK_SPEED));
                mListener.onWalkRouteSearched(new WalkRouteResult(Collections.singletonList(path)), CODE_SUCCESS);
            }
        });
    }

    /** Straight-line distance in metres, or -1 when a point is missing. */
    private static float distance(FromAndTo fromAndTo) {
        if (fromAndTo == null || fromAndTo.getFrom() == null || fromAndTo.getTo() == null) {
            return -1;
        }
        float[] results = new float[1];
        Location.distanceBetween(fromAndTo.getFrom().getLatitude(), fromAndTo.getFrom().getLongitude(),
                fromAndTo.getTo().getLatitude(), fromAndTo.getTo().getLongitude(), results);
        return results[0];
    }

    /** Travel time in seconds at the given speed. */
    private static long duration(float distance, double speed) {
        return Math.round(distance / speed);
    }
}
