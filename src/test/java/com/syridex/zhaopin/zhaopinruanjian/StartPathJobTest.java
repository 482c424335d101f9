/*
 * Follows the app's start path from the launcher. A new user is sent to login, then to role
 * choice, then to the first-time profile. A logged-in seeker or employer is sent to the main
 * screen, and the test checks which screen each of its four tabs holds. WelcomeJobTest.launch()
 * starts the launcher and routed() gives the intent it routed to. tabsOf() starts the main screen
 * and reads its tabs one by one.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.content.Intent;
import android.widget.TabHost;

import com.syridex.zhaopin.bases.WelcomeJobTest;
import com.syridex.zhaopin.company.CompanyMyMessageActivity;
import com.syridex.zhaopin.company.UserMyMessageActivity2;
import com.syridex.zhaopin.testing.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTabHost;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Start path: from the launcher through login, role choice and the first-time profile, and a logged-in seeker or employer to the main screen and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartPathJobTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void newUserGoesFromLauncherThroughLoginAndRoleChoiceToTheFirstTimeProfile() throws Exception {
        WelcomeJobTest.launch();
        // No one is logged in yet, so the launcher must route to the login screen.
        assertEquals(SyridexLoginActivity.class.getName(), WelcomeJobTest.routed().getComponent().getClassName());

        // A phone number not used before logs in as a new user, and the intent after login leads
        // to role choice.
        Intent roleChoice = app.login("13800000011");
        assertEquals(SyridexStartSelectActivity.class.getName(), roleChoice.getComponent().getClassName());

        Activity select = AppRule.start(roleChoice);
        // Tapping the job-seeking option must start the first-time profile screen.
        AppRule.click(select, R.id.rel_search_work);
        Intent profile = AppRule.nextStarted();
        assertEquals(CorporatePersonalInfoActivity.class.getName(), profile.getComponent().getClassName());
        // The "type" extra "1" is what the profile screen receives for the job-seeking choice.
        assertEquals("1", profile.getStringExtra("type"));
        // The profile screen is started from the routed intent, so it must come up with that extra
        // without failing.
        AppRule.start(profile);
    }

    @Test
    public void loggedInJobSeekerGoesFromLauncherToTheMainScreen() throws Exception {
        // Logging in as a seeker already lands on the main screen; the launch below then checks
        // that the launcher routes there on its own once someone is logged in.
        assertEquals(SyridexMainActivity2.class.getName(), app.loginSeeker("13800000012").getComponent().getClassName());

        WelcomeJobTest.launch();
        Intent main = WelcomeJobTest.routed();

        assertEquals(SyridexMainActivity2.class.getName(), main.getComponent().getClassName());
        // Seeker tab order: video, plaza, messages, seeker's Mine. The employer test below expects
        // plaza before video and the company's Mine screen.
        assertEquals(tabs(SyridexMainVideoActivity.class, SyridexWorkPlazaNewActivity.class,
                SyridexMessageActivity.class, UserMyMessageActivity2.class), tabsOf(main));
    }

    @Test
    public void loggedInEmployerGoesFromLauncherToTheMainScreen() throws Exception {
        assertEquals(SyridexMainActivity2.class.getName(), app.loginEmployer("13800000013").getComponent().getClassName());

        WelcomeJobTest.launch();
        Intent main = WelcomeJobTest.routed();

        assertEquals(SyridexMainActivity2.class.getName(), main.getComponent().getClassName());
        assertEquals(tabs(SyridexWorkPlazaNewActivity.class, SyridexMainVideoActivity.class,
                SyridexMessageActivity.class, CompanyMyMessageActivity.class), tabsOf(main));
    }

    /**
     * Turns screens into class names, so the expected list compares with tabsOf's result by
     * List.equals, order included.
     */
    private static List<String> tabs(Class<?>... screens) {
        List<String> names = new ArrayList<>();
        for (Class<?> screen : screens) {
            names.add(screen.getName());
        }
        return names;
    }

    /** The screens the main screen's four tabs hold, in tab order. */
    private static List<String> tabsOf(Intent main) throws Exception {
        // Starting the routed intent gives the real main screen whose TabHost is read.
        TabHost tabHost = ((SyridexMainActivity2) AppRule.start(main)).getTabHost();
        ShadowTabHost shadow = Shadow.extract(tabHost);
        List<String> names = new ArrayList<>();
        // Four tabs are assumed. Each one is made current, because the shadow reports only the
        // current tab's spec, and the screen is the class named by that spec's content intent.
        for (int i = 0; i < 4; i++) {
            tabHost.setCurrentTab(i);
            names.add(Shadow.<ShadowTabHost.ShadowTabSpec>extract(shadow.getCurrentTabSpec()).getContentAsIntent()
                    .getComponent().getClassName());
        }
        return names;
    }
}
