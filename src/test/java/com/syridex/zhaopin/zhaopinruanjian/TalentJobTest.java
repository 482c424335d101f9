/*
 * Checks an employer finding seekers' resumes in two ways: the talent feed on the work plaza, and
 * the resume search. Both lead to the resume page. Each test seeds seekers through EmployerDesk,
 * logs in as an employer and usually posts a job, then drives the screens. talentFeed() waits for
 * the plaza's full-time list to fill. searchAndOpenResume() searches for "Java", opens the single
 * result and waits for the page title. Data reaches the resume page through a sticky
 * CompanySeeResumeEvent as well as the started intent, and the tests check both the screens and
 * the backend's answers.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syridex.zhaopin.event.CompanySeeResumeEvent;
import com.syridex.zhaopin.fragments.SsbFullTimeJobFragment;
import com.syridex.zhaopin.fragments.SsbPartTimeJobFragment;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static com.syridex.zhaopin.testing.AppRule.nextStarted;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.testing.AppRule.start;
import static com.syridex.zhaopin.testing.AppRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browsing talent on the employer's plaza; searching resumes; both open the resume page. */
@RunWith(RobolectricTestRunner.class)
public class TalentJobTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void employerBrowsesTalentAndOpensAResume() throws Exception {
        // The seeker's id comes back as a string; it is parsed below to compare with the uid the
        // resume page is given.
        String seeker = EmployerDesk.seeker(app, "13600000091", "孙小美");
        app.loginEmployer("13700000091");
        // getEid(null) reads the id stored by the employer login just above, so the job is posted
        // for that employer before the plaza starts.
        EmployerDesk.postJob(app, SyridexUtil.getEid(null), "Java工程师");

        SyridexWorkPlazaNewActivity plaza = start(SyridexWorkPlazaNewActivity.class);
        RecyclerView list = talentFeed(plaza);
        // Row 0 must be the only seeker seeded here, shown by name.
        View row = EmployerDesk.recyclerRow(list, 0);
        assertEquals("孙小美", ((TextView) row.findViewById(R.id.tv_company_name)).getText().toString());

