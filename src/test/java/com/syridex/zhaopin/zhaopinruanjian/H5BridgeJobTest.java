package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import static com.syridex.zhaopin.testing.AppRule.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** I1, F3, F5: the in-app H5 pages (banner, membership intro, props mall) and their JS bridges. */
@RunWith(RobolectricTestRunner.class)
public class H5BridgeJobTest {

    @Rule
    public AppRule app = new AppRule();

    /** The page's system web view (itself, or the one inside an X5 web view). */
    static WebView web(Activity page) {
        android.view.View view = page.findViewById(R.id.web_protocol);
        return view instanceof WebView ? (WebView) view : (WebView) ((ViewGroup) view).getChildAt(0);
    }

    /** Calls a method of the page's JS bridge "JsTest", as the page's script would. */
    static Object js(Activity page, String method, Object... args) throws Exception {
        Object bridge = shadowOf(web(page)).getJavascriptInterface("JsTest");
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                Object out = m.invoke(bridge, args);
                AppRule.settle();
                return out;
            }
        }
        throw new NoSuchMethodException(method);
    }

    /** Waits for the page to be handed a script that contains text. */
    static String awaitScript(Activity page, String text) {
        settle(() -> String.valueOf(shadowOf(web(page)).getLastLoadedUrl()).contains(text));
        return shadowOf(web(page)).getLastLoadedUrl();
    }

    private static String started() {
        return AppRule.nextStarted().getComponent().getClassName();
    }

    @Test
    public void bannerPageLoadsItsLinkAndItsBridgeCallsTheServerAndOpensScreens() throws Exception {
        app.loginEmployer("13800002001");
        String uid = SyridexUtil.getEid(AppRule.app());
        Activity page = AppRule.start(SyridexBannerActivity.class,
                new Intent().putExtra("url", SyridexInterfaceUrl.MEMBERINTRO));
        assertEquals(SyridexInterfaceUrl.MEMBERINTRO, shadowOf(web(page)).getLastLoadedUrl());

        // the page asks the server through the app and gets the answer in its callback
        js(page, "getCommonData", "{\"url\":\"api/enterprise/getMemberInfo.do\",\"callbackMethod\":\"onMember\","
                + "\"data\":{\"eid\":\"" + uid + "\"}}");
        assertTrue(awaitScript(page, "javascript:onMember(").contains("普通用户"));

        js(page, "openMemberPage");
        Intent member = AppRule.nextStarted();
        assertEquals(MemberActivity.class.getName(), member.getComponent().getClassName());
        assertEquals(SyridexInterfaceUrl.MEMBERINTRO, member.getStringExtra("url"));
        js(page, "JumpToTopic", 7);
        Intent topic = AppRule.nextStarted();
        assertEquals(TopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(7, topic.getIntExtra("topicId", 0));
        js(page, "JumpToAppPage", 9);
        assertEquals(SyridexYijianFankui.class.getName(), started());
        js(page, "openPropTask");
        assertEquals(SyridexTaskCenterActivity.class.getName(), started());
        js(page, "openConnectUs");
        assertEquals(SyridexContactWeActivity.class.getName(), started());
    }

    @Test
    public void membershipIntroBridgeBuysMembershipOpensTheMallAsksForRewardsAndInvites() throws Exception {
        app.loginEmployer("13800002002");
        Activity page = AppRule.start(MemberUserIntroActivity.class,
                new Intent().putExtra("url", SyridexInterfaceUrl.MEMBERINTRO).putExtra("membershipLevel", 0));
        assertEquals(SyridexInterfaceUrl.MEMBERINTRO, shadowOf(web(page)).getLastLoadedUrl());

        js(page, "goToMemberPayActivity");
        Intent pay = AppRule.nextStarted();
        assertEquals(MemberPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("noMember", pay.getStringExtra("from"));

        js(page, "openPropsMall", "{\"url\":\"" + SyridexInterfaceUrl.MYPROP + "\"}");
        Intent mall = AppRule.nextStarted();
        assertEquals(SyridexPropsMallActivity.class.getName(), mall.getComponent().getClassName());
        assertEquals(SyridexInterfaceUrl.MYPROP, mall.getStringExtra("urlFromBefore"));

        // no reward is ever there to take; the invite counters come from the server
        js(page, "getReward", 1);
        assertTrue(awaitScript(page, "javascript:rewardCallback(").contains("暂无可领取的奖励"));
        js(page, "getInviteInfo");
        assertTrue(awaitScript(page, "javascript:inviteInfoCallback(").contains("\"inviteCount\":0"));

        // inviting friends: the share sheet, which leads to the address book
        js(page, "inviteFriend");
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.lin_weixin_friend).performClick();
        settle(() -> ShadowToast.showedToast("当前手机没有安装微信客户端"));
        js(page, "inviteFriend");
        ShadowDialog.getLatestDialog().findViewById(R.id.lin_address_book).performClick();
        assertEquals(AddressBookActivity.class.getName(), started());
    }

    @Test
    public void propsMallOpensThePropPaymentAndTheTaskCentre() throws Exception {
        app.loginEmployer("13800002003");
        Activity mall = AppRule.start(SyridexPropsMallActivity.class);
        assertEquals(SyridexInterfaceUrl.PROPCENTER, shadowOf(web(mall)).getLastLoadedUrl());

        js(mall, "openPayActivity", "{\"data\":{\"id\":\"2\",\"name\":\"置顶卡\",\"description\":\"职位在列表中置顶\","
                + "\"imgUrl\":\"\"}}");
        Intent pay = AppRule.nextStarted();
        assertEquals(PropPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("2", pay.getStringExtra("id"));
        assertEquals("置顶卡", pay.getStringExtra("name"));

        js(mall, "openTaskCenter");
        assertEquals(SyridexTaskCenterActivity.class.getName(), started());
        js(mall, "openMemberPage");
        assertEquals(MemberActivity.class.getName(), started());
    }
}
