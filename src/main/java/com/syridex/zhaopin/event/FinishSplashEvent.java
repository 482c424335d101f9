package com.syridex.zhaopin.event;

/**
 * Asks the splash screen to close.
 */
public class FinishSplashEvent {
}
