package com.syridex.zhaopin.event;

/**
 * Asks the resume template detail screen to close.
 */
public class CloseResumeDetailEvent {
}
