package com.syridex.zhaopin.event;

/**
 * Posted when the user taps the resume card at the top of a chat.
 */
public class GotoComViewResumeEvent {
}
