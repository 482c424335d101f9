/*
 * Checks MeizuReceiver against the manifest that Robolectric loads. getReceiverInfo finds the
 * declared component, and reflection builds it through its no-argument constructor as the system
 * would. A broadcast query for the push MESSAGE action, scoped to the app's package and category,
 * must resolve to exactly that receiver.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The Meizu push receiver is declared in the manifest, the system can create it, and Meizu's
 * push broadcasts reach it.
 */
@RunWith(RobolectricTestRunner.class)
public class MeizuReceiverJobTest {

    @Test
    public void receiverIsDeclaredAndCreatedByItsManifestName() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // getReceiverInfo throws NameNotFoundException for an undeclared component, and the throws
        // clause lets that fail the test.
        ActivityInfo info = app.getPackageManager().getReceiverInfo(new ComponentName(app, MeizuReceiver.class), 0);
        assertEquals(MeizuReceiver.class.getName(), info.name);
        // Fails if the receiver has no accessible no-argument constructor.
        Object receiver = Class.forName(info.name).getDeclaredConstructor().newInstance();
        assertTrue(receiver instanceof BroadcastReceiver);
    }

    @Test
    public void meizuPushMessagesAreDeliveredToTheReceiver() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent("com.meizu.flyme.push.intent.MESSAGE").addCategory(app.getPackageName())
                .setPackage(app.getPackageName());
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(push, 0);
        // Exactly one match: another receiver in this package with the same filter would break
        // this.
        assertEquals(1, receivers.size());
        assertEquals(MeizuReceiver.class.getName(), receivers.get(0).activityInfo.name);
    }
}
