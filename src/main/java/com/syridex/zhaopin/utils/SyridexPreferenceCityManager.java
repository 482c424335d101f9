package com.syridex.zhaopin.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.syridex.zhaopin.bases.SyridexApplication;

/**
 * The cities the job and talent feeds are shown for, kept in the SharedPreferences file
 * "syridex_city": the located city and the company's city, each for the full-time and the
 * part-time feed.
 */
public class SyridexPreferenceCityManager {

    private static final String FILE = "syridex_city";

    private static SyridexPreferenceCityManager instance;

    private final SharedPreferences sp;

    private SyridexPreferenceCityManager(Context context) {
        sp = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized SyridexPreferenceCityManager getInstance() {
        if (instance == null) {
            instance = new SyridexPreferenceCityManager(SyridexApplication.getContext());
        }
        return instance;
    }

    public void clear() {
        sp.edit().clear().apply();
    }

    public String getCityNameLocation() {
        return sp.getString("cityNameLocation", "");
    }

    public void setCityNameLocation(String city) {
        sp.edit().putString("cityNameLocation", city).apply();
    }

    public String getCityNameCompany() {
        return sp.getString("cityNameCompany", "");
    }

    public void setCityNameCompany(String city) {
        sp.edit().putString("cityNameCompany", city).apply();
    }

    public String getPartCityNameLocation() {
        return sp.getString("partCityNameLocation", "");
    }

    public void setPartCityNameLocation(String city) {
        sp.edit().putString("partCityNameLocation", city).apply();
    }

    public String getPartCityNameCompany() {
        return sp.getString("partCityNameCompany", "");
    }

    public void setPartCityNameCompany(String city) {
        sp.edit().putString("partCityNameCompany", city).apply();
    }

    /**
     * Whether the location permission may still be asked for; false once the user refused it for
     * good, so only the settings page can grant it.
     */
    public boolean getLocationState() {
        return sp.getBoolean("locationState", true);
    }

    public void setLocationState(boolean mayAsk) {
        sp.edit().putBoolean("locationState", mayAsk).apply();
    }
}
