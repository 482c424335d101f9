package com.syridex.zhaopin.event;

/**
 * Asks the job detail page and the part-time job list to reload after a job was edited.
 * fullTimeJob is true unless the poster says a part-time job changed.
 */
public class JustRefreshJobDetailEvent {

    private boolean fullTimeJob = true;

    public boolean isFullTimeJob() {
        return fullTimeJob;
    }

    public void setFullTimeJob(boolean fullTimeJob) {
        this.fullTimeJob = fullTimeJob;
    }
}
