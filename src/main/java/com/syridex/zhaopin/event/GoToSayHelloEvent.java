package com.syridex.zhaopin.event;

/**
 * Posted when the user taps the greeting settings prompt in a chat.
 */
public class GoToSayHelloEvent {
}
