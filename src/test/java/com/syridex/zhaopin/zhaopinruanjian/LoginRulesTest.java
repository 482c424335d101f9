/*
 * Checks that SyridexLoginActivity's code page rejects bad input before any code request reaches
 * app.backend(), and that its third-party sign-in buttons report failure when those apps are
 * absent. Toasts are read through ShadowToast, and the server's side through lastCode.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import com.syridex.zhaopin.testing.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.syridex.zhaopin.testing.AppRule.click;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.testing.AppRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The code page refuses an empty or invalid phone and a wrong code; third-party sign-in needs the app. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void refusesAnEmptyOrInvalidPhoneAndAWrongCode() {
        SyridexLoginActivity login = AppRule.start(SyridexLoginActivity.class);
        // With no phone typed, the edit_no_phonenumber toast is shown.
        click(login, R.id.tv_getcode);
        assertEquals(login.getString(R.string.edit_no_phonenumber), ShadowToast.getTextOfLatestToast());

        // Eleven digits beginning with 12 are still refused as invalid; settle and a null lastCode
        // show that no code request was sent.
        type(login, R.id.edit_get_password_number, "12800000081");
        click(login, R.id.tv_getcode);
        assertEquals(login.getString(R.string.edit_phonenumber_tip), ShadowToast.getTextOfLatestToast());
        AppRule.settle();
        assertNull(app.backend().lastCode("12800000081"));

        type(login, R.id.edit_get_password_number, "13800000081");
        click(login, R.id.tv_getcode);
        settle(() -> app.backend().lastCode("13800000081") != null);
        // Picks a code that differs from the sent one: 111111 if the sent code is 000000,
        // otherwise 000000.
        String wrong = app.backend().lastCode("13800000081").equals("000000") ? "111111" : "000000";
        type(login, R.id.edit_getpassword_code, wrong);
        click(login, R.id.btn_next_getpassword);
        settle(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves the activity open.
        assertFalse(login.isFinishing());
    }

    @Test
    public void thirdPartySignInWithoutTheAppSaysSo() {
        SyridexLoginActivity login = AppRule.start(SyridexLoginActivity.class);
        click(login, R.id.ll_img_login_weixin);
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());

        click(login, R.id.ll_qq);
        // This failure arrives later, so settle waits for the toast, while the first button's
        // toast appears straight after the click.
        settle(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
