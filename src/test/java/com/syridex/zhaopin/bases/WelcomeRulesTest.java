/*
 * Robolectric tests that start the splash with `launch()` and read the screen it routes to with
 * `routed()`. Each state comes from `storeUser`, which writes the `UserData` record, the saved
 * role and the cached `enterpriseCompleted`. Within one test the steps run in order, and they
 * share that state. An `ACache` flag set by an earlier step is still in place for the later ones.
 * The last test points the interface root at a local `HttpServer` that answers -3 to every
 * request.
 */
package com.syridex.zhaopin.bases;

import android.app.Activity;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;
import com.syridex.dbflow.UserData;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.ACache;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.CorporatePersonalInfoActivity;
import com.syridex.zhaopin.zhaopinruanjian.CorporatePersonalInfoActivity2;
import com.syridex.zhaopin.zhaopinruanjian.FrozenActivity;
import com.syridex.zhaopin.zhaopinruanjian.LoginActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexLoginActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMainActivity2;
import com.syridex.zhaopin.zhaopinruanjian.SyridexStartSelectActivity;
import com.syridex.zhaopin.zhaopinruanjian.UserInfo2Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import static com.syridex.zhaopin.bases.WelcomeJobTest.launch;
import static com.syridex.zhaopin.bases.WelcomeJobTest.routed;
import static com.syridex.zhaopin.testing.AppRule.app;
import static org.junit.Assert.assertEquals;

/** The splash's routing by login, role, resume and company state, and -3 from the server. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeRulesTest {

    @Rule
    public AppRule app = new AppRule();

    /** The stored user record as a login leaves it. */
    private static void storeUser(String role, String resumeCreated, int enterpriseCompleted) {
        // The id is always 1, so each call saves the same record again with new login, role and
        // completion values.
        UserData user = new UserData();
        user.id = 1;
        user.uid = "10002";
        user.isLogin = true;
        user.resumeiscreated = resumeCreated;
        user.enterprisecompleted = enterpriseCompleted;
        user.save();
        // `saveUserRole` only needs a `Context`, and a bare `Activity` built by Robolectric
        // supplies one.
        SyridexUtil.saveUserRole(Robolectric.buildActivity(Activity.class).get(), role);
        // The completion state is also cached as a string, so 2 is stored as "2" next to the
        // record's int.
        ACache.get(app()).put("enterpriseCompleted", String.valueOf(enterpriseCompleted));
    }

    /**
     * Only explicit intents work here; an intent without a component would throw a
     * `NullPointerException`.
     */
    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void routesByLoginRoleAndResumeState() {
        launch();
        assertEquals(SyridexLoginActivity.class.getName(), screen(routed()));

        // The user is logged in but has no role string, so the splash asks for a role to be
        // chosen.
        storeUser("", "0", 0);
        launch();
        assertEquals(SyridexStartSelectActivity.class.getName(), screen(routed()));

        storeUser(SyridexUtil.ROLE_SEEKER, "0", 0);
        launch();
        Intent firstTime = routed();
        assertEquals(CorporatePersonalInfoActivity.class.getName(), screen(firstTime));
        assertEquals("1", firstTime.getStringExtra("type"));
        assertEquals("welcome", firstTime.getStringExtra("origin"));

        // The `is_second_user` flag stays cached for the next step too, where resume state "1"
        // still routes to the main screen.
        ACache.get(app()).put("is_second_user", "true");
        launch();
        Intent returning = routed();
        assertEquals(UserInfo2Activity.class.getName(), screen(returning));
        assertEquals("true", returning.getStringExtra("is_return_user"));

        storeUser(SyridexUtil.ROLE_SEEKER, "1", 0);
        launch();
        assertEquals(SyridexMainActivity2.class.getName(), screen(routed()));
    }

    @Test
    public void routesEmployerByCompanyState() {
        storeUser(SyridexUtil.ROLE_RECRUITER, "0", 0);
        launch();
        Intent firstTime = routed();
        assertEquals(CorporatePersonalInfoActivity.class.getName(), screen(firstTime));
        assertEquals("welcome", firstTime.getStringExtra("origin"));

        // `is_second_enterprise` stays set for the last two steps. There, completion values 2 and
        // 1 decide the route: frozen and main.
        ACache.get(app()).put("is_second_enterprise", "true");
        launch();
        Intent returning = routed();
        assertEquals(CorporatePersonalInfoActivity2.class.getName(), screen(returning));
        assertEquals("true", returning.getStringExtra("is_return"));

        storeUser(SyridexUtil.ROLE_RECRUITER, "0", 2);
        launch();
        assertEquals(FrozenActivity.class.getName(), screen(routed()));

        storeUser(SyridexUtil.ROLE_RECRUITER, "0", 1);
        launch();
        assertEquals(SyridexMainActivity2.class.getName(), screen(routed()));
    }

    /** A server that answers -3 (the session is no longer valid) to every request. */
    @Test
    public void minusThreeFromTheServerLeadsToTheErrorPage() throws Exception {
        // Port 0 lets the system pick a free port, which the root URL reads back; backlog 0 takes
        // the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // HTTP 200 with `status` and `no` both -3, so the app must act on the JSON code rather
            // than on the HTTP status.
            byte[] body = "{\"status\":-3,\"no\":-3}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            SyridexInterfaceUrl.setRoot("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            // Such a seeker goes to the main screen in the first test; the -3 reply instead sends
            // it to the login screen with the toast.
            storeUser(SyridexUtil.ROLE_SEEKER, "1", 0);
            launch();
            Intent error = routed();
            assertEquals(LoginActivity.class.getName(), screen(error));
            assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        } finally {
            // Inside `finally`, so the server stops even when an assertion fails; 0 means no wait
            // for open exchanges.
            server.stop(0);
        }
    }
}
