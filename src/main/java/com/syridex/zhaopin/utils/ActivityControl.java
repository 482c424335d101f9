package com.syridex.zhaopin.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps two groups of open screens so a flow can close all of its screens at once when it ends:
 * the login flow (add / closeAll) and the video and company-auth flow (add2 / closeAll2).
 */
public class ActivityControl {

    private static final ActivityControl INSTANCE = new ActivityControl();

    private final List<Activity> activities = new ArrayList<>();
    private final List<Activity> activities2 = new ArrayList<>();

    private ActivityControl() {
    }

    public static ActivityControl getInstance() {
        return INSTANCE;
    }

    public void add(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void add2(Activity activity) {
        if (!activities2.contains(activity)) {
            activities2.add(activity);
        }
    }

    /** Finishes every screen of the first group that is still open, and forgets them. */
    public void closeAll() {
        finishAll(activities);
    }

    /** Finishes every screen of the second group that is still open, and forgets them. */
    public void closeAll2() {
        finishAll(activities2);
    }

    private static void finishAll(List<Activity> list) {
        for (Activity activity : new ArrayList<>(list)) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        list.clear();
    }
}
