/*
 * Covers the job plaza and its full-time feed. Each test seeds jobs and a seeker, starts
 * SyridexWorkPlazaNewActivity and acts through one entry point: the top prompt, the search bar,
 * the city and district panel, the order buttons, the position tabs or the smart-recommend button.
 * It then checks what the feed lists, which screen starts and what the server or preferences hold.
 * fullTimeFeed finds the feed's view through the plaza's fragment manager, and the location tests
 * first reset state with forgetEarlierLocation. Each test uses its own seeker and employer phones.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syridex.zhaopin.event.JobDetailsEvent;
import com.syridex.zhaopin.fragments.SsbFullTimeJobFragment;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SSBLocation;
import com.syridex.zhaopin.utils.SyridexPreferenceCityManager;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The job plaza (resume and location prompts, city, search entry) and its full-time job feed. */
@RunWith(RobolectricTestRunner.class)
public class JobPlazaJobTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void plazaShowsTheHiddenResumeFromItsPromptAndOpensSearchWithTheExpectedPosition() {
        // workStatus 3 is what the test treats as a hidden resume, the state the prompt below must
        // offer to change.
        String uid = JobBoard.seeker(app, "13800000002");
        // the seeker hid the resume earlier (as the resume page's switch posts it)
        app.post("api/user/updateResumeInfoV482", "uid", uid, "id", SyridexUtil.getResumeId(), "workStatus", "3");

        SyridexWorkPlazaNewActivity plaza = AppRule.start(SyridexWorkPlazaNewActivity.class);
        ((ViewPager) plaza.findViewById(R.id.vp_main_video)).setCurrentItem(1);
        // The plaza is moved to its second pager page before the prompt and search bar are used.
        TextView prompt = plaza.findViewById(R.id.tv_top_prompt);
        AppRule.settle(() -> "展示全职简历，让好机会主动找上门".contentEquals(prompt.getText()));
        AppRule.click(plaza, R.id.btn_top_prompt);
        // Showing the resume must take effect both locally, through getResumeIsOpen, and on the
        // server, where workStatus must read 1 instead of the 3 posted above.
        AppRule.settle(SyridexUtil::getResumeIsOpen);
        assertEquals(1, JobBoard.json(app.post("api/user/getResumeInfo.do", "id", uid))
                .getAsJsonObject("detail").get("workStatus").getAsInt());

        // The search bar appears only after the plaza has loaded, and tapping it must hand the
        // search screen a default position text.
        AppRule.settle(() -> plaza.findViewById(R.id.rel_search).getVisibility() == View.VISIBLE);
        AppRule.click(plaza, R.id.rel_search);
        Intent search = AppRule.nextStarted();
        assertEquals(SyridexSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("Java开发", search.getStringExtra("default"));
    }

    @Test
    public void fullTimeFeedShowsThePostedJobAndOpensItsDetail() {
        String boss = JobBoard.employer(app, "13900000001", "北京快码科技有限公司");
        String job = JobBoard.job(app, boss, "Java后端工程师", "10000", "15000");
        JobBoard.seeker(app, "13800000002");

        SyridexWorkPlazaNewActivity plaza = AppRule.start(SyridexWorkPlazaNewActivity.class);
        RecyclerView list = JobBoard.feed(plaza, SsbFullTimeJobFragment.class);
        View row = JobBoard.row(list, 0);
        assertEquals("Java后端工程师", JobBoard.text(row, R.id.tv_position_name));
        // The salary label joins the posted minimum and maximum with a hyphen and a per-month
        // suffix, so 10000 and 15000 give the text asserted here.
        assertEquals("10000-15000元/月", JobBoard.text(row, R.id.tv_position_money));

        // Tapping a row starts the detail and leaves a sticky JobDetailsEvent holding the feed's
        // results and a position; the result at that position must be the tapped job.
        row.findViewById(R.id.lin_item).performClick();
        Intent detail = AppRule.nextStarted();
        assertEquals(SsbJobDetailsActivity.class.getName(), detail.getComponent().getClassName());
        JobDetailsEvent event = EventBus.getDefault().getStickyEvent(JobDetailsEvent.class);
        assertEquals(Integer.parseInt(job), event.getResults().get(event.getPosition()).getId());
    }

