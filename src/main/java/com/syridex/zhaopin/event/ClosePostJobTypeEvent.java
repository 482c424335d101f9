package com.syridex.zhaopin.event;

/**
 * Asks the "choose job type" screen to close once a job has been published.
 */
public class ClosePostJobTypeEvent {
}
