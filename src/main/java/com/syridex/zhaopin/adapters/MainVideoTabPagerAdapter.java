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

    /**
     * A new fragment of the tab's class for each video home: the tabs' own fragment() keeps one
     * instance for the whole process, which a recreated video home (after a new login, or the main
     * screen started afresh) could not add again.
     */
    @Override
    public Fragment getItem(int position) {
        Class<?> clazz = isCompany ? MainVideoTabCompany.fromTabIndex(position).clazz
                : MainVideoTabUser.fromTabIndex(position).clazz;
        return Fragment.instantiate(context, clazz.getName());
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
