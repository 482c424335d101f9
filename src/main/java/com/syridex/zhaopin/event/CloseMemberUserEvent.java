package com.syridex.zhaopin.event;

/**
 * Asks the open membership screen to close before a fresh one is started.
 */
public class CloseMemberUserEvent {
}
