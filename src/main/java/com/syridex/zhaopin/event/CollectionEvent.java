package com.syridex.zhaopin.event;

/**
 * Asks the visible job detail page to favourite or unfavourite its job.
 */
public class CollectionEvent {
}
