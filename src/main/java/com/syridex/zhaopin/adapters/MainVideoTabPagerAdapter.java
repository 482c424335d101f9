package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syridex.zhaopin.models.MainVideoTabCompany;
import com.syridex.zhaopin.models.MainVideoTabUser;

/**
 * Tabs of the video home. Companies and job seekers see the same seven tabs in a different order
 * (MainVideoTabCompany and MainVideoTabUser), looked up by tab index.
 */
public class MainVideoTabPagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final boolean isCompany;

    public MainVideoTabPagerAdapter(FragmentManager fm, Context context, boolean isCompany) {
        super(fm);
        this.context = context;
        this.isCompany = isCompany;
    }

    @Override
    public Fragment getItem(int position) {
        return isCompany ? MainVideoTabCompany.fromTabIndex(position).fragment()
                : MainVideoTabUser.fromTabIndex(position).fragment();
    }

    @Override
    public int getCount() {
        return isCompany ? MainVideoTabCompany.values().length : MainVideoTabUser.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        int resId = isCompany ? MainVideoTabCompany.fromTabIndex(position).resId
                : MainVideoTabUser.fromTabIndex(position).resId;
        return context.getString(resId);
    }
}
