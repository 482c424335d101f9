/*
 * Robolectric tests of the app's H5 screens and the JavaScript bridge each exposes as JsTest.
 * web() finds the system WebView inside a screen, and js() calls a bridge method by reflection, as
 * page script would, then settles. Answers the bridge sends back to the page are read as the last
 * javascript: URL loaded. The checks cover screens the bridge opens, which sites get the login
 * token and in-place navigation, and the dialer and share sheet. The last test fetches every
 * served page and checks that each JsTest call in it exists on that screen's bridge.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.JsonParser;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.dialog.ShareDialog;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.syridex.zhaopin.testing.AppRule.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-app H5 pages (banner, membership intro, props mall) and their JS bridges. */
@RunWith(RobolectricTestRunner.class)
public class H5BridgeJobTest {

    @Rule
    public AppRule app = new AppRule();

    /** The page's system web view (itself, or the one inside an X5 web view). */
    static WebView web(Activity page) {
        android.view.View view = page.findViewById(R.id.web_protocol);
        // When web_protocol is not a WebView itself, it is a wrapper whose first child is the
        // system WebView.
        return view instanceof WebView ? (WebView) view : (WebView) ((ViewGroup) view).getChildAt(0);
    }

    /** Calls a method of the page's JS bridge "JsTest", as the page's script would. */
    static Object js(Activity page, String method, Object... args) throws Exception {
        Object bridge = shadowOf(web(page)).getJavascriptInterface("JsTest");
        // Public methods are matched by name and argument count only, so the first overload with
        // that count is the one called.
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                Object out = m.invoke(bridge, args);
                // Settling runs the main-thread work the bridge method posted, so its effects are
                // visible to the caller.
                AppRule.settle();
                return out;
            }
        }
        // Thrown when the bridge has no such method, so a removed bridge method fails the test
        // with the method's name.
        throw new NoSuchMethodException(method);
    }

    /** Waits for the page to be handed a script that contains text. */
    static String awaitScript(Activity page, String text) {
        // String.valueOf turns a null last URL, before any load, into text so the wait can keep
        // polling.
        settle(() -> String.valueOf(shadowOf(web(page)).getLastLoadedUrl()).contains(text));
        return shadowOf(web(page)).getLastLoadedUrl();
    }

    private static String started() {
        // Consumes the next queued intent, so successive calls read the screens opened in order.
        return AppRule.nextStarted().getComponent().getClassName();
    }

    @Test
    public void bannerPageLoadsItsLinkAndItsBridgeCallsTheServerAndOpensScreens() throws Exception {
        app.loginEmployer("13800002001");
        String uid = SyridexUtil.getEid(AppRule.app());
        Activity page = AppRule.start(SyridexBannerActivity.class,
                new Intent().putExtra("url", SyridexInterfaceUrl.MEMBERINTRO));
        // The screen loads exactly the URL passed in its extra.
        assertEquals(SyridexInterfaceUrl.MEMBERINTRO, shadowOf(web(page)).getLastLoadedUrl());

        // the page asks the server through the app and gets the answer in its callback
        js(page, "getCommonData", "{\"url\":\"api/enterprise/getMemberInfo.do\",\"callbackMethod\":\"onMember\","
                + "\"data\":{\"eid\":\"" + uid + "\"}}");
        // A fresh account's membership answer contains the ordinary-user text.
        assertTrue(awaitScript(page, "javascript:onMember(").contains("普通用户"));

        js(page, "openMemberPage");
        Intent member = AppRule.nextStarted();
        assertEquals(MemberActivity.class.getName(), member.getComponent().getClassName());
        assertEquals(SyridexInterfaceUrl.MEMBERINTRO, member.getStringExtra("url"));
        js(page, "JumpToTopic", 7);
        Intent topic = AppRule.nextStarted();
        assertEquals(TopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(7, topic.getIntExtra("topicId", 0));
        // Page number 9 is the one this test expects to open SyridexYijianFankui.
        js(page, "JumpToAppPage", 9);
        assertEquals(SyridexYijianFankui.class.getName(), started());
        js(page, "openPropTask");
        assertEquals(SyridexTaskCenterActivity.class.getName(), started());
        js(page, "openConnectUs");
        assertEquals(SyridexContactWeActivity.class.getName(), started());
    }

    /** A banner page hands the login token to the app's own pages only; a link to another site opens the browser. */
    @Test
    public void bannerPageKeepsOtherSitesFromTheTokenAndTheBridge() throws Exception {
        app.loginEmployer("13800002006");
        keepsOtherSitesOut(AppRule.start(SyridexBannerActivity.class,
                new Intent().putExtra("url", SyridexInterfaceUrl.MEMBERINTRO)));
    }

    /** The props mall, too, hands the login token to the app's own pages only and sends other sites to the browser. */
    @Test
    public void propsMallKeepsOtherSitesFromTheTokenAndTheBridge() throws Exception {
        app.loginEmployer("13800002007");
        keepsOtherSitesOut(AppRule.start(SyridexPropsMallActivity.class));
        // a mall the app opened on its own site keeps its links in the web view
        Activity mall = AppRule.start(SyridexPropsMallActivity.class,
                new Intent().putExtra("urlFromBefore", "https://mall.example/index.html"));
        // A link on the same site as the URL the mall was opened with is loaded in place instead
        // of going to the browser.
        shadowOf(web(mall)).getWebViewClient().shouldOverrideUrlLoading(web(mall), "https://mall.example/goods.html");
        assertEquals("https://mall.example/goods.html", shadowOf(web(mall)).getLastLoadedUrl());
    }

    /** A page of another site gets no token when it finishes loading, and a link to it leaves the web view. */
    static void keepsOtherSitesOut(Activity page) {
        android.webkit.WebViewClient client = shadowOf(web(page)).getWebViewClient();
        String other = "https://other.example/page.html";
        // Finishing a foreign page must not inject the script that passes app data such as the
        // login token.
        client.onPageFinished(web(page), other);
        assertFalse(shadowOf(web(page)).getLastLoadedUrl().contains("getAppData"));
        // Clears earlier queued intents, so the next one read is the one this link caused.
        shadowOf(AppRule.app()).clearNextStartedActivities();
        client.shouldOverrideUrlLoading(web(page), other);
        // A foreign link queues an intent carrying its URL for an outside app, and the web view
        // must not load it.
        assertEquals(other, AppRule.nextStarted().getDataString());
        assertFalse(other.equals(shadowOf(web(page)).getLastLoadedUrl()));
        // the app's own pages keep both
        client.onPageFinished(web(page), SyridexInterfaceUrl.MYPROP);
        // For the app's own page the injected script includes getAppData, so the token reaches it.
        assertTrue(shadowOf(web(page)).getLastLoadedUrl().contains("getAppData"));
        client.shouldOverrideUrlLoading(web(page), SyridexInterfaceUrl.MYPROP);
        assertEquals(SyridexInterfaceUrl.MYPROP, shadowOf(web(page)).getLastLoadedUrl());
    }

    /** A page's phone button opens the dialer with the number; placing the call is left to the user. */
    @Test
    public void pagePhoneButtonsOpenTheDialer() throws Exception {
        app.loginEmployer("13800002008");
        // Granting call permission and a ready SIM means the dial-only result below does not come
        // from a failed calling check.
        shadowOf(AppRule.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        shadowOf((TelephonyManager) AppRule.app().getSystemService(Context.TELEPHONY_SERVICE))
                .setSimState(TelephonyManager.SIM_STATE_READY);
        Activity[] pages = {
            AppRule.start(MemberUserIntroActivity.class, new Intent().putExtra("url", SyridexInterfaceUrl.MEMBERINTRO)),
            AppRule.start(SyridexBannerActivity.class, new Intent().putExtra("url", SyridexInterfaceUrl.MEMBERINTRO)),
            AppRule.start(SyridexPropsMallActivity.class),
        };
        for (Activity page : pages) {
            // Cleared before each screen so the intent read belongs to that screen's call.
            shadowOf(AppRule.app()).clearNextStartedActivities();
            js(page, "callTel", "{\"tel\":\"4000000000\"}");
            Intent dial = AppRule.nextStarted();
            // ACTION_DIAL only fills in the number in the dialer; placing the call stays with the
            // user.
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:4000000000", dial.getDataString());
        }
    }

    /** 邀请好友 on a banner page, called on the web view's bridge thread as on a device, opens the share sheet. */
    @Test
    public void bannerPageInviteFriendOpensTheShareSheet() throws Exception {
        app.loginEmployer("13800002005");
        Activity page = AppRule.start(SyridexBannerActivity.class,
                new Intent().putExtra("url", SyridexInterfaceUrl.MEMBERINTRO));
        Object bridge = shadowOf(web(page)).getJavascriptInterface("JsTest");
        Method invite = bridge.getClass().getMethod("inviteFriend");
        invite.setAccessible(true);
        Throwable[] failed = new Throwable[1];
        // Invoking on a non-main thread mirrors how a device calls bridge methods; a bridge that
        // touches the UI from it would throw here.
        Thread bridgeThread = new Thread(() -> {
            try {
                invite.invoke(bridge);
            } catch (Throwable t) {
                // The throwable is kept in the array because the lambda cannot assign a local
                // variable directly.
                failed[0] = t;
            }
        });
        bridgeThread.start();
        bridgeThread.join();
        // Runs main-thread work the bridge posted, such as showing the sheet.
        settle();
        // The message is the captured throwable's text, so a failure shows what the bridge thread
        // threw.
        assertNull(String.valueOf(failed[0]), failed[0]);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ShareDialog && sheet.isShowing());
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
        // The payment screen is told it was reached by a non-member.
        assertEquals("noMember", pay.getStringExtra("from"));

        js(page, "openPropsMall", "{\"url\":\"" + SyridexInterfaceUrl.MYPROP + "\"}");
        Intent mall = AppRule.nextStarted();
        assertEquals(SyridexPropsMallActivity.class.getName(), mall.getComponent().getClassName());
        // The bridge passes the page's URL on as urlFromBefore, the extra the mall loads from.
        assertEquals(SyridexInterfaceUrl.MYPROP, mall.getStringExtra("urlFromBefore"));

        // no reward is ever there to take; the invite counters come from the server
        js(page, "getReward", 1);
        assertTrue(awaitScript(page, "javascript:rewardCallback(").contains("暂无可领取的奖励"));
        js(page, "getInviteInfo");
        // The callback argument is JSON inside a script string, so its quotes arrive
        // backslash-escaped.
        assertTrue(awaitScript(page, "javascript:inviteInfoCallback(").contains("\\\"inviteCount\\\":0"));

        // inviting friends: the share sheet, which leads to the address book
        js(page, "inviteFriend");
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.lin_weixin_friend).performClick();
        // The first share option shows this toast because its messaging app is not installed on
        // the test device.
        settle(() -> ShadowToast.showedToast("当前手机没有安装微信客户端"));
        // The sheet is opened again because choosing an option closed it.
        js(page, "inviteFriend");
        ShadowDialog.getLatestDialog().findViewById(R.id.lin_address_book).performClick();
        assertEquals(AddressBookActivity.class.getName(), started());
    }

    @Test
    public void propsMallOpensThePropPaymentAndTheTaskCentre() throws Exception {
        app.loginEmployer("13800002003");
        Activity mall = AppRule.start(SyridexPropsMallActivity.class);
        // Without urlFromBefore the mall loads the prop center page.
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

    /**
     * Each H5 page the app's web screens open is served with its title, and each of its buttons calls a
     * method of the bridge of the screen that shows it; the props mall's buy button opens the prop payment.
     */
    @Test
    public void everyPageTheWebScreensOpenIsServedAndItsButtonsCallThatScreensBridge() throws Exception {
        app.loginEmployer("13800002004");
        Activity mall = AppRule.start(SyridexPropsMallActivity.class);
        // Captures the JSON literal the served mall page passes to JSON.stringify in its buy
        // button.
        Matcher buy = Pattern.compile("JsTest\\.openPayActivity\\(JSON\\.stringify\\((.*?)\\)\\)'")
                .matcher(page(mall));
        assertTrue(buy.find());
        // The literal is parsed and re-serialised so the bridge receives strict JSON, as the
        // page's JSON.stringify would hand it.
        js(mall, "openPayActivity", JsonParser.parseString(buy.group(1)).toString());
        Intent pay = AppRule.nextStarted();
        assertEquals(PropPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("刷新卡", pay.getStringExtra("name"));

        // The points-mall URL is produced by the server for this user, so it is fetched instead of
        // being a constant.
        String pointsMall = new JSONObject(app.post("api/pointsmall/getAutoLoginUrl.do", "uid",
                SyridexUtil.getEid(AppRule.app()))).getString("url");
        // Each row gives the screen class, the extra it reads its URL from, the URL, and the title
        // the served page must carry.
        Object[][] pages = {
            {MemberUserIntroActivity.class, "url", SyridexInterfaceUrl.MEMBERINTRO, "会员介绍"},
            {MemberUserIntroActivity.class, "url", SyridexInterfaceUrl.PERMEMBERHOME, "会员中心"},
            {MemberUserIntroActivity.class, "url", SyridexInterfaceUrl.PERMEMBERINVITE, "邀请好友"},
            {MemberUserIntroActivity.class, "url", SyridexInterfaceUrl.MEMBERDETAIL, "会员详情"},
            {SyridexPropsMallActivity.class, "urlFromBefore", SyridexInterfaceUrl.PROPCENTER, "道具商城"},
            {SyridexPropsMallActivity.class, "urlFromBefore", SyridexInterfaceUrl.MYPROP, "我的道具"},
            {SyridexPropsMallActivity.class, "urlFromBefore", pointsMall, "班币商城"},
            {SyridexPropsMallActivity.class, "urlFromBefore", SyridexInterfaceUrl.REWARDEXCHANGE, "奖励兑换"},
            {SyridexPropsMallActivity.class, "urlFromBefore", SyridexInterfaceUrl.REWARDEXCHANGELIST, "兑换记录"},
            {SyridexBannerActivity.class, "url", SyridexInterfaceUrl.PROP_INTRODUCE, "道具介绍"},
            {SyridexBannerActivity.class, "url", SyridexInterfaceUrl.VIDEOEXAMPLE, "视频示例"},
            {SyridexWebviewActivity.class, "url", SyridexInterfaceUrl.RONGYUQIANG + "?uid=1&type=2", "荣誉墙"},
            {SyridexWebviewActivity.class, "url", SyridexInterfaceUrl.PROTOCOLURL, "用户协议"},
            {SyridexWebviewActivity.class, "url", SyridexInterfaceUrl.PRIVACYPOLICY, "个人信息保护政策"},
            {SyridexWebviewActivity.class, "url", SyridexInterfaceUrl.getRoot() + "h5/commonQuestions.html", "常见问题"},
        };
        for (Object[] p : pages) {
            @SuppressWarnings("unchecked")
            Activity screen = AppRule.start((Class<Activity>) p[0], new Intent().putExtra((String) p[1], (String) p[2]));
            String html = page(screen);
            assertTrue(p[2] + " has its title", html.contains("<title>" + p[3] + "</title>"));
            Object bridge = shadowOf(web(screen)).getJavascriptInterface("JsTest");
            // Finds every JsTest method call in the page's HTML; each must exist on the screen's
            // bridge.
            Matcher call = Pattern.compile("JsTest\\.(\\w+)\\(").matcher(html);
            while (call.find()) {
                // A screen with no bridge fails any page that calls JsTest.
                assertTrue(p[2] + " calls " + call.group(1), bridge != null && offers(bridge, call.group(1)));
            }
        }
    }

    /** The page the screen's web view loaded, as the server sends it. */
    private static String page(Activity screen) throws Exception {
        String url = shadowOf(web(screen)).getLastLoadedUrl();
        // The URL is fetched from the server again; the \A delimiter makes the Scanner return the
        // whole body as one token.
        return new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next();
    }

    /** Whether the bridge offers a page a method of that name. */
    private static boolean offers(Object bridge, String name) {
        for (Method m : bridge.getClass().getMethods()) {
            // Only methods annotated @JavascriptInterface can be called from page script on
            // Android, so unannotated methods count as missing.
            if (m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class)) {
                return true;
            }
        }
        return false;
    }
}
