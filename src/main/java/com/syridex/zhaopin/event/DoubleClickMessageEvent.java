package com.syridex.zhaopin.event;

/**
 * Posted when the message tab is tapped twice, so the list jumps to the next unread chat.
 */
public class DoubleClickMessageEvent {
}
