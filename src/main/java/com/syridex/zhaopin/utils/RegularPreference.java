package com.syridex.zhaopin.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.syridex.zhaopin.bases.SyridexApplication;

/**
 * The server's feature switches (getServerControls), the update-prompt record and the
 * recruiter's company address, kept in the SharedPreferences file "syridex_regular".
 */
public class RegularPreference {

    private static final String FILE = "syridex_regular";

    private static RegularPreference instance;

    private final SharedPreferences sp;

    private RegularPreference(Context context) {
        sp = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized RegularPreference getInstance() {
        if (instance == null) {
            instance = new RegularPreference(SyridexApplication.getContext());
        }
        return instance;
    }

    private int getInt(String key) {
        return sp.getInt(key, 0);
    }

    private void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    private String getString(String key) {
        return sp.getString(key, "");
    }

    private void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    // ---- server switches ----

    /** Switch "1" of the server controls. */
    public int getloulian() {
        return getInt("loulian");
    }

    public void saveloulian(int value) {
        putInt("loulian", value);
    }

    /** Switch "2": whether a recruiter is led to the company pages after login. */
    public int getisJumpEnterprise() {
        return getInt("isJumpEnterprise");
    }

    public void saveisJumpEnterprise(int value) {
        putInt("isJumpEnterprise", value);
    }

    /** Switch "3": whether a recruiter may join an existing company. */
    public int getisJoinEnterprise() {
        return getInt("isJoinEnterprise");
    }

    public void saveisJoinEnterprise(int value) {
        putInt("isJoinEnterprise", value);
    }

    /** Switch "4". */
    public void saveIsChangeAuth(int value) {
        putInt("isChangeAuth", value);
    }

    /** Switch "6": whether props are shown. */
    public void saveIsOpenProp(int value) {
        putInt("isOpenProp", value);
    }

    /** Switch "7": whether the auth page is shown. */
    public void saveIsJumpAuth(int value) {
        putInt("isJumpAuth", value);
    }

    /** Whether a seeker must record an auth video. */
    public int getUserAuthVideoOff() {
        return getInt("userAuthVideoOff");
    }

    public void saveUserAuthVideoOff(int value) {
        putInt("userAuthVideoOff", value);
    }

    /** Whether a recruiter must record an auth video. */
    public void saveEnterpriseAuthVideoOff(int value) {
        putInt("enterpriseAuthVideoOff", value);
    }

    // ---- update prompt ----

    /** Hint kind of the last update prompt shown (1 once, 3 once a day), 0 when none. */
    public int getUpdataInfo() {
        return getInt("updataInfo");
    }

    /** Day (yyyy-MM-dd) the last update prompt was shown. */
    public String getUpdataInfoTime() {
        return getString("updataInfoTime");
    }

    public void saveUpdataInfo(int hint, String day) {
        sp.edit().putInt("updataInfo", hint).putString("updataInfoTime", day).apply();
    }

    // ---- company address ----

    public String getEnterpriseAddress() {
        return getString("enterpriseAddress");
    }

    public void saveEnterpriseAddress(String address) {
        putString("enterpriseAddress", address);
    }

    public String getProvinceEnterprise() {
        return getString("provinceEnterprise");
    }

    public void saveProvinceEnterprise(String province) {
        putString("provinceEnterprise", province);
    }

    public String getCityEnterprise() {
        return getString("cityEnterprise");
    }

    public void saveCityEnterprise(String city) {
        putString("cityEnterprise", city);
    }

    public String getDistrictEnterprise() {
        return getString("districtEnterprise");
    }

    public void saveDistrictEnterprise(String district) {
        putString("districtEnterprise", district);
    }

    public String getStreetEnterprise() {
        return getString("streetEnterprise");
    }

    public void saveStreetEnterprise(String street) {
        putString("streetEnterprise", street);
    }
}
