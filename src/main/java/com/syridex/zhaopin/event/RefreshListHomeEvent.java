package com.syridex.zhaopin.event;

/**
 * Asks the home job lists to reload.
 */
public class RefreshListHomeEvent {
}
