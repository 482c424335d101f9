package com.syridex.zhaopin.event;

/**
 * Carries the new state of a phone exchange request in a chat: 2 refused, 3 agreed.
 */
public class SaveExchangePhoneStateEvent {

    private final int state;

    public SaveExchangePhoneStateEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
