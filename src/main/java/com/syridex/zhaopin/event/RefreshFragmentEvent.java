package com.syridex.zhaopin.event;

/**
 * Gives the company video list the id of the company it should show.
 */
public class RefreshFragmentEvent {

    private final int eid;

    public RefreshFragmentEvent(int eid) {
        this.eid = eid;
    }

    public int getEid() {
        return eid;
    }
}
