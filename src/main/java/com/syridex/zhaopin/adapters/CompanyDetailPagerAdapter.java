/*
 * Creates the three tab fragments of the company page on demand and passes ids to each in a
 * Bundle. The video tab gets the account id and a fromType marker. The other two tabs get the same
 * three arguments: type 0, the company id and the account id. The fixed title array also gives the
 * page count.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syridex.zhaopin.fragments.SyridexComDetailInfoFragment;
import com.syridex.zhaopin.fragments.SyridexComDetailPositionFragment;
import com.syridex.zhaopin.fragments.SyridexHomepageVideoFragment;

/**
 * Tabs of the company page: videos (0), open jobs (1) and company information (2). The screen
 * replaces the first two titles with their counts.
 */
public class CompanyDetailPagerAdapter extends FragmentPagerAdapter {

    /**
     * The order must match getItem: index 0 is videos, 1 is open jobs, 2 is company info.
     */
    private static final String[] TITLES = {"视频", "在招职位", "公司信息"};

    private final int enterpriseId;
    private final int enterpriseUserId;

    /**
     * enterpriseId is the company, enterpriseUserId the company account whose videos are shown.
     */
    public CompanyDetailPagerAdapter(FragmentManager fm, Context context, int enterpriseId, int enterpriseUserId) {
        super(fm);
        this.enterpriseId = enterpriseId;
        this.enterpriseUserId = enterpriseUserId;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        Bundle bundle = new Bundle();
        if (position == 0) {
            fragment = new SyridexHomepageVideoFragment();
            bundle.putInt("euid", enterpriseUserId);
            bundle.putString("fromType", "enterpriseUser");
        } else {
            // Any position other than 0 and 1 gets the info fragment. With getCount at 3, that is
            // only position 2.
            fragment = position == 1 ? new SyridexComDetailPositionFragment() : new SyridexComDetailInfoFragment();
            bundle.putInt("type", 0);
            bundle.putInt("enterpriseId", enterpriseId);
            bundle.putInt("euid", enterpriseUserId);
        }
        // Arguments are attached before the fragment is returned, so the fragment can read them
        // when it is created.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