    /** On a fresh install (no region tree saved yet) the feed's district panel fetches it and lists the city's districts. */
    @Test
    public void districtPanelListsTheCitysDistrictsOnAFreshInstall() {
        String boss = JobBoard.employer(app, "13900000003", "北京快码科技有限公司");
        JobBoard.job(app, boss, "Java后端工程师", "10000", "15000");
        JobBoard.seeker(app, "13800000423");
        SyridexWorkPlazaNewActivity plaza = AppRule.start(SyridexWorkPlazaNewActivity.class);
        JobBoard.feed(plaza, SsbFullTimeJobFragment.class);
        // The list returned by JobBoard.feed is not used here; the district trigger is found in
        // the whole feed view instead.
        fullTimeFeed(plaza).findViewById(R.id.rel_city_condition).performClick();
        // The district list lives in a popup window rather than in the activity's views, so it is
        // reached through the app shadow's latest popup.
        RecyclerView districts = shadowOf(AppRule.app()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_city_choice);
        AppRule.settle(() -> SeekerSteps.shows(districts, "东城区"));
    }

    /** 最新 refreshes the feed; a scroll while that is out starts no second first page, so each job shows once. */
    @Test
    public void newestOrderShowsEachJobOnce() {
        String boss = JobBoard.employer(app, "13900000004", "北京快码科技有限公司");
        JobBoard.job(app, boss, "Java后端工程师", "10000", "15000");
        JobBoard.job(app, boss, "Android工程师", "12000", "18000");
        JobBoard.seeker(app, "13800000424");
        SyridexWorkPlazaNewActivity plaza = AppRule.start(SyridexWorkPlazaNewActivity.class);
        RecyclerView list = JobBoard.feed(plaza, SsbFullTimeJobFragment.class);
        AppRule.settle();
        // The row count after the first load is the baseline that the later count must equal, so
        // any duplicated job would raise it.
        int shown = list.getAdapter().getItemCount();

        fullTimeFeed(plaza).findViewById(R.id.rb_new).performClick();
        // The list gets a fixed 1080 by 150 pixel size and layout so the 50-pixel scroll can move
        // it while the refresh started by 最新 may still be running.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 150);
        list.scrollBy(0, 50);
        AppRule.settle();
        assertEquals(shown, list.getAdapter().getItemCount());
    }

    /** The feed's last position tab, 随便看看, lists the city's jobs of every position. */
    @Test
    public void justBrowsingTabListsJobsOfEveryPosition() {
        String boss = JobBoard.employer(app, "13900000005", "北京快码科技有限公司");
        JobBoard.job(app, boss, "Java后端工程师", "10000", "15000");
        JobBoard.job(app, boss, "门店服务员", "4000", "5000", "2", "餐饮", "201", "服务员", JobBoard.CITY);
        JobBoard.seeker(app, "13800000425");
        SyridexWorkPlazaNewActivity plaza = AppRule.start(SyridexWorkPlazaNewActivity.class);
        RecyclerView list = JobBoard.feed(plaza, SsbFullTimeJobFragment.class);
        // The tab layout's first child holds the tab views, one per child, and the last of them
        // must be 随便看看.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) fullTimeFeed(plaza).findViewById(R.id.tab_position)).getChildAt(0);
        View justBrowsing = tabs.getChildAt(tabs.getChildCount() - 1);
        assertEquals("随便看看", ((TextView) justBrowsing).getText().toString());

        justBrowsing.performClick();
        // Both jobs must show, the service job from the 餐饮 group and the technical one, since this
        // tab filters by no position.
        AppRule.settle(() -> SeekerSteps.shows(list, "门店服务员") && SeekerSteps.shows(list, "Java后端工程师"));
    }

