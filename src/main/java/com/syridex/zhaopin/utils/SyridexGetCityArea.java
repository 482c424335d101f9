/*
 * Shows up to three list dialogs in a chain: provinces, then the cities of the picked province,
 * then that city's districts. Each pick opens the next dialog from the chosen item's sub-list. The
 * callback is made once, from whichever level has no further entries or from the district pick.
 * Levels that are not reached are reported as "" with id 0.
 */
package com.syridex.zhaopin.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.syridex.zhaopin.models.SyridexCityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a province, then a city, then a district from the saved region tree
 * (SyridexUtil.readCityData) and hands the names and ids to the callback.
 */
public class SyridexGetCityArea {

    /** Receives the picked place. */
    public interface Callback {
        /**
         * The ids are the pid, nid and sid fields of the picked entries; a level with no entries
         * gives "" and 0.
         */
        void city(String province, String city, String area, int provinceId, int cityId, int areaId);

        /** A place given by its city name only. */
        void city(String cityName);
    }

    private final Activity activity;
    private final Callback callback;

    public SyridexGetCityArea(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /** Opens the picker; does nothing while no region tree is saved. */
    public void getCityArea() {
        // Nothing happens while the stored JSON is empty or lacks any of detail and its citylist.
        String json = SyridexUtil.readCityData(activity);
        if (TextUtils.isEmpty(json)) {
            return;
        }
        SyridexCityModel model = SyridexGson.fromJson(json, SyridexCityModel.class);
        if (model == null || model.getDetail() == null || model.getDetail().getCitylist() == null) {
            return;
        }
        final List<SyridexCityModel.DetailBean.CitylistBean> provinces = model.getDetail().getCitylist();
        List<String> names = new ArrayList<>();
        for (SyridexCityModel.DetailBean.CitylistBean p : provinces) {
            names.add(p.getP());
        }
        // The dialog index points into the same list the names were built from, so names and
        // entries must keep the same order.
        choose("选择省份", names, i -> chooseCity(provinces.get(i)));
    }

    private void chooseCity(final SyridexCityModel.DetailBean.CitylistBean province) {
        final List<SyridexCityModel.DetailBean.CitylistBean.CBean> cities = province.getC() == null
                ? new ArrayList<>() : province.getC();
        // A province without cities ends the pick at once, with only the province filled in.
        if (cities.isEmpty()) {
            callback.city(province.getP(), "", "", province.getPid(), 0, 0);
            return;
        }
        List<String> names = new ArrayList<>();
        for (SyridexCityModel.DetailBean.CitylistBean.CBean c : cities) {
            names.add(c.getN());
        }
        choose("选择城市", names, i -> chooseArea(province, cities.get(i)));
    }

    private void chooseArea(final SyridexCityModel.DetailBean.CitylistBean province,
                            final SyridexCityModel.DetailBean.CitylistBean.CBean city) {
        final List<SyridexCityModel.DetailBean.CitylistBean.CBean.ABean> areas = city.getA() == null
                ? new ArrayList<>() : city.getA();
        // A city without districts ends the pick with province and city; the district is "" and
        // its id 0.
        if (areas.isEmpty()) {
            callback.city(province.getP(), city.getN(), "", province.getPid(), city.getNid(), 0);
            return;
        }
        List<String> names = new ArrayList<>();
        for (SyridexCityModel.DetailBean.CitylistBean.CBean.ABean a : areas) {
            names.add(a.getS());
        }
        choose("选择区县", names, i -> callback.city(province.getP(), city.getN(), areas.get(i).getS(),
                province.getPid(), city.getNid(), areas.get(i).getSid()));
    }

    private interface Picked {
        void on(int index);
    }

    /**
     * If a dialog is dismissed without a pick, the chain stops and the callback is never made.
     */
    private void choose(String title, List<String> names, final Picked picked) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(names.toArray(new String[0]), (dialog, which) -> picked.on(which))
                .show();
    }
}
