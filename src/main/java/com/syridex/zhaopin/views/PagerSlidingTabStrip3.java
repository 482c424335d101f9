package com.syridex.zhaopin.views;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

/**
 * Tab strip without a pager, used for the expected-position tabs of the job screening bar. Its
 * titles are set directly; tapping a tab selects it and tells the listener the tab's index.
 */
public class PagerSlidingTabStrip3 extends PagerSlidingTabStrip {

    private OnTabClickListener onTabClickListener;

    public PagerSlidingTabStrip3(Context context) {
        super(context);
    }

    public PagerSlidingTabStrip3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerSlidingTabStrip3(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Shows the titles with the first tab selected, and tells the listener as a tap would. */
    public void setTitles(ArrayList<String> titles) {
        buildTabs(titles, 0);
        if (titles != null && !titles.isEmpty()) {
            onTabClick(0);
        }
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    @Override
    void onTabClick(int position) {
        selectTab(position);
        if (onTabClickListener != null) {
            onTabClickListener.onTabClickItem(position);
        }
    }

    /** Receives the index of the tapped tab. */
    public interface OnTabClickListener {
        void onTabClickItem(int position);
    }
}
