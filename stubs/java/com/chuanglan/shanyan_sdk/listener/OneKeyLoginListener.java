/*
 * Stand-in for the ShanYan one-key login SDK's OneKeyLoginListener (com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener).
 */
package com.chuanglan.shanyan_sdk.listener;

/**
 * Receives the user's action on the one-key login page (1000 = confirmed, with a JSON result holding the token; 1011 = went back).
 */
public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
