/*
 * Stand-in for the Umeng push SDK's UmengNotifyClickActivity (com.umeng.message.UmengNotifyClickActivity),
 * the base of the launcher activity. When the activity is opened from a push, the launch intent
 * carries the message JSON in its "body" extra; the activity hands that intent to onMessage(Intent)
 * once it is created (or on a new intent).
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * An activity that receives the push message it was opened with.
 */
public class UmengNotifyClickActivity extends Activity {

    /** Extra holding the push message JSON. */
    public static final String EXTRA_BODY = "body";

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deliverMessage(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        deliverMessage(intent);
    }

    /**
     * Receives the push message the activity was opened with (the intent's "body" extra).
     */
    public void onMessage(Intent intent) {
    }

    /** Hands a push intent to onMessage after the current lifecycle call has returned. */
    private void deliverMessage(final Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_BODY)) {
            return;
        }
        mHandler.post(() -> {
            if (!isFinishing()) {
                onMessage(intent);
            }
        });
    }
}
