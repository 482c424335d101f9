package com.syridex.zhaopin.event;

/**
 * Posted when the user declines the other side's request to exchange phone numbers in a chat.
 */
public class RefuseExchangePhoneEvent {
}
