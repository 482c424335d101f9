package com.syridex.zhaopin.event;

/**
 * Carries a phone number the user has just selected in the contact list.
 */
public class GetLastPhoneNumberEvent {

    private final String number;

    public GetLastPhoneNumberEvent(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }
}
