package com.syridex.zhaopin.event;

/**
 * Carries the phone number entered on the login screen; from tells which login path sent it.
 */
public class PhoneEvent {

    private String phone;
    private int from;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }
}
