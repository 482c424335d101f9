/*
 * Exercises phone login through AppRule and app.backend(), which records the last code sent to
 * each phone. One test logs in with the rule's login helper. Another sets a password through the
 * forgot-password API and then signs in on the password page reached by the welcome route. The
 * third types an SMS code one digit at a time. Each test expects SyridexStartSelectActivity next.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.syridex.zhaopin.bases.WelcomeJobTest;
import com.syridex.zhaopin.testing.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.syridex.zhaopin.testing.AppRule.click;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.testing.AppRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Logging in by phone and SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void newUserLogsInByCodeAndChoosesARoleNext() {
        // login returns the intent of the screen that follows; a number with no role yet lands on
        // the role choice.
        Intent next = app.login("13800000001");

        assertEquals(SyridexStartSelectActivity.class.getName(), next.getComponent().getClassName());
    }

    /** On the password page of the login screen 登录 lies wholly inside the window. */
    @Test
    public void newUserLogsInByPasswordFromTheFirstStart() throws Exception {
        // the password was set on another phone
        String phone = "13800000002";
        // A code is requested first because forgotPassword takes the code that lastCode then
        // returns for this phone.
        app.post("verifycode/sendCodeV2", "phone", phone);
        app.post("api/user/forgotPassword.do", "phone", phone, "code", app.backend().lastCode(phone), "password", "abc12345");

        // launch and routed give the intent the welcome screen starts, which is opened here as the
        // login activity.
        WelcomeJobTest.launch();
        SyridexLoginActivity login = (SyridexLoginActivity) AppRule.start(WelcomeJobTest.routed());
        // the 密码登录 tab's page, without the pager's scrolling (no frames are drawn here)
        ((ViewPager) login.findViewById(R.id.vp_login_way)).setCurrentItem(1, false);
        // Idling the main looper runs the work the page switch posted, before the page's views are
        // looked up.
        ShadowLooper.idleMainLooper();
        View page = ResetPasswordJobTest.passwordPage(login);
        ((TextView) page.findViewById(R.id.edit_get_password_number)).setText(phone);
        ((TextView) page.findViewById(R.id.edit_login_password)).setText("abc12345");
        ShadowLooper.idleMainLooper();
        // the person brings 登录 into view (a swipe up where the page scrolls)
        View button = page.findViewById(R.id.btn_next_getpassword);
        // With immediate set to true, scrolling parents bring the button's whole rect into view;
        // getGlobalVisibleRect returns false if none of it shows, and a shown height below
        // getHeight means it is clipped.
        button.requestRectangleOnScreen(new Rect(0, 0, button.getWidth(), button.getHeight()), true);
        Rect shown = new Rect();
        assertTrue("登录 is hidden", button.getGlobalVisibleRect(shown));
        assertEquals("登录 partly hidden at " + shown.toShortString(), button.getHeight(), shown.height());
        // A bottom edge within the decor view's height means the button does not extend below the
        // window.
        assertTrue(shown.bottom <= login.getWindow().getDecorView().getHeight());
        button.performClick();

        assertEquals(SyridexStartSelectActivity.class.getName(), AppRule.nextStarted().getComponent().getClassName());
    }

    /** The code the stand-in sends has the length the login page checks. */
    @Test
    public void aCodeTypedDigitByDigitLogsIn() {
        Activity login = AppRule.start(SyridexLoginActivity.class);
        type(login, R.id.edit_get_password_number, "13800000002");
        click(login, R.id.tv_getcode);
        settle(() -> app.backend().lastCode("13800000002") != null);
        String code = app.backend().lastCode("13800000002");
        // Types every prefix of the code; for a six-character code that is lengths 1 to 6, each
        // followed by settle so that every change is handled as a keystroke would be.
        for (int i = 1; i <= code.length(); i++) {
            type(login, R.id.edit_getpassword_code, code.substring(0, i));
            settle();
        }
        // Waits until either the right-code or the wrong-code toast has appeared, then asserts
        // which one it was.
        settle(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).matches("验证码(正确|错误)"));

        assertEquals("验证码正确", ShadowToast.getTextOfLatestToast());
        assertTrue(login.findViewById(R.id.btn_next_getpassword).isEnabled());
        click(login, R.id.btn_next_getpassword);
        assertEquals(SyridexStartSelectActivity.class.getName(), AppRule.nextStarted().getComponent().getClassName());
    }
}
