/*
 * Stand-in for the ShanYan one-key login SDK's GetPhoneInfoListener (com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener).
 */
package com.chuanglan.shanyan_sdk.listener;

/**
 * Receives the result of pre-fetching the phone number (OneKeyLoginManager.getPhoneInfo).
 */
public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
