package com.syridex.zhaopin.event;

/**
 * Posted when WeChat Pay returns to the app, so the pay screen asks the server for the order's result.
 */
public class WXPayEvent {
}
