package com.syridex.zhaopin.event;

/**
 * Posted when the message tab is tapped once, ending a double tap.
 */
public class SingleClickMessageEvent {
}
