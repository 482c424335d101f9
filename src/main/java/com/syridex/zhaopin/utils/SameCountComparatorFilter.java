package com.syridex.zhaopin.utils;

import com.syridex.zhaopin.bean.SortModel;

import java.util.Comparator;

/**
 * Orders search matches by their score, highest first.
 */
public class SameCountComparatorFilter implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        return o2.getCount() - o1.getCount();
    }
}
