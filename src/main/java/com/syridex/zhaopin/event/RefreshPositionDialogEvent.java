package com.syridex.zhaopin.event;

import android.view.View;

/**
 * Posted when the user confirms refreshing a job from a list row. view is the row's button, tagged
 * with the row position; partTimeJob tells which list it belongs to.
 */
public class RefreshPositionDialogEvent {

    private final View view;
    private final boolean partTimeJob;

    public RefreshPositionDialogEvent(View view, boolean partTimeJob) {
        this.view = view;
        this.partTimeJob = partTimeJob;
    }

    public View getView() {
        return view;
    }

    public boolean isPartTimeJob() {
        return partTimeJob;
    }
}