    /** 智能推荐 on a feed with no expected position lists a group with open jobs; choosing it makes its positions the expected ones. */
    @Test
    public void smartRecommendOffersAGroupWithOpenJobsAndChoosingItSetsTheExpectedPositions() {
        String boss = JobBoard.employer(app, "13900000006", "北京快码科技有限公司");
        JobBoard.job(app, boss, "门店服务员", "4000", "5000", "2", "餐饮", "201", "服务员", JobBoard.CITY);
        JobBoard.forgetEarlierTests();
        app.loginSeeker("13800000426");
        SyridexWorkPlazaNewActivity plaza = AppRule.start(SyridexWorkPlazaNewActivity.class);
        // isShown is true only when the button and all its ancestors are visible, so the wait
        // covers the feed's own layout as well.
        AppRule.settle(() -> fullTimeFeed(plaza).findViewById(R.id.btn_choice_recommend_job).isShown());
        fullTimeFeed(plaza).findViewById(R.id.btn_choice_recommend_job).performClick();
        // startNext turns the queued intent into the running recommend screen, whose group list
        // must include the group of the posted job.
        Activity recommend = JobBoard.startNext();
        RecyclerView groups = recommend.findViewById(R.id.recycler_recommend);
        AppRule.settle(() -> SeekerSteps.shows(groups, "餐饮"));

        SeekerSteps.tapRecycler(groups, "餐饮");
        // Choosing the group finishes the screen; the stored resume then has 服务员 as position1, and
        // the feed must come to show the matching job.
        AppRule.settle(recommend::isFinishing);
        assertTrue(app.backend().records("resumes").contains("\"position1\":\"服务员\""));
        AppRule.settle(() -> SeekerSteps.shows(JobBoard.feed(plaza, SsbFullTimeJobFragment.class), "门店服务员"));
    }

    /** The view of the plaza's full-time feed. */
    private static View fullTimeFeed(SyridexWorkPlazaNewActivity plaza) {
        // Returns the first full-time fragment that has a view and skips any without one; failing
        // to find one throws AssertionError with a plain message.
        for (Fragment f : plaza.getSupportFragmentManager().getFragments()) {
            if (f instanceof SsbFullTimeJobFragment && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no full-time feed");
    }

    /** A seeker with no expected region, on a phone that may locate: the feed's city is the located one. */
    @Test
    public void plazaCityIsTheLocatedCityForASeekerWithNoExpectedRegion() throws Exception {
        forgetEarlierLocation();
        app.loginSeeker("13800000421");
        // Fine and coarse location are both granted so the plaza can locate.
        shadowOf(AppRule.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        SyridexWorkPlazaNewActivity plaza = AppRule.start(SyridexWorkPlazaNewActivity.class);
        // A one-element array lets the lambda keep the TextView it finds, as a lambda can capture
        // only effectively final locals; the fragment is searched again on every evaluation
        // because its view may not exist on the first.
        TextView[] city = new TextView[1];
        AppRule.settle(() -> {
            for (Fragment f : plaza.getSupportFragmentManager().getFragments()) {
                if (f instanceof SsbFullTimeJobFragment && f.getView() != null) {
                    city[0] = f.getView().findViewById(R.id.tv_city_condition);
                }
            }
            return city[0] != null && "北京市".contentEquals(city[0].getText());
        });
    }

    /** Without the location permission the refusal is recorded and the plaza offers to turn location on. */
    @Test
    public void refusedLocationIsRecordedAndThePlazaPromptsForIt() throws Exception {
        // Unlike the test above, no location permission is granted here.
        forgetEarlierLocation();
        app.loginSeeker("13800000422");

        SyridexWorkPlazaNewActivity plaza = AppRule.start(SyridexWorkPlazaNewActivity.class);
        TextView prompt = plaza.findViewById(R.id.tv_top_prompt);
        AppRule.settle(() -> plaza.getString(R.string.workplaze_location_position).contentEquals(prompt.getText()));
        // The refusal must be stored as a false location state in the city preferences.
        assertFalse(SyridexPreferenceCityManager.getInstance().getLocationState());
    }

    /** The location and city settings singletons start afresh, as in a new app process. */
    private static void forgetEarlierLocation() throws Exception {
        JobBoard.forgetEarlierTests();
        // Sets the static field named instance on SSBLocation to null by reflection; if the field
        // is missing or renamed, getDeclaredField throws NoSuchFieldException and the test fails.
        java.lang.reflect.Field instance = SSBLocation.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
