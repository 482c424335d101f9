/*
 * Walks through the password reset, starting on the login screen's password page and passing
 * through the code step and the new-password step, then logs in with the new password.
 * passwordPage() returns the password fragment's own view, because ids repeat across the login
 * pages and an activity-wide lookup could reach the code page. The second test checks the toast
 * for mismatched passwords and a refused login that leaves the login screen open.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.syridex.zhaopin.fragments.SyridexLoginPasswordFragment;
import com.syridex.zhaopin.testing.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.syridex.zhaopin.testing.AppRule.click;
import static com.syridex.zhaopin.testing.AppRule.nextStarted;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.testing.AppRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The password reset (steps 1 SyridexGetPasswordActivity and 2 SyridexForgotPasswordActivity) and the login screen's password page. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordJobTest {

    @Rule
    public AppRule app = new AppRule();

    /** The login screen's password page (its views share ids with the code page). */
    static View passwordPage(SyridexLoginActivity login) {
        // Searches the attached fragments and fails if the pager has not created the password
        // page.
        for (Fragment fragment : login.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SyridexLoginPasswordFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no password page");
    }

    /**
     * Sets text straight on the page's view, because type() looks ids up on the activity and could
     * reach the same id on the code page.
     */
    private static void typeIn(View page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    @Test
    public void seekerResetsThePasswordByCodeAndLogsInWithIt() throws Exception {
        String phone = "13800000031";
        // This login creates the account whose password is then reset.
        app.loginSeeker(phone);

        // "forgot password" on the password page, which takes over the phone typed on the code page
        SyridexLoginActivity login = AppRule.start(SyridexLoginActivity.class);
        // Typed through an activity lookup, which reaches the code page's field; showing pager
        // item 1 then carries the phone over to the password page.
        type(login, R.id.edit_get_password_number, phone);
        ((android.support.v4.view.ViewPager) login.findViewById(R.id.vp_login_way)).setCurrentItem(1);
        settle();
        View page = passwordPage(login);
        assertEquals(phone, ((TextView) page.findViewById(R.id.edit_get_password_number)).getText().toString());
        page.findViewById(R.id.tv_forget_password).performClick();
        Intent step1 = nextStarted();
        assertEquals(SyridexGetPasswordActivity.class.getName(), step1.getComponent().getClassName());

        Activity getPassword = AppRule.start(step1);
        click(getPassword, R.id.tv_getcode);
        // The backend keeps the last code sent to each phone; the test waits for it and types it
        // back.
        settle(() -> app.backend().lastCode(phone) != null);
        type(getPassword, R.id.edit_getpassword_code, app.backend().lastCode(phone));
        click(getPassword, R.id.btn_next_getpassword);
        Intent step2 = nextStarted();
        assertEquals(SyridexForgotPasswordActivity.class.getName(), step2.getComponent().getClassName());
        // Step 2 receives the phone in the phonenumber extra.
        assertEquals(phone, step2.getStringExtra("phonenumber"));

        Activity forgot = AppRule.start(step2);
        type(forgot, R.id.edit_password_login, "abc12345");
        type(forgot, R.id.edit_password_login2, "abc12345");
        click(forgot, R.id.btn_submit_password);
        // A successful reset goes straight into the main screen.
        assertEquals(SyridexMainActivity2.class.getName(), nextStarted().getComponent().getClassName());

        // the new password logs in on the password page
        login = AppRule.start(SyridexLoginActivity.class);
        // A new login screen is used so the password page starts empty before the new credentials
        // are typed.
        page = passwordPage(login);
        typeIn(page, R.id.edit_get_password_number, phone);
        typeIn(page, R.id.edit_login_password, "abc12345");
        page.findViewById(R.id.btn_next_getpassword).performClick();
        assertEquals(SyridexMainActivity2.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void refusesMismatchedPasswordsAndAWrongPassword() {
        // Step 2 is opened directly with a phone and a code in its extras, skipping step 1.
        Intent intent = new Intent().putExtra("phonenumber", "13800000032").putExtra("code", "123456");
        SyridexForgotPasswordActivity forgot = AppRule.start(SyridexForgotPasswordActivity.class, intent);
        type(forgot, R.id.edit_password_login, "abc12345");
        type(forgot, R.id.edit_password_login2, "abc12346");
        click(forgot, R.id.btn_submit_password);
        assertEquals("密码输入不一致", ShadowToast.getTextOfLatestToast());

        SyridexLoginActivity login = AppRule.start(SyridexLoginActivity.class);
        View page = passwordPage(login);
        typeIn(page, R.id.edit_get_password_number, "13800000032");
        typeIn(page, R.id.edit_login_password, "abc12345");
        page.findViewById(R.id.btn_next_getpassword).performClick();
        // This phone never had this password set, so the login is refused with the
        // wrong-credentials toast.
        settle(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }
}
