package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;

import com.syridex.zhaopin.testing.AppRule;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.syridex.zhaopin.testing.AppRule.click;
import static com.syridex.zhaopin.testing.AppRule.nextStarted;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.testing.AppRule.type;
import static org.junit.Assert.assertEquals;

/** After a WeChat sign-in whose one-key login failed, logging in by phone and SMS code binds the WeChat account. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyCodeLoginJobTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void codeLoginBindsTheThirdPartyAccountToThePhone() throws Exception {
        // the extras SyridexLoginActivity passes when one-key login cannot open
        Intent intent = new Intent().putExtra("loginType", "1").putExtra("openId", "wx-open-7")
                .putExtra("thirdName", "微信用户").putExtra("iconurl", "").putExtra("fromAct", "newLogin");
        SyridexThirdPartyCodeLoginActivity screen = AppRule.start(SyridexThirdPartyCodeLoginActivity.class, intent);
        String phone = "13800000051";
        type(screen, R.id.edit_get_password_number, phone);
        click(screen, R.id.tv_getcode);
        settle(() -> app.backend().lastCode(phone) != null);
        type(screen, R.id.edit_getpassword_code, app.backend().lastCode(phone));
        click(screen, R.id.btn_next_getpassword);

        assertEquals(SyridexStartSelectActivity.class.getName(), nextStarted().getComponent().getClassName());
        // the WeChat account now logs in as this phone's user
        JSONObject wechat = new JSONObject(app.post("api/user/thirdPartyLoginV2", "loginType", "1", "openId", "wx-open-7"));
        assertEquals(1, wechat.getInt("status"));
        assertEquals(phone, wechat.getJSONObject("user").getString("phone"));
    }
}
