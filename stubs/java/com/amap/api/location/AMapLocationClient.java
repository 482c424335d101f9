/*
 * Stand-in for AMap's AMapLocationClient (com.amap.api.location.AMapLocationClient). The real one
 * locates with GPS, Wi-Fi and cell towers through AMap's servers. This one reports the location of
 * the app's stand-in setting: the string resources stub_location_lat, stub_location_lng,
 * stub_location_province, stub_location_city, stub_location_district and stub_location_address
 * (res/values/vendor.xml). Without a location permission it reports error 12, as the real one.
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

/**
 * Reports locations to its listener between startLocation() and stopLocation().
 */
public class AMapLocationClient {

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private AMapLocationListener mListener;
    private boolean mStarted;

    private final Runnable mReport = new Runnable() {
        @Override
        public void run() {
            if (!mStarted) {
                return;
            }
            AMapLocation location = locate();
            if (mOption.isOnceLocation()) {
                mStarted = false;
            } else {
                mHandler.postDelayed(this, Math.max(1000, mOption.getInterval()));
            }
            if (mListener != null) {
                mListener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
        Context app = context.getApplicationContext();
        mContext = app != null ? app : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option != null ? option : new AMapLocationClientOption();
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    /** Starts reporting; the first report comes after this call returns. */
    public void startLocation() {
        mHandler.removeCallbacks(mReport);
        mStarted = true;
        mHandler.post(mReport);
    }

    public void stopLocation() {
        mStarted = false;
        mHandler.removeCallbacks(mReport);
    }

    /** Stops and drops the listener. */
    public void onDestroy() {
        stopLocation();
        mListener = null;
    }

    /** A fix from the location setting, or an error fix. */
    private AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                && !hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            location.setError(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
            return location;
        }
        String lat = setting("stub_location_lat");
        String lng = setting("stub_location_lng");
        try {
            location.setLatitude(Double.parseDouble(lat));
            location.setLongitude(Double.parseDouble(lng));
        } catch (NumberFormatException | NullPointerException e) {
            location.setError(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "定位失败");
            return location;
        }
        location.setTime(System.currentTimeMillis());
        if (mOption.isNeedAddress()) {
            location.setAddressParts(setting("stub_location_province"), setting("stub_location_city"),
                    setting("stub_location_district"), setting("stub_location_address"));
        }
        return location;
    }

    private boolean hasPermission(String permission) {
        return mContext.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    /** A string resource of the app by name, or null if it has none. */
    private String setting(String name) {
        int id = mContext.getResources().getIdentifier(name, "string", mContext.getPackageName());
        return id == 0 ? null : mContext.getString(id);
    }
}
