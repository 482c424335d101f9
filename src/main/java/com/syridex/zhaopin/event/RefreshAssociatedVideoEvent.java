package com.syridex.zhaopin.event;

/**
 * Asks the video pickers to reload after a video was published.
 */
public class RefreshAssociatedVideoEvent {
}
