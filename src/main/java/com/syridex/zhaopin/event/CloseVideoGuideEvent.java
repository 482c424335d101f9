package com.syridex.zhaopin.event;

/**
 * Asks the video shooting guide screens to close once a video has been published.
 */
public class CloseVideoGuideEvent {
}
