package com.syridex.zhaopin.event;

/**
 * Asks the job detail screen to close.
 */
public class JustCloseJobDetailEvent {
}
