package com.syridex.zhaopin.event;

/**
 * Posted when a WeChat account has been bound, so the message tab can open the service account
 * prompt.
 */
public class BindWeChatSuccessEvent {
}
