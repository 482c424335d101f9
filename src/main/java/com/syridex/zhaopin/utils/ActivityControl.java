package com.syridex.zhaopin.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps two groups of open screens so a flow can close all of its screens at once when it ends:
 * the login flow (add / closeAll) and the video and company-auth flow (add2 / closeAll2).
 */
public class ActivityControl {

    private static final ActivityControl INSTANCE = new ActivityControl();

    private final List<WeakReference<Activity>> activities = new ArrayList<>();
    private final List<WeakReference<Activity>> activities2 = new ArrayList<>();

    private ActivityControl() {
    }

    public static ActivityControl getInstance() {
        return INSTANCE;
    }

    public void add(Activity activity) {
        addTo(activities, activity);
    }

    public void add2(Activity activity) {
        addTo(activities2, activity);
    }

    private static void addTo(List<WeakReference<Activity>> list, Activity activity) {
        Iterator<WeakReference<Activity>> it = list.iterator();
        while (it.hasNext()) {
            Activity existing = it.next().get();
            if (existing == null) {
                it.remove();
            } else if (existing == activity) {
                return;
            }
        }
        list.add(new WeakReference<>(activity));
    }

    /** Finishes every screen of the first group that is still open, and forgets them. */
    public void closeAll() {
        finishAll(activities);
    }

    /** Finishes every screen of the second group that is still open, and forgets them. */
    public void closeAll2() {
        finishAll(activities2);
    }

    private static void finishAll(List<WeakReference<Activity>> list) {
        for (WeakReference<Activity> ref : new ArrayList<>(list)) {
            Activity activity = ref.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        list.clear();
    }
}
