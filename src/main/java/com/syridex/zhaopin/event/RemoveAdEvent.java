package com.syridex.zhaopin.event;

/**
 * Asks the home full-time list to drop its ad rows; flag is true for the job seeker list and false for
 * the company list.
 */
public class RemoveAdEvent {

    private final int position;
    private final boolean flag;

    public RemoveAdEvent(int position, boolean flag) {
        this.position = position;
        this.flag = flag;
    }

    public int getPosition() {
        return position;
    }

    public boolean isFlag() {
        return flag;
    }
}
