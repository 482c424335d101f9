package com.syridex.zhaopin.event;

/**
 * Asks the screens of the sign-up flow to close.
 */
public class FinishEvent {
}
