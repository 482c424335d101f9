package com.syridex.zhaopin.event;

/**
 * Asks the screens showing the company's jobs to load them again.
 */
public class GetJobsEvent {
}
