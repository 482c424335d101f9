package com.syridex.zhaopin.event;

/**
 * Asks the blocked-companies list to reload after an entry was removed.
 */
public class ShieldDeleteEvent {
}
