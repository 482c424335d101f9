package com.syridex.zhaopin.zhaopinruanjian;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;

import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static com.syridex.zhaopin.testing.AppRule.app;
import static com.syridex.zhaopin.testing.AppRule.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The legacy login screen (the error page) ends the old session and offers one-key login. */
@RunWith(RobolectricTestRunner.class)
public class LegacyLoginJobTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void endsTheSessionAndFallsBackFromOneKeyLoginToTheLoginScreen() {
        app.loginSeeker("13800000061");

        LoginActivity login = AppRule.start(LoginActivity.class);
        assertFalse(SyridexUtil.checkLogin(app()));
        assertEquals("", SyridexUtil.checkUserRole(app()));

        // one-key login explains the phone-state permission first, then asks for it
        click(login, R.id.img_login_yj);
        Dialog explain = ShadowDialog.getLatestDialog();
        explain.findViewById(R.id.btn_request).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(login).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, asked.requestedPermissions[0]);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // the system's permission screen
        }
        login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        // no carrier answers here, so the one-key page cannot open and the login screen does
        assertEquals(SyridexLoginActivity.class.getName(), AppRule.nextStarted().getComponent().getClassName());
    }
}
