package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.content.Intent;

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
import static org.junit.Assert.assertTrue;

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

    @Test
    public void aCodeTypedDigitByDigitLogsIn() {
        Activity login = AppRule.start(SyridexLoginActivity.class);
        type(login, R.id.edit_get_password_number, "13800000002");
        click(login, R.id.tv_getcode);
        settle(() -> app.backend().lastCode("13800000002") != null);
        String code = app.backend().lastCode("13800000002");
        for (int i = 1; i <= code.length(); i++) {
            type(login, R.id.edit_getpassword_code, code.substring(0, i));
            settle();
        }
        settle(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).matches("验证码(正确|错误)"));

        assertEquals("验证码正确", ShadowToast.getTextOfLatestToast());
        assertTrue(login.findViewById(R.id.btn_next_getpassword).isEnabled());
        click(login, R.id.btn_next_getpassword);
        assertEquals(SyridexStartSelectActivity.class.getName(), AppRule.nextStarted().getComponent().getClassName());
    }
}
