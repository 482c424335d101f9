/*
 * Stand-in for the ShanYan one-key login SDK's OpenLoginAuthListener (com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener).
 */
package com.chuanglan.shanyan_sdk.listener;

/**
 * Receives whether the one-key login page opened (1000 = opened).
 */
public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
