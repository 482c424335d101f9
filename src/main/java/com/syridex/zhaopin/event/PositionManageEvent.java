package com.syridex.zhaopin.event;

/**
 * Asks the position management screens to reload. fullTimeJob is true unless the poster says only a
 * part-time job changed, in which case only the part-time list is reloaded.
 */
public class PositionManageEvent {

    private boolean fullTimeJob = true;

    public boolean isFullTimeJob() {
        return fullTimeJob;
    }

    public void setFullTimeJob(boolean fullTimeJob) {
        this.fullTimeJob = fullTimeJob;
    }
}
