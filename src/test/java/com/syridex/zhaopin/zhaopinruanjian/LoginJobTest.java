package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;

import com.syridex.zhaopin.testing.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** A3: logging in by phone and SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void newUserLogsInByCodeAndChoosesARoleNext() {
        Intent next = app.login("13800000001");

        assertEquals(SyridexStartSelectActivity.class.getName(), next.getComponent().getClassName());
    }
}
