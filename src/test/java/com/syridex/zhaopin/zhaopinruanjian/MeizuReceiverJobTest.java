package com.syridex.zhaopin.zhaopinruanjian;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** I6: the Meizu push receiver is declared in the manifest and the system can create it. */
@RunWith(RobolectricTestRunner.class)
public class MeizuReceiverJobTest {

    @Test
    public void receiverIsDeclaredAndCreatedByItsManifestName() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ActivityInfo info = app.getPackageManager().getReceiverInfo(new ComponentName(app, MeizuReceiver.class), 0);
        assertEquals(MeizuReceiver.class.getName(), info.name);
        Object receiver = Class.forName(info.name).getDeclaredConstructor().newInstance();
        assertTrue(receiver instanceof BroadcastReceiver);
    }
}
