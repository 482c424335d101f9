package com.syridex.zhaopin.bases;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexBannerActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexCompanyDetailNewActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexHuoyueActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexLoginActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMainActivity2;
import com.syridex.zhaopin.zhaopinruanjian.SyridexUpdateActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.syridex.zhaopin.testing.AppRule.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The splash asks for privacy consent on first start, checks for updates and routes on. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeJobTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Starts the launcher as the system does and plays the person at the device: agrees to the
     * privacy terms when asked and grants the storage permission asked for. Returns the splash;
     * {@link #routed()} waits for where it goes.
     */
    public static SyridexWelcomeActivity launch() {
        return launch(new Intent(app(), SyridexWelcomeActivity.class));
    }

    /** Starts the launcher with this intent (e.g. a push message's), as {@link #launch()}. */
    public static SyridexWelcomeActivity launch(Intent intent) {
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // forget the screens started before the launch
        }
        SyridexWelcomeActivity splash = Robolectric.buildActivity(SyridexWelcomeActivity.class, intent).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing() && privacy.findViewById(R.id.rel_goto_login) != null) {
            privacy.findViewById(R.id.rel_goto_login).performClick();
        }
        ShadowLooper.idleMainLooper();
        String[] asked = shadowOf(splash).getLastRequestedPermission() == null ? null
                : shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        if (asked != null) {
            shadowOf(app()).grantPermissions(asked);
            int[] granted = new int[asked.length];
            java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            splash.onRequestPermissionsResult(shadowOf(splash).getLastRequestedPermission().requestCode, asked, granted);
        }
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // forget the system's permission screen
        }
        return splash;
    }

    /** Lets the splash's clock run (its countdown and network answers) until it starts a screen. */
    public static Intent routed() {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(app()).getNextStartedActivity();
            // the system's permission screen has no component of the app
            if (next != null && next.getComponent() != null) {
                return next;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("the splash started no screen");
        return null;
    }

    @Test
    public void newUserAgreesToPrivacyTermsAndReachesLogin() {
        SyridexWelcomeActivity splash = Robolectric.buildActivity(SyridexWelcomeActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertEquals("同意", ((TextView) privacy.findViewById(R.id.text_goto_login)).getText().toString());
        assertEquals("不同意", ((TextView) privacy.findViewById(R.id.text_not_login)).getText().toString());

        privacy.findViewById(R.id.rel_goto_login).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(privacy.isShowing());
        assertFalse(app().getSharedPreferences("isfirst", 0).getBoolean("FIRSTRIVACY", true));
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        shadowOf(app()).grantPermissions(asked);
        splash.onRequestPermissionsResult(shadowOf(splash).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(SyridexLoginActivity.class.getName(), routed().getComponent().getClassName());
    }

    @Test
    public void newerVersionOpensTheUpdateScreenWhichOffersTheDownload() throws Exception {
        app.backend().registerAppVersion("2", "99.0", "修复了已知问题");
        SyridexWelcomeActivity splash = launch();
        Intent update = routed();
        assertEquals(SyridexUpdateActivity.class.getName(), update.getComponent().getClassName());

        SyridexUpdateActivity screen = (SyridexUpdateActivity) AppRule.start(update);
        assertEquals("修复了已知问题", ((TextView) screen.findViewById(R.id.tv_update_content)).getText().toString());
        // a forced update cannot be put off
        assertEquals(View.GONE, screen.findViewById(R.id.tv_update_later).getVisibility());
        AppRule.click(screen, R.id.tv_update_now);
        Intent download = AppRule.nextStarted();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString().endsWith("99.0.apk"));

        // backing out of a forced update closes the app; "later" on another update goes on to login
        screen.onBackPressed();
        assertEquals(SyridexUpdateActivity.RESULT_EXIT, shadowOf(screen).getResultCode());
        shadowOf(splash).receiveResult(update, SyridexUpdateActivity.RESULT_CONTINUE, null);
        assertEquals(SyridexLoginActivity.class.getName(), routed().getComponent().getClassName());
        shadowOf(splash).receiveResult(update, SyridexUpdateActivity.RESULT_EXIT, null);
        assertTrue(splash.isFinishing());
    }

    /** The start-up ad: a start keeps the current ad, the next start shows it and a tap opens its link. */
    @Test
    public void startUpAdShowsOnTheNextStartAndATapOpensItsLink() {
        app.loginEmployer("13800000022");
        launch();
        routed();
        AppRule.settle(() -> app().getSharedPreferences("isfirst", 0).getString("currentStartupCom", "").contains("cover"));

        SyridexWelcomeActivity splash = launch();
        splash.findViewById(R.id.img_welcome).performClick();
        Intent banner = routed();
        assertEquals(SyridexBannerActivity.class.getName(), banner.getComponent().getClassName());
        String url = banner.getStringExtra("url");
        assertTrue(url.endsWith("/h5/startup.html"));
        // the link is a page the server serves
        assertTrue(app.post(url.substring(url.indexOf("/h5/") + 1)).contains("<h1>上啥班 · 视频找工作</h1>"));
    }

    /** Backing out of the splash during its countdown leaves the app: no screen opens afterwards. */
    @Test
    public void backOnTheSplashDuringTheCountdownOpensNoScreenLater() {
        app().getSharedPreferences("isfirst", 0).edit().putBoolean("FIRSTRIVACY", false).commit();
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<SyridexWelcomeActivity> splash = Robolectric.buildActivity(SyridexWelcomeActivity.class).setup();
        splash.get().onBackPressed();
        assertTrue(splash.get().isFinishing());
        splash.pause().stop().destroy();

        // the countdown's time (2 s) passes many times over, and the splash's network answers arrive
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(app()).getNextStartedActivity();
            assertTrue(next == null || next.getComponent() == null);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** A push opened from the notification tray. */
    @Test
    public void pushMessageOpensItsTargetOverTheMainScreen() {
        app.loginSeeker("13800000021");
        Intent push = new Intent(app(), SyridexWelcomeActivity.class)
                .putExtra("body", "{\"extra\":{\"view\":\"enterprise_info\",\"id\":7}}");
        launch(push);

        // the most recent screen comes first: the target, started over the main screen
        Intent target = routed();
        assertEquals(SyridexCompanyDetailNewActivity.class.getName(), target.getComponent().getClassName());
        assertEquals(7, target.getIntExtra("enterpriseId2", 0));
        assertEquals(SyridexMainActivity2.class.getName(), AppRule.nextStarted().getComponent().getClassName());
    }

    /** An employer's service push opens 活跃人才, which lists each of the two active seekers once. */
    @Test
    public void servicePushListsEachActiveSeekerOnce() throws Exception {
        app.loginSeeker("13800000031");
        app.loginSeeker("13800000032");
        app.loginEmployer("13900000033");
        launch(new Intent(app(), SyridexWelcomeActivity.class).putExtra("body", "{\"extra\":{\"view\":\"service_view\"}}"));
        Intent target = routed();
        assertEquals(SyridexHuoyueActivity.class.getName(), target.getComponent().getClassName());

        ListView list = AppRule.start(target).findViewById(R.id.list_v);
        AppRule.settle(() -> list.getCount() >= 2);
        // the list asks for the next page once its end is shown
        AppRule.settle();
        AppRule.settle();
        assertEquals(2, list.getCount());
    }
}
