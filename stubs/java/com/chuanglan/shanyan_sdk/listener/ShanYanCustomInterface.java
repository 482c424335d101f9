/*
 * Stand-in for the ShanYan one-key login SDK's ShanYanCustomInterface
 * (com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface).
 */
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

/**
 * Click handler of a custom view added to the one-key login page (ShanYanUIConfig.Builder.addCustomView).
 */
public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
