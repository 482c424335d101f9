/*
 * Checks the role choice screen that a fresh login leads to. Choosing seeker or employer starts
 * the same profile activity, marked by a "type" or an "origin" extra. Logging in again with the
 * same number goes straight to that form, which shows the server stored the choice. Pressing back
 * asks to sign out, and confirming returns to login with the user logged out.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import static com.syridex.zhaopin.testing.AppRule.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A new user chooses job seeker ("来找活") or employer ("来招人"), or signs out. */
@RunWith(RobolectricTestRunner.class)
public class RoleChoiceJobTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void seekerChoiceIsStoredAndLeadsToTheSeekerProfileForm() throws Exception {
        // login returns the intent of the screen that login leads to, and start launches it.
        Activity select = AppRule.start(app.login("13800000041"));
        click(select, R.id.rel_search_work);

        Intent form = nextStarted();
        assertEquals(CorporatePersonalInfoActivity.class.getName(), form.getComponent().getClassName());
        // A "type" of "1" marks the seeker's form. The employer's form is told apart by the
        // "origin" extra instead.
        assertEquals("1", form.getStringExtra("type"));
        // Lets pending work finish, so the choice has reached the server before the second login.
        AppRule.settle();
        // the server keeps the choice: the next login goes straight to the seeker's form
        Intent again = app.login("13800000041");
        assertEquals(CorporatePersonalInfoActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("1", again.getStringExtra("type"));
    }

    @Test
    public void employerChoiceIsStoredAndLeadsToTheCompanyProfileForm() throws Exception {
        Activity select = AppRule.start(app.login("13800000042"));
        click(select, R.id.rel_search_person);

        Intent form = nextStarted();
        assertEquals(CorporatePersonalInfoActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("login", form.getStringExtra("origin"));
        AppRule.settle();
        Intent again = app.login("13800000042");
        assertEquals(CorporatePersonalInfoActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("login", again.getStringExtra("origin"));
        // After the employer's second login the stored role is the recruiter role.
        assertEquals(SyridexUtil.ROLE_RECRUITER, SyridexUtil.checkUserRole(app()));
    }

    @Test
    public void backAsksToSignOutAndSigningOutReturnsToLogin() throws Exception {
        Activity select = AppRule.start(app.login("13800000043"));
        select.onBackPressed();
        // The latest dialog is the one that back opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否要退出登录", ((TextView) dialog.findViewById(R.id.tv_publish_content)).getText().toString());

        // Confirming the dialog signs out.
        dialog.findViewById(R.id.tv_sure_publish).performClick();

        assertEquals(SyridexLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The logged-in state is cleared, not just the screen changed.
        assertFalse(SyridexUtil.checkLogin(app()));
    }
}
