package com.syridex.zhaopin.event;

/**
 * Posted when the user taps the job card at the top of a chat.
 */
public class GotoUserWorkDetailEvent {
}
