package com.syridex.zhaopin.event;

/**
 * Asks the visible job detail page to report its job.
 */
public class ReportEvent {
}
