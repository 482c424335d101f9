package com.syridex.zhaopin.event;

/**
 * Asks the open resume screen to close.
 */
public class CloseResumeEvent {
}
