package com.syridex.zhaopin.event;

/**
 * Posted when the home tab is tapped again, so the list scrolls back to the top.
 */
public class DoubleClickHomeListEvent {
}
