/*
 * Robolectric tests of the employer's applications page. Each test builds accounts, jobs and
 * applications through backend posts, opens the page from a job card or directly, and checks the
 * rows, the resume they open, and backend state after actions. Data setup and row lookup use
 * EmployerDesk, JobBoard and the sibling job tests. The local texts helper flattens a row for
 * contains checks.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.syridex.zhaopin.testing.AppRule.nextStarted;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.testing.AppRule.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The applications a job received, opened from the job's card; a candidate's resume
 * opened from there (marked seen, saved, invited to an interview).
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicantJobTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void employerOpensAnApplicantsResumeAndInvitesThemToAnInterview() throws Exception {
        app.loginEmployer("13700000111");
        String boss = SyridexUtil.getEid(null);
        String job = EmployerDesk.postJob(app, boss, "Java工程师");
        String seeker = EmployerDesk.seeker(app, "13600000111", "张小明");
        // Links the seeker to the full-time job through the jobId key. This is the one application
        // the page must list.
        app.post("api/user/insertResumeMailing.do", "fromUserId", seeker, "jobId", job);

        // the job's card: its applications
        FragmentActivity manage = (FragmentActivity) start(PositionManagementActivity.class);
        ListView jobs = PositionManagementJobTest.fullTimeList(manage, 1);
        // The only posted job is row 0 of the full-time list. Its lin_toudi area opens that job's
        // applications.
        EmployerDesk.tap(PositionManagementJobTest.row(jobs, 0), R.id.lin_toudi);
        Activity received = start(nextStarted());
        ListView list = received.findViewById(R.id.list_v);
        // The adapter is set asynchronously, so the test waits for it to exist and hold exactly
        // one row.
        settle(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // A null convertView makes the adapter build a fresh row that can be inspected outside the
        // list.
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(texts(row).contains("张小明"));
        assertTrue(texts(row).contains("应聘：Java工程师"));

        list.performItemClick(row, 0, 0);
        Activity resume = start(nextStarted());
        settle(() -> "张小明的简历".equals(((TextView) resume.findViewById(R.id.tv_pos_name)).getText().toString()));
        ViewPager pages = resume.findViewById(R.id.vp_resume_info);
        // The first ViewPager page holds the expectation section of the resume.
        View page = pages.getChildAt(0);
        assertTrue(((TextView) page.findViewById(R.id.tv_resume_expect)).getText().toString().contains("Java开发"));

        // the seeker learns the company looked at the resume
        JsonArray seen = EmployerDesk.json(app.post("api/usermessage/getNoticesV391", "uid", seeker, "p", "1"))
                .getAsJsonArray("results");
        // Opening the resume must leave exactly one notice for the seeker.
        assertEquals(1, seen.size());

        EmployerDesk.tap(resume, R.id.img_collection);
        settle(() -> "收藏成功".equals(EmployerDesk.lastToast()));
        EmployerDesk.tap(page, R.id.btn_resume_invite);
        // The invite is confirmed in a dialog. The button text then changes, which marks the
        // invite as done.
        EmployerDesk.clickInDialog(R.id.tv_sure);
        settle(() -> "已邀请".equals(((TextView) page.findViewById(R.id.btn_resume_invite)).getText().toString()));

        // The saved candidate is checked by name as the first favourite entry of the employer.
        JsonArray saved = EmployerDesk.json(app.post("api/user/getEnterpriseFavorites.do", "uid", boss)).getAsJsonArray("results");
        assertEquals("张小明", saved.get(0).getAsJsonObject().get("name").getAsString());
        JsonArray invited = EmployerDesk.json(app.post("api/user/getMyInterviewsV381.do", "uid", seeker, "status", "0"))
                .getAsJsonArray("details");
        // Exactly one pending interview is expected for the seeker, queried with status "0".
        assertEquals(1, invited.size());
        // the applications page opens the resume with no job (jobId 0), so the invitation names none
        assertEquals(boss, invited.get(0).getAsJsonObject().get("uid").getAsString());
    }

    /** A part-time application opens the applicant's part-time resume (the part-time work wanted), not the full-time one. */
    @Test
    public void aPartTimeApplicationOpensTheApplicantsPartTimeResume() throws Exception {
        app.loginEmployer("13700000112");
        String job = JobBoard.partTimeJob(app, SyridexUtil.getEid(null), "周末促销员");
        String seeker = EmployerDesk.seeker(app, "13600000112", "张小明");
        // Gives the seeker a part-time resume with one expected position. Its name is what the
        // opened resume must show.
        app.post("api/partTimeResume/savePartTimeResumeV2", "uid", seeker, "partTimeResumeExpectPositions[0].positionFirst", "1",
                "partTimeResumeExpectPositions[0].positionSecond", "12", "partTimeResumeExpectPositions[0].positionSecondName", "促销员");
        // The partTimeJobId key, instead of jobId, marks this as a part-time application.
        app.post("api/user/insertResumeMailing.do", "fromUserId", seeker, "partTimeJobId", job);

        // the applications page, as the new-application notice opens it
        Activity received = start(DeliveryRecordCActivity.class);
        ListView list = received.findViewById(R.id.list_v);
        settle(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Activity resume = start(nextStarted());
        settle(() -> "张小明的简历".equals(((TextView) resume.findViewById(R.id.tv_pos_name)).getText().toString()));
        TextView expect = ((ViewPager) resume.findViewById(R.id.vp_resume_info)).getChildAt(0).findViewById(R.id.tv_resume_expect);
        // The expectation text fills in after the title, so the test waits for it to be non-empty
        // before checking it.
        settle(() -> expect.getText().length() > 0);
        assertTrue(expect.getText().toString().contains("促销员"));
    }

    /** 投递 on a part-time job's card opens the applications to that job. */
    @Test
    public void aPartTimeCardsApplicationsButtonListsItsApplicants() throws Exception {
        app.loginEmployer("13700000113");
        String boss = SyridexUtil.getEid(null);
        String promotion = JobBoard.partTimeJob(app, boss, "周末促销员");
        String leaflets = JobBoard.partTimeJob(app, boss, "传单派发员");
        String first = EmployerDesk.seeker(app, "13600000113", "孙小美");
        String second = EmployerDesk.seeker(app, "13600000114", "周大川");
        // Both seekers get the same part-time resume, so the applicant lists differ only by which
        // job each applied to.
        for (String seeker : new String[]{first, second}) {
            app.post("api/partTimeResume/savePartTimeResumeV2", "uid", seeker, "partTimeResumeExpectPositions[0].positionFirst", "1",
                    "partTimeResumeExpectPositions[0].positionSecond", "12", "partTimeResumeExpectPositions[0].positionSecondName", "促销员");
        }
        app.post("api/user/insertResumeMailing.do", "fromUserId", first, "partTimeJobId", promotion);
        app.post("api/user/insertResumeMailing.do", "fromUserId", second, "partTimeJobId", leaflets);

        FragmentActivity manage = (FragmentActivity) start(PositionManagementActivity.class);
        ListView cards = PostPartJobJobTest.partTimeList(manage, 2);
        // below the list's header, newest first: 传单派发员, then 周末促销员
        EmployerDesk.tap(cards.getAdapter().getView(2, null, cards), R.id.lin_toudi);
        Activity received = start(nextStarted());
        ListView list = received.findViewById(R.id.list_v);
        settle(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // One applicant is listed, the one who applied to 周末促销员. The other applicant's leaflet
        // application must be left out.
        assertTrue(texts(list.getAdapter().getView(0, null, list)).contains("孙小美"));
    }

    /** An employer with only a part-time job, logged in anew, is not told to post a first job. */
    @Test
    public void aPartTimeJobCountsOnTheEmptyApplicationsPage() {
        app.loginEmployer("13700000114");
        JobBoard.partTimeJob(app, SyridexUtil.getEid(null), "周末促销员");
        // A fresh login makes the app reload the employer's state, including the existence of the
        // part-time job.
        app.login("13700000114");
        settle();
        Activity received = start(DeliveryRecordCActivity.class);
        settle(() -> received.findViewById(R.id.rel_empty).getVisibility() == View.VISIBLE);
        // With the page empty, the button reads the refresh prompt rather than a prompt to post a
        // first job.
        assertEquals("前往刷新", ((TextView) received.findViewById(R.id.tv_add_position)).getText().toString());
    }

    /** All texts of a row, joined. */
    static String texts(View view) {
        // A TextView returns its own text. A ViewGroup recurses over its children, appending '|'
        // after each, so children "A" and "B" give "A|B|". Any other view gives an empty string.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i))).append('|');
            }
        }
        return out.toString();
    }
}
