// Stand-in for the NetEase IM SDK's MeiZuPushReceiver: the receiver for Meizu's push service.
// There is no push service here, so nothing ever arrives and broadcasts are ignored.
package com.netease.nimlib.sdk.mixpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver for Meizu push messages; without the vendor push service it ignores what it gets.
 */
public class MeiZuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // No push service stands behind this receiver: nothing to handle.
    }
}
