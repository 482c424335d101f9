/*
 * Robolectric tests open SyridexMainVideoActivity for a signed-in seeker and check its tab pager,
 * the daily-login record and the operations pop-ups registered on the test backend. The pop-up
 * test starts the activity twice: the first run clicks and closes the lower pop-up, and the second
 * checks that it stays hidden while a newly registered entry pop-up shows as an
 * OperateActivityDialog.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.testing.VideoSteps;
import com.syridex.zhaopin.views.dialog.OperateActivityDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The video home: its seven tabs opening on "recommended", the daily login, the operations pop-ups. */
@RunWith(RobolectricTestRunner.class)
public class VideoHomeJobTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void videoHomeOpensOnRecommendedAndCountsTheDailyLogin() {
        String uid = VideoSteps.seeker(app, "13800000201");
        Activity home = AppRule.start(SyridexMainVideoActivity.class);
        ViewPager tabs = home.findViewById(R.id.vp_main_video);
        // The pager must have seven pages and open on index 2, whose title is the
        // main_video_recommend string.
        assertEquals(7, tabs.getAdapter().getCount());
        assertEquals(2, tabs.getCurrentItem());
        assertEquals(home.getString(R.string.main_video_recommend), tabs.getAdapter().getPageTitle(2));
        AppRule.settle(() -> app.backend().records("dailyLogins").contains("\"uid\":\"" + uid + "\""));
    }

    @Test
    public void operationsPopUpsOpenTheirPageAndAClosedOneStaysClosed() {
        VideoSteps.seeker(app, "13800000202");
        // The id returned by registerPopUp is the one the click record must carry as popUpId.
        long lower = app.backend().registerPopUp("lower", "http://127.0.0.1/pop.png", "http://127.0.0.1/act.html");
        Activity home = AppRule.start(SyridexMainVideoActivity.class);
        AppRule.settle(() -> home.findViewById(R.id.rel_lower_pop).getVisibility() == View.VISIBLE);

        AppRule.click(home, R.id.img_lower_pop);
        Intent page = AppRule.nextStarted();
        // The lower pop-up's image starts SyridexBannerActivity with the registered page link as
        // its url extra.
        assertEquals(SyridexBannerActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/act.html", page.getStringExtra("url"));
        AppRule.settle(() -> app.backend().records("popupClicks").contains("\"popUpId\":\"" + lower + "\""));

        AppRule.click(home, R.id.img_lower_pop_close);
        // Closing hides the whole rel_lower_pop container at once, with no settle.
        assertEquals(View.GONE, home.findViewById(R.id.rel_lower_pop).getVisibility());

        // Next time the same pop-up stays closed; the activity dialog of a new campaign shows.
        app.backend().registerPopUp("entry", "http://127.0.0.1/big.png", "http://127.0.0.1/big.html");
        Activity again = AppRule.start(SyridexMainVideoActivity.class);
        AppRule.settle(() -> ShadowDialog.getLatestDialog() instanceof OperateActivityDialog);
        assertEquals(View.GONE, again.findViewById(R.id.rel_lower_pop).getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.img_operate_activity).performClick();
        // Tapping the dialog's image must start a page carrying the entry pop-up's own link.
        assertEquals("http://127.0.0.1/big.html", AppRule.nextStarted().getStringExtra("url"));
    }
}
