/*
 * Maps two tabs, indexed 0 and 1 in declaration order, to a fragment class and a string resource
 * id. fromTabIndex finds the constant, and fragment() builds its page.
 */
package com.syridex.zhaopin.models;

import android.support.v4.app.Fragment;

import com.syridex.zhaopin.bases.SyridexBaseFragment;
import com.syridex.zhaopin.fragments.MinePositionsFragment;
import com.syridex.zhaopin.fragments.MineVideoFragment;
import com.syridex.zhaopin.zhaopinruanjian.R;

public enum MineVideoAndJobsTab {
    HOMEPAGE_VIDEOS(0, MineVideoFragment.class, R.string.mine_videos),
    HOMEPAGE_JOBS(1, MinePositionsFragment.class, R.string.mine_position);

    public final int tabIndex;
    public final int fragmentId;
    public final int resId;

    public final Class<? extends SyridexBaseFragment> clazz;
    private Fragment fragment;

    MineVideoAndJobsTab(int tabIndex, Class<? extends SyridexBaseFragment> clazz, int resId) {
        this.tabIndex = tabIndex;
        this.clazz = clazz;
        this.resId = resId;
        this.fragmentId = tabIndex;
    }

    /**
     * Creates a new fragment on every call rather than reusing one. If construction throws, it
     * prints the trace and returns a plain Fragment.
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
    public static final MineVideoAndJobsTab fromTabIndex(int index) {
        for (MineVideoAndJobsTab tab : values())
            if (tab.tabIndex == index)
                return tab;
        return null;
    }
}
