package com.syridex.zhaopin.event;

/**
 * Asks the visible job detail page to share its job.
 */
public class ShareEvent {
}
