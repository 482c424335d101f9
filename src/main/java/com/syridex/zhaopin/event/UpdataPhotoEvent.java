package com.syridex.zhaopin.event;

/**
 * Asks the company edit screen to remove the photo at the given position.
 */
public class UpdataPhotoEvent {

    private final int position;

    public UpdataPhotoEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
