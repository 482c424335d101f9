package com.syridex.zhaopin.event;

/**
 * Asks the open chat screen to close.
 */
public class CloseP2PEvent {
}
