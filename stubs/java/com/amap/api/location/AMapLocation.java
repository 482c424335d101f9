/*
 * Stand-in for AMap's AMapLocation (com.amap.api.location.AMapLocation): a location fix with its
 * address parts and an error code (0 = success).
 */
package com.amap.api.location;

import android.location.Location;

/**
 * A location reported by AMapLocationClient.
 */
public class AMapLocation extends Location {

    /** Error code of a successful fix. */
    public static final int LOCATION_SUCCESS = 0;
    /** Error code when no fix could be made. */
    public static final int ERROR_CODE_FAILURE_LOCATION = 13;
    /** Error code when the app lacks the location permission. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    private int mErrorCode = LOCATION_SUCCESS;
    private String mErrorInfo = "success";
    private String mProvince = "";
    private String mCity = "";
    private String mDistrict = "";
    private String mAddress = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorInfo() {
        return mErrorInfo;
    }

    void setError(int code, String info) {
        mErrorCode = code;
        mErrorInfo = info;
    }

    public String getProvince() {
        return mProvince;
    }

    public String getCity() {
        return mCity;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public String getAddress() {
        return mAddress;
    }

    void setAddressParts(String province, String city, String district, String address) {
        mProvince = province;
        mCity = city;
        mDistrict = district;
        mAddress = address;
    }
}
