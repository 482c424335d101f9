package com.syridex.zhaopin.event;

/**
 * Asks the message tab to reload its counters.
 */
public class MessageCountMainEvent {
}
