package com.syridex.zhaopin.event;

/**
 * Asks the home screen to open the settings.
 */
public class JumpToSettingActivityEvent {
}
