package com.syridex.zhaopin.event;

import android.view.View;

/**
 * Posted when the user confirms putting a job back online from a list row. view is the row's button,
 * tagged with the row position; partTimeJob tells which list it belongs to.
 */
public class OnlinePositionDialogEvent {

    private final View view;
    private final boolean partTimeJob;

    public OnlinePositionDialogEvent(View view, boolean partTimeJob) {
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
