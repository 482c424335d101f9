package com.syridex.zhaopin.event;

/**
 * Sticky event posted after a job-posting prop has been bought.
 */
public class PropPayAddDetailEvent {
}
