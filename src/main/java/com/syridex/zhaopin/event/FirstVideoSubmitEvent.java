package com.syridex.zhaopin.event;

/**
 * Posted when the user's first video has been submitted.
 */
public class FirstVideoSubmitEvent {
}
