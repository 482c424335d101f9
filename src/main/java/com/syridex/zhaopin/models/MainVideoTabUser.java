/*
 * Lists seven user-side tabs, each with an index, a fragment class and a string resource id, and
 * keeps one fragment per constant. Declaration order differs from index order, since the first
 * constant has index 2. Unlike MainVideoTabCompany, index 3 is the work tab and index 6 the
 * success-people tab. The same index can therefore pick different pages depending on which enum a
 * caller uses.
 */
package com.syridex.zhaopin.models;

import android.support.v4.app.Fragment;

import com.syridex.zhaopin.bases.SyridexBaseFragment;
import com.syridex.zhaopin.fragments.SyridexAttentionFragment;
import com.syridex.zhaopin.fragments.SyridexCircleFragment;
import com.syridex.zhaopin.fragments.SyridexSameCityFragment;
import com.syridex.zhaopin.fragments.SyridexSkillFragment;
import com.syridex.zhaopin.fragments.SyridexSuccessPeopleFragment;
import com.syridex.zhaopin.fragments.SyridexVideoPlayListFragment2;
import com.syridex.zhaopin.fragments.SyridexWorkFragment;
import com.syridex.zhaopin.zhaopinruanjian.R;

public enum MainVideoTabUser {
    MAIN_VIDEO_RECOMMEND(2, SyridexVideoPlayListFragment2.class, R.string.main_video_recommend),
    MAIN_VIDEO_SAME_CITY(1, SyridexSameCityFragment.class, R.string.main_video_same_city),
    MAIN_VIDEO_ATTENTION(0, SyridexAttentionFragment.class, R.string.main_video_attention),
    MAIN_VIDEO_WORK(3, SyridexWorkFragment.class, R.string.main_video_work),
    MAIN_VIDEO_SKILL(4, SyridexSkillFragment.class, R.string.main_video_skill),
    MAIN_VIDEO_CIRCLE(5, SyridexCircleFragment.class, R.string.main_video_circle),
    MAIN_VIDEO_SUCCESS_PEOPLE(6, SyridexSuccessPeopleFragment.class, R.string.main_video_success_people);

    public final int tabIndex;
    public final Class<? extends SyridexBaseFragment> clazz;
    public final int resId;
    public final int fragmentId;

    private Fragment fragment;

    MainVideoTabUser(int tabIndex, Class<? extends SyridexBaseFragment> clazz, int resId) {
        this.tabIndex = tabIndex;
        this.clazz = clazz;
        this.resId = resId;
        this.fragmentId = tabIndex;
    }

    /**
     * Builds the fragment lazily on first use and returns the cached object on later calls. If
     * construction throws, a plain Fragment is cached and returned instead.
     */
    public Fragment fragment() {
        if (fragment == null)
            try {
                fragment = clazz.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                fragment = new Fragment();
            }
        return fragment;
    }

    /**
     * Returns null for an index outside 0 to 6.
     */
    public static final MainVideoTabUser fromTabIndex(int index) {
        for (MainVideoTabUser tab : values())
            if (tab.tabIndex == index)
                return tab;
        return null;
    }

}
