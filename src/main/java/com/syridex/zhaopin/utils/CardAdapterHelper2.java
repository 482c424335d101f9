package com.syridex.zhaopin.utils;

/**
 * The card sizing of {@link CardAdapterHelper}, used by the poster and quick-answer galleries.
 */
public class CardAdapterHelper2 extends CardAdapterHelper {
}
