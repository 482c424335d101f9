package com.syridex.zhaopin.event;

/**
 * Asks the membership introduction page to close once a membership has been bought.
 */
public class CloseMemberUserIntroEvent {
}
