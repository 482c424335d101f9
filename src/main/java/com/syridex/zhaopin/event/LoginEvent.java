package com.syridex.zhaopin.event;

/**
 * Posted when a user has logged in (or a company account has been set up), carrying the id the app
 * now acts as.
 */
public class LoginEvent {

    private final int uid;

    private LoginEvent(int uid) {
        this.uid = uid;
    }

    public static LoginEvent create(int uid) {
        return new LoginEvent(uid);
    }

    public int getUid() {
        return uid;
    }
}
