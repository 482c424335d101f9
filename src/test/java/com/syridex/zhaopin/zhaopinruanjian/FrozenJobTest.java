/*
 * Robolectric test of the frozen-account screen. Logging in as this account returns the intent for
 * FrozenActivity instead of a normal home. The screen shows the freeze reason from the login,
 * consumes Back, and offers only logout, which clears the session and returns to LoginActivity.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.syridex.zhaopin.testing.AppRule.app;
import static com.syridex.zhaopin.testing.AppRule.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A frozen account sees the reason and can only log out. 13800000079 is frozen in the backend's settings.json. */
@RunWith(RobolectricTestRunner.class)
public class FrozenJobTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void showsTheReasonSwallowsBackAndLogsOut() throws Exception {
        // the login answers the frozen state and its reason, and the app goes to the frozen screen
        Intent next = app.loginEmployer("13800000079");
        assertEquals(FrozenActivity.class.getName(), next.getComponent().getClassName());
        FrozenActivity frozen = (FrozenActivity) AppRule.start(next);
        assertEquals("冻结原因：违规发布职位", ((TextView) frozen.findViewById(R.id.tv_reason)).getText().toString());
        // onKeyDown returning true means Back is consumed, so the frozen screen cannot be left
        // that way.
        assertTrue(frozen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

        click(frozen, R.id.rl_logout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming the dialog logs out; the checks below cover the queued login screen, the
        // cleared session and the finishing frozen screen.
        dialog.findViewById(R.id.rel_goto_shenhe).performClick();

        assertEquals(LoginActivity.class.getName(), AppRule.nextStarted().getComponent().getClassName());
        assertFalse(SyridexUtil.checkLogin(app()));
        assertTrue(frozen.isFinishing());
    }
}
