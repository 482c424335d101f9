/*
 * Stand-in for the ShanYan one-key login SDK's InitListener (com.chuanglan.shanyan_sdk.listener.InitListener).
 */
package com.chuanglan.shanyan_sdk.listener;

/**
 * Receives the result of OneKeyLoginManager.init.
 */
public interface InitListener {
    void getInitStatus(int code, String result);
}
