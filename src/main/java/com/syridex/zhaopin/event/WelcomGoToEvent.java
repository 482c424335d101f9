package com.syridex.zhaopin.event;

/**
 * Asks the splash screen to go on to the next screen.
 */
public class WelcomGoToEvent {
}
