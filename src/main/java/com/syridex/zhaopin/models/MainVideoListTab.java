/*
 * Maps four tabs to an index, a fragment class and a string resource id. Callers turn an index
 * into a constant with fromTabIndex, then call fragment() for the page to show. Indices run 0 to 3
 * in declaration order.
 */
package com.syridex.zhaopin.models;

import android.support.v4.app.Fragment;

import com.syridex.zhaopin.bases.SyridexBaseFragment;
import com.syridex.zhaopin.fragments.SyridexCompanyDetailNewFragment;
import com.syridex.zhaopin.fragments.SyridexHomePageFragment;
import com.syridex.zhaopin.fragments.SyridexMyVideoHomePageFragment;
import com.syridex.zhaopin.fragments.SyridexVideoPlayListFragment;
import com.syridex.zhaopin.zhaopinruanjian.R;

public enum MainVideoListTab {
    MAIN_VIDEO_LIST(0, SyridexVideoPlayListFragment.class, R.string.video_play_fragment),
    MAIN_VIDEO_HOMEPAGE(1, SyridexHomePageFragment.class, R.string.video_play_homepage),
    MAIN_VIDEO_MY_VIDEO(2, SyridexMyVideoHomePageFragment.class, R.string.video_play_my_video),
    MAIN_VIDEO_COMPANY_DETAIL(3, SyridexCompanyDetailNewFragment.class, R.string.video_play_company_detail);

    public final int tabIndex;
    public final int fragmentId;
    public final int resId;

    public final Class<? extends SyridexBaseFragment> clazz;
    private Fragment fragment;

    MainVideoListTab(int tabIndex, Class<? extends SyridexBaseFragment> clazz, int resId) {
        this.tabIndex = tabIndex;
        this.clazz = clazz;
        this.resId = resId;
        this.fragmentId = tabIndex;
    }

    /**
     * Builds a new instance of clazz through its no-argument constructor on every call. If that
     * throws, the trace is printed and a plain Fragment is returned instead, so the result is
     * never null.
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
     * Scans values() in order and returns null for an index that no tab has, e.g. 4 or -1.
     */
    public static final MainVideoListTab fromTabIndex(int index) {
        for (MainVideoListTab tab : values())
            if (tab.tabIndex == index)
                return tab;
        return null;
    }
}