        EmployerDesk.tap(row, R.id.lin_item);
        // The tap only starts the resume page; the test does not run it and checks the data handed
        // over instead.
        assertEquals(SsbCompanySeeResumeActivity.class.getName(), nextStarted().getComponent().getClassName());
        CompanySeeResumeEvent event = EventBus.getDefault().getStickyEvent(CompanySeeResumeEvent.class);
        // The sticky event carries the whole list and the tapped position. The uid at that
        // position must be the seeded seeker's id.
        assertEquals(Integer.parseInt(seeker), event.getResults().get(event.getPosition()).getUid());
    }

    @Test
    public void employerSearchesResumesByPosition() throws Exception {
        EmployerDesk.seeker(app, "13600000101", "周小川");
        app.loginEmployer("13700000101");
        // The resume page is reached by search here, not from the plaza.
        Activity resume = searchAndOpenResume("周小川");
        // back, the title and share sit in one bar at the top
        int[] back = new int[2], share = new int[2];
        resume.findViewById(R.id.img_back_work_details).getLocationInWindow(back);
        resume.findViewById(R.id.share_jobdetails).getLocationInWindow(share);
        // The back button's top is under 48 pixels from the window top, and share is at the same
        // height to its right, so both sit in one top bar.
        assertTrue(back[1] < 48 && share[1] == back[1] && share[0] > back[0]);
    }

    /** A company with no released jobs browses talent on its 随便看看 tab: resumes of every position. */
    @Test
    public void aCompanyWithNoJobsBrowsesEveryPositionOnItsJustBrowsingTab() throws Exception {
        EmployerDesk.seeker(app, "13600000131", "吴小飞");
        // No job is posted for this employer, unlike the other plaza tests; that is the case under
        // test.
        app.loginEmployer("13700000131");

        RecyclerView list = talentFeed(start(SyridexWorkPlazaNewActivity.class));
        assertTrue(SeekerSteps.shows(list, "吴小飞"));
    }

    /** The talent list's 性别 filter 男 lists the man (saved gender 0) and not the woman (1). */
    @Test
    public void theTalentListFilteredForMenListsTheManOnly() throws Exception {
        EmployerDesk.seeker(app, "13600000121", "郑小刚");
        String woman = EmployerDesk.seeker(app, "13600000122", "王小丽");
        // Only the woman's gender is saved here, as 1.
        app.post("api/user/updateResumeInfoV482", "uid", woman, "type", "1", "gender", "1");
        app.loginEmployer("13700000121");
        EmployerDesk.postJob(app, SyridexUtil.getEid(null), "Java工程师");

        SyridexWorkPlazaNewActivity plaza = start(SyridexWorkPlazaNewActivity.class);
        RecyclerView list = talentFeed(plaza);
        // Both seekers must be listed before filtering, so the later drop to one row comes from
        // the filter and not from a slow load.
        settle(() -> list.getAdapter().getItemCount() == 2);
        for (Fragment f : plaza.getSupportFragmentManager().getFragments()) {
            if (f instanceof SsbFullTimeJobFragment) {
                // The condition button on the full-time fragment opens a popup with the filter
                // groups.
                f.getView().findViewById(R.id.rel_sift_condition).performClick();
            }
        }
        // The filter choices are read from the most recently shown popup window.
        RecyclerView groups = shadowOf(AppRule.app()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.recycler_choice);
        SeekerSteps.tapRecycler(groups, "男");
        // Nothing is applied until the popup's confirm button is pressed.
        shadowOf(AppRule.app()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_sure).performClick();

        settle(() -> list.getAdapter().getItemCount() == 1 && SeekerSteps.shows(list, "郑小刚"));
        // The row count alone does not say who was dropped, so the woman's absence is checked by
        // name.
        assertFalse(SeekerSteps.shows(list, "王小丽"));
    }

    /** The resume page shows work dates by month, and a job still held as 至今. */
    @Test
    public void resumePageShowsWorkMonthsAndAJobStillHeldAsUntilNow() throws Exception {
        String seeker = EmployerDesk.seeker(app, "13600000111", "吴小雨");
        // The expected text below shows this entry, with finish date 1970-11-11, as 2023.03-至今;
        // the next entry, with a normal finish date, as 2020.01-2022.12.
        app.post("api/user/addResumeWorkExperience.do", "resumeId", seeker, "enterpriseName", "星河科技",
                "positionName", "Java开发", "startDate", "2023-03-01 00:00:00", "finishDate", "1970-11-11 00:00:00");
        app.post("api/user/addResumeWorkExperience.do", "resumeId", seeker, "enterpriseName", "海底捞",
                "positionName", "服务员", "startDate", "2020-01-01 00:00:00", "finishDate", "2022-12-01 00:00:00");
        app.loginEmployer("13700000111");
        Activity resume = searchAndOpenResume("吴小雨");
        // Dates are shown as year.month, so start 2020-01-01 and finish 2022-12-01 become
        // 2020.01-2022.12.
        settle(() -> ApplicantJobTest.texts(resume.getWindow().getDecorView()).contains("2023.03-至今"));
        assertTrue(ApplicantJobTest.texts(resume.getWindow().getDecorView()).contains("2020.01-2022.12"));
    }

    /** A seeker invited from a searched resume (no job named, no application) is told the job and company. */
    @Test
    public void anInvitationFromASearchedResumeNamesTheEmployersJob() throws Exception {
        JobBoard.forgetEarlierTests(); // a job an earlier test's plaza picked would be the one invited to
        String seeker = EmployerDesk.seeker(app, "13600000151", "钱小多");
        app.loginEmployer("13700000151");
        EmployerDesk.postJob(app, SyridexUtil.getEid(null), "Java工程师");
        Activity resume = searchAndOpenResume("钱小多");
        // The invite button sits on the pager's first child page.
        View page = ((android.support.v4.view.ViewPager) resume.findViewById(R.id.vp_resume_info)).getChildAt(0);
        EmployerDesk.tap(page, R.id.btn_resume_invite);
        // The invite goes out only after the confirm dialog's sure button is tapped.
        EmployerDesk.clickInDialog(R.id.tv_sure);
        // The button's text turns to 已邀请 once the invitation is done, before the backend is read.
        settle(() -> "已邀请".equals(((TextView) page.findViewById(R.id.btn_resume_invite)).getText().toString()));

        com.google.gson.JsonObject invitation = EmployerDesk.json(app.post("api/user/getMyInterviewsV381.do",
                "uid", seeker, "status", "0")).getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals("Java工程师", invitation.get("jobName").getAsString());
        // The seeded company name is a fixed name followed by the employer's phone number.
        assertEquals("测试科技有限公司13700000151", invitation.get("enterpriseName").getAsString());
    }

    /** A resume opened from the talent list's second row is marked seen once, and the swipe hint stays up. */
    @Test
    public void aResumeOpenedFromTheSecondRowIsMarkedSeenOnce() throws Exception {
        EmployerDesk.seeker(app, "13600000161", "李小一");
        EmployerDesk.seeker(app, "13600000162", "李小二");
        app.loginEmployer("13700000161");
        EmployerDesk.postJob(app, SyridexUtil.getEid(null), "Java工程师");
        RecyclerView list = talentFeed(start(SyridexWorkPlazaNewActivity.class));
        // Two rows must be present, so that row 1 exists.
        settle(() -> list.getAdapter().getItemCount() == 2);
        View row = EmployerDesk.recyclerRow(list, 1);
        String name = ((TextView) row.findViewById(R.id.tv_company_name)).getText().toString();

        EmployerDesk.tap(row, R.id.lin_item);
        Intent toResume = nextStarted();
        CompanySeeResumeEvent event = EventBus.getDefault().getStickyEvent(CompanySeeResumeEvent.class);
        // The tapped row's position, 1, must reach the resume page through the event.
        assertEquals(1, event.getPosition());
        // The seeker behind row 1 is taken from the event, since which seeker shows second is not
        // fixed by the test.
        String seeker = String.valueOf(event.getResults().get(1).getUid());
        // The resume page is started only after the event was read, from the intent the tap
        // produced.
        Activity resume = start(toResume);
        settle(() -> (name + "的简历").equals(((TextView) resume.findViewById(R.id.tv_pos_name)).getText().toString()));
        // This waits until the seen notice has reached the seeker.
        settle(() -> EmployerDesk.json(app.post("api/usermessage/getNoticesV391", "uid", seeker, "p", "1"))
                .getAsJsonArray("results").size() > 0);
        // The extra settle gives a second notice time to arrive. The exact count of 1 below would
        // then catch a resume marked seen twice.
        settle();
        assertEquals(1, EmployerDesk.json(app.post("api/usermessage/getNoticesV391", "uid", seeker, "p", "1"))
                .getAsJsonArray("results").size());
        // The swipe hint must still be visible after the page has loaded.
        assertEquals(View.VISIBLE, resume.findViewById(R.id.img_hint).getVisibility());
    }

    /** The part-time talent list on a part-time job's tab lists the seekers who want its position only. */
    @Test
    public void aPartTimeJobsTabListsTheSeekersWhoWantItsPosition() throws Exception {
        String promoter = EmployerDesk.seeker(app, "13600000141", "孙小美");
        String waiter = EmployerDesk.seeker(app, "13600000142", "周大川");
        // The two seekers want different part-time positions (1/12 and 2/21), so only one matches
        // the promoter job.
        app.post("api/partTimeResume/savePartTimeResumeV2", "uid", promoter, "partTimeResumeExpectPositions[0].positionFirst", "1",
                "partTimeResumeExpectPositions[0].positionSecond", "12", "partTimeResumeExpectPositions[0].positionSecondName", "促销员");
        app.post("api/partTimeResume/savePartTimeResumeV2", "uid", waiter, "partTimeResumeExpectPositions[0].positionFirst", "2",
                "partTimeResumeExpectPositions[0].positionSecond", "21", "partTimeResumeExpectPositions[0].positionSecondName", "服务员");
        app.loginEmployer("13700000141");
        // The part-time job's name is also the text of its tab on the plaza.
        JobBoard.partTimeJob(app, SyridexUtil.getEid(null), "周末促销员");

        SyridexWorkPlazaNewActivity plaza = start(SyridexWorkPlazaNewActivity.class);
        RecyclerView list = JobBoard.feed(plaza, SsbPartTimeJobFragment.class);
        // Both seekers must be listed before the job's tab is tapped, so the drop to one row comes
        // from the tab.
        settle(() -> list.getAdapter().getItemCount() == 2);
        ArrayList<View> tabs = new ArrayList<>();
        // The job's tab is found by its text anywhere in the plaza window.
        plaza.getWindow().getDecorView().findViewsWithText(tabs, "周末促销员", View.FIND_VIEWS_WITH_TEXT);
        EmployerDesk.pause();
        tabs.get(0).performClick();

        // After the tab tap only the seeker wanting that position stays listed.
        settle(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(SeekerSteps.shows(list, "孙小美"));
    }

    /** Searches resumes for Java, finds the one seeker of that name and opens the resume page. */
    private static Activity searchAndOpenResume(String name) throws Exception {
        Activity search = start(SyridexSearchActivity.class);
        type(search, R.id.edit_want_position, "Java");
        ((EditText) search.findViewById(R.id.edit_want_position)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView results = search.findViewById(R.id.listview_seek_results);
        // Exactly one result is required, so each caller seeds a single seeker that a search for
        // "Java" finds.
        settle(() -> results.getAdapter().getCount() == 1);
        assertTrue(ApplicantJobTest.texts(results.getAdapter().getView(0, null, results)).contains(name));

        EmployerDesk.pause();
        // The row view, position 0 and id 0 are passed, so the list's click listener opens the
        // first result.
        results.performItemClick(results.getAdapter().getView(0, null, results), 0, 0);
        // The resume page is started from the intent the row click produced.
        Activity resume = start(nextStarted());
        // The page title is the seeker's name followed by 的简历; it is waited for so callers get a
        // loaded page.
        settle(() -> (name + "的简历").equals(((TextView) resume.findViewById(R.id.tv_pos_name)).getText().toString()));
        return resume;
    }

    /** The employer's full-time talent list on the plaza, once it shows a row. */
    private static RecyclerView talentFeed(SyridexWorkPlazaNewActivity plaza) {
        // A one-element array lets the waiting condition store the list it finds.
        RecyclerView[] list = new RecyclerView[1];
        settle(() -> {
            for (Fragment f : plaza.getSupportFragmentManager().getFragments()) {
                // A fragment's view is null until it is created, so such fragments are skipped
                // until a later check.
                if (f instanceof SsbFullTimeJobFragment && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.recycler_home_list);
                }
            }
            // Waiting for at least one row means callers never get an empty or adapter-less list.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }
}
