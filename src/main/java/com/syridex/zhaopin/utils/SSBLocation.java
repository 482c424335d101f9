package com.syridex.zhaopin.utils;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.syridex.zhaopin.bases.SyridexApplication;
import com.syridex.zhaopin.service.RetrofitHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * The user's location, found once on request through the AMap location client. A fix is kept
 * here (city, province, coordinates), saved as the user's coordinates in the settings (its city as
 * the feeds' city when none is stored), sent to the server for a logged-in user and reported to
 * the listener. A refused or failed request is recorded as the location state.
 */
public class SSBLocation implements AMapLocationListener {

    /** Told the result of a location request. */
    public interface OnLocationResultListener {
        void onLocationSuccess(AMapLocation location);

        void onLocationError();
    }

    private static SSBLocation instance;

    private AMapLocationClient client;
    private OnLocationResultListener listener;
    private String city = "";
    private String province = "";
    private double latitude;
    private double longitude;

    private SSBLocation() {
    }

    public static synchronized SSBLocation getInstance() {
        if (instance == null) {
            instance = new SSBLocation();
        }
        return instance;
    }

    public void setOnLocationResultListener(OnLocationResultListener listener) {
        this.listener = listener;
    }

    /** Asks for one fix with its address. */
    public void startLocation() {
        if (client == null) {
            client = new AMapLocationClient(SyridexApplication.getContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            client.setLocationOption(option);
            client.setLocationListener(this);
        }
        client.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null || location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            // Refused or failed: the plaza's prompt then offers the settings page.
            SyridexPreferenceCityManager.getInstance().setLocationState(false);
            if (listener != null) {
                listener.onLocationError();
            }
            return;
        }
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        city = location.getCity() == null ? "" : location.getCity();
        province = location.getProvince() == null ? "" : location.getProvince();
        SyridexPreferenceManager.getInstance().setMyLat(String.valueOf(latitude));
        SyridexPreferenceManager.getInstance().setMyLng(String.valueOf(longitude));
        // The located city is the feeds' city unless one is stored already (e.g. chosen by the user).
        if (!TextUtils.isEmpty(city) && TextUtils.isEmpty(SyridexPreferenceCityManager.getInstance().getCityNameLocation())) {
            SyridexPreferenceCityManager.getInstance().setCityNameLocation(city);
        }
        uploadLocation();
        if (listener != null) {
            listener.onLocationSuccess(location);
        }
    }

    /** Sends the fix as the logged-in user's location. */
    private void uploadLocation() {
        String uid = SyridexUtil.getEid(SyridexApplication.getContext());
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        RetrofitHelper.getServer().updateUserLocation(uid, String.valueOf(longitude), String.valueOf(latitude))
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        value.close();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** City of the last fix, "" before one. */
    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
