package com.syridex.zhaopin.event;

/**
 * Asks the company video and job lists to reload.
 */
public class RefreshPositionListEvent {
}
