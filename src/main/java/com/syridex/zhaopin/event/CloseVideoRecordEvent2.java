package com.syridex.zhaopin.event;

/**
 * Forwards a CloseVideoEvent from the editor to the record screen, which closes and passes the
 * video on as a FirstEvent.
 */
public class CloseVideoRecordEvent2 {

    private final CloseVideoEvent hh;

    public CloseVideoRecordEvent2(CloseVideoEvent hh) {
        this.hh = hh;
    }

    public CloseVideoEvent getHh() {
        return hh;
    }
}
