package com.syridex.zhaopin.event;

/**
 * Posted when the user accepts the other side's request to exchange phone numbers in a chat.
 */
public class AgreeExchangePhoneEvent {
}
