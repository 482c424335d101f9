/*
 * Pairs two job-listing tabs with an index, a fragment class and a string resource id. The first
 * constant has index 1 and the second has index 0, so values() order is the reverse of index
 * order.
 */
package com.syridex.zhaopin.models;

import android.support.v4.app.Fragment;

import com.syridex.zhaopin.fragments.SsbFullTimeJobFragment;
import com.syridex.zhaopin.fragments.SsbPartTimeJobFragment;
import com.syridex.zhaopin.zhaopinruanjian.R;

public enum MainWorkPLazaTab {
    MAIN_VIDEO_RECOMMEND(1, SsbFullTimeJobFragment.class, R.string.main_workplaza_full),
    MAIN_VIDEO_SAME_CITY(0, SsbPartTimeJobFragment.class, R.string.main_workplaza_part);

    public final int tabIndex;
    public final Class<? extends Fragment> clazz;
    public final int resId;
    public final int fragmentId;
    private Fragment fragment;

    MainWorkPLazaTab(int tabIndex, Class<? extends Fragment> clazz, int resId) {
        this.tabIndex = tabIndex;
        this.clazz = clazz;
        this.resId = resId;
        this.fragmentId = tabIndex;
    }

    /**
     * Creates a new fragment on each call. If construction throws, it falls back to a plain
     * Fragment.
     */
    public Fragment fragment() {
        try {
            this.fragment = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            this.fragment = new Fragment();
        }
        return this.fragment;
    }


    /**
     * Returns null for any index other than 0 or 1.
     */
    public static final MainWorkPLazaTab fromTabIndex(int index) {
        for (MainWorkPLazaTab tab : values())
            if (tab.tabIndex == index)
                return tab;
        return null;
    }
}
