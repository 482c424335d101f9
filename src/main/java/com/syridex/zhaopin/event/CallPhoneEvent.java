package com.syridex.zhaopin.event;

/**
 * Posted when the user taps the phone number in an "exchange phone agreed" chat message.
 */
public class CallPhoneEvent {
}
