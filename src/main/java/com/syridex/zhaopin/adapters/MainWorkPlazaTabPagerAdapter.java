/*
 * Pages the job plaza from MainWorkPLazaTab. The tab found for each index supplies that page's
 * fragment and its title string resource, and the number of tab values is the page count.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syridex.zhaopin.models.MainWorkPLazaTab;

/**
 * Pages of the job plaza: part-time jobs (tab 0) and full-time jobs (tab 1), as MainWorkPLazaTab
 * lists them.
 */
public class MainWorkPlazaTabPagerAdapter extends FragmentPagerAdapter {

    private final Context context;

    public MainWorkPlazaTabPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // fromTabIndex maps the pager position to a tab, so the pages follow the tabs' index
        // order.
        return MainWorkPLazaTab.fromTabIndex(position).fragment();
    }

    @Override
    public int getCount() {
        return MainWorkPLazaTab.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(MainWorkPLazaTab.fromTabIndex(position).resId);
    }
}
