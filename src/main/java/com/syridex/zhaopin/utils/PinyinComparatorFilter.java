package com.syridex.zhaopin.utils;

import com.syridex.zhaopin.bean.SortModel;

import java.util.Comparator;

/**
 * Orders entries by their initial letter, A to Z, with "#" (no letter) last.
 */
public class PinyinComparatorFilter implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        String l1 = o1.getSortLetters() == null ? "#" : o1.getSortLetters();
        String l2 = o2.getSortLetters() == null ? "#" : o2.getSortLetters();
        if (l1.equals(l2)) {
            return 0;
        }
        if ("#".equals(l1)) {
            return 1;
        }
        if ("#".equals(l2)) {
            return -1;
        }
        return l1.compareTo(l2);
    }
}
