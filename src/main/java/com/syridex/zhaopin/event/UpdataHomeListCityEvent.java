package com.syridex.zhaopin.event;

/**
 * Asks a home list to reload with the city just chosen: the part-time list when part is true,
 * otherwise the full-time list.
 */
public class UpdataHomeListCityEvent {

    private boolean part;

    public UpdataHomeListCityEvent() {
    }

    public UpdataHomeListCityEvent(boolean part) {
        this.part = part;
    }

    public boolean isPart() {
        return part;
    }
}
