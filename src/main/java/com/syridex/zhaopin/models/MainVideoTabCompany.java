/*
 * Lists seven company-side tabs, each with an index, a fragment class and a string resource id,
 * and keeps one fragment per constant. Declaration order differs from index order: the first
 * constant has index 2 and the third has index 0. Code that places tabs by tabIndex therefore sees
 * a different sequence from code that iterates values(). fromTabIndex resolves an index, and
 * fragment() hands back that constant's page.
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

public enum MainVideoTabCompany {
    MAIN_VIDEO_RECOMMEND(2, SyridexVideoPlayListFragment2.class, R.string.main_video_recommend),
    MAIN_VIDEO_SAME_CITY(1, SyridexSameCityFragment.class, R.string.main_video_same_city),
    MAIN_VIDEO_ATTENTION(0, SyridexAttentionFragment.class, R.string.main_video_attention),
    MAIN_VIDEO_SUCCESS_PEOPLE(3, SyridexSuccessPeopleFragment.class, R.string.main_video_success_people),
    MAIN_VIDEO_SKILL(4, SyridexSkillFragment.class, R.string.main_video_skill),
    MAIN_VIDEO_CIRCLE(5, SyridexCircleFragment.class, R.string.main_video_circle),
    MAIN_VIDEO_WORK(6, SyridexWorkFragment.class, R.string.main_video_work);

    public final int tabIndex;
    public final Class<? extends SyridexBaseFragment> clazz;
    public final int resId;
    public final int fragmentId;

    /**
     * Shared by every caller, since each enum constant exists once per loaded class.
     */
    private Fragment fragment;

    MainVideoTabCompany(int tabIndex, Class<? extends SyridexBaseFragment> clazz, int resId) {
        this.tabIndex = tabIndex;
        this.clazz = clazz;
        this.resId = resId;
        this.fragmentId = tabIndex;
    }

    /**
     * Creates the fragment only on the first call and returns that same object afterwards. A
     * failed construction stores a plain Fragment, which is then reused as well.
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
     * Returns null when no constant has the index, e.g. 7.
     */
    public static final MainVideoTabCompany fromTabIndex(int index) {
        for (MainVideoTabCompany tab : values())
            if (tab.tabIndex == index)
                return tab;
        return null;
    }

}
