package com.syridex.zhaopin.models;

/**
 * Header row above the contacts who already use the app. isTrue() picks the button it shows:
 * follow-all when true, say-hello-to-all when false. allAtteition records that every row has been
 * followed or greeted, which greys the button out.
 */
public class AddressBookJoinedTopModel {

    private final boolean isTrue;
    private boolean allAtteition;

    public AddressBookJoinedTopModel(boolean isTrue, boolean allAtteition) {
        this.isTrue = isTrue;
        this.allAtteition = allAtteition;
    }

    public boolean isTrue() {
        return isTrue;
    }

    public boolean isAllAtteition() {
        return allAtteition;
    }

    public void setAllAtteition(boolean allAtteition) {
        this.allAtteition = allAtteition;
    }
}
