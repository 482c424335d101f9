package com.syridex.zhaopin.event;

/**
 * Posted when the company has been reminded to add a video to the job.
 */
public class RemindedEvent {
}
