package com.syridex.zhaopin.event;

/**
 * Asks the follow tab to show its empty-state recommendations.
 */
public class ShowEmptyEvent {
}
