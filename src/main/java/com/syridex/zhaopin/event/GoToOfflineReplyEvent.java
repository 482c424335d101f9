package com.syridex.zhaopin.event;

/**
 * Posted when the user taps the offline auto-reply prompt in a chat.
 */
public class GoToOfflineReplyEvent {
}
