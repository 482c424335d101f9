/*
 * Robolectric tests of the seeker's "my interviews" screen, run against a backend that the rule
 * drives directly. `invitedBy` plays a whole employer through HTTP posts: it requests a code, logs
 * in with it, enters the company, posts a job and sends the invitation. The tests then open the
 * screen and read its pager tabs through `tab`. One test accepts an invitation and follows it to
 * the job details; another checks the job named by an invitation sent with job id 0; the last
 * closes the screen with the back arrow. The seeker must be logged in before `invitedBy` runs,
 * because the seeker's id comes from the current session.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.AlertDialog;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.syridex.zhaopin.event.JobDetailsEvent;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.dialog;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.json;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.tapRow;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My interviews: an employer's invitation listed, accepted, then under "to attend" and opening its job. */
@RunWith(RobolectricTestRunner.class)
public class MyInterviewJobTest {

    /**
     * The rule provides login, HTTP posting to the backend, and screen start and settle helpers.
     */
    @Rule
    public AppRule app = new AppRule();

    /** An employer (made on the backend as its app would) who posts a job and invites uid; returns the job id. */
    private String invitedBy(String phone, String uid) {
        // A code must be sent first, so that `lastCode` below has one to return for this phone.
        app.post("verifycode/sendCodeV2", "phone", phone);
        // The employer's user id is taken from the login reply and used as the inviter and job
        // owner.
        String boss = json(app.post("api/user/verifyCodeLoginV482", "phone", phone, "code", app.backend().lastCode(phone)))
                .getAsJsonObject("user").get("id").getAsString();
        // The company's full name entered here is the one the rows are matched on later, joined to
        // the job name as "Java开发 · 星辰科技有限公司".
        app.post("api/enterprise/enterpriseEntryProcessV2", "uid", boss, "userType", "2", "name", "李经理",
                "fullName", "星辰科技有限公司", "status", "1", "provinceStr", "北京市", "cityStr", "北京市",
                "districtStr", "朝阳区", "street", "建国路");
        // The reply's `id` is the new job's id, which is returned and later compared with the
        // opened job.
        String job = json(app.post("api/job/insert3131", "userId", boss, "jobName", "Java开发", "position", "技术",
                "position1", "Java开发", "workCityStr", "北京市", "workDistrictStr", "朝阳区", "street", "建国路"))
                .get("id").getAsString();
        // The interview time sent here is the text later matched in the "to attend" row.
        app.post("api/userApplyToJob/invitedToTheInterview.do", "uid", boss, "userId", uid, "jobId", job,
                "jobType", "1", "interviewTime", "2030-05-01 10:00:00");
        return job;
    }

    /** The list of a tab (0 invitations, 1 to attend, 2 declined; the pager adds them in order) once it shows rows. */
    private static ListView tab(ViewPager pager, int tab, int rows) {
        // The wait checks the child count before `getChildAt`, so the cast and `getAdapter` never
        // run on a missing page.
        pager.setCurrentItem(tab);
        settle(() -> pager.getChildCount() > tab && ((ListView) pager.getChildAt(tab)).getAdapter() != null
                && ((ListView) pager.getChildAt(tab)).getAdapter().getCount() == rows);
        return (ListView) pager.getChildAt(tab);
    }

    @Test
    public void anInvitationIsAcceptedAndThenListedToAttend() {
        // The seeker logs in first, so that `getEid` below yields the invitee's id.
        app.loginSeeker("13900000701");
        String job = invitedBy("13900000702", SyridexUtil.getEid(AppRule.app()));

        SyridexMyInterviewActivity interviews = AppRule.start(SyridexMyInterviewActivity.class);
        ViewPager pager = interviews.findViewById(R.id.inteview_viewpager);
        // Tapping the invitation opens a list dialog, and "接受面试" is chosen from it.
        tapRow(tab(pager, 0, 1), "Java开发 · 星辰科技有限公司");
        tapRow(((AlertDialog) dialog()).getListView(), "接受面试");
        // The toast is the sign that the accept request has finished.
        settle(() -> "已接受面试邀请".equals(toast()));

        // After accepting, the invitations tab must empty out before the "to attend" tab is read.
        tab(pager, 0, 0);
        ListView toAttend = tab(pager, 1, 1);
        tapRow(toAttend, "面试时间：2030-05-01 10:00:00");
        // The details screen reads its jobs from the sticky event, so the first result's id must
        // be the invited job's id.
        SeekerSteps.expectNext(SsbJobDetailsActivity.class);
        JobDetailsEvent shown = EventBus.getDefault().getStickyEvent(JobDetailsEvent.class);
        assertEquals(Integer.parseInt(job), shown.getResults().get(0).getId());
        // The backend also reports no pending (status 0) invitations left.
        assertEquals(0, json(app.post("api/user/getMyInterviewsV381.do", "uid", SyridexUtil.getEid(AppRule.app()), "status", "0"))
                .getAsJsonArray("details").size());
    }

    /** An invitation sent from the applications page, which names no job, reads as for the job applied for. */
    @Test
    public void anInvitationFromTheApplicationsPageNamesTheJobAppliedFor() {
        app.loginSeeker("13900000704");
        String uid = SyridexUtil.getEid(AppRule.app());
        String job = invitedBy("13900000705", uid);
        // The seeker applies for the job, which gives the employer an application to invite from.
        app.post("api/user/insertResumeMailing.do", "fromUserId", uid, "jobId", job);
        // The employer's id is read back from the first pending invitation's `uid`.
        String boss = json(app.post("api/user/getMyInterviewsV381.do", "uid", uid, "status", "0"))
                .getAsJsonArray("details").get(0).getAsJsonObject().get("uid").getAsString();
        // the resume opened from the applications page invites with jobId 0
        app.post("api/userApplyToJob/invitedToTheInterview.do", "uid", boss, "userId", uid, "jobId", "0",
                "jobType", "1", "interviewTime", "2030-06-01 10:00:00");

        ViewPager pager = AppRule.start(SyridexMyInterviewActivity.class).findViewById(R.id.inteview_viewpager);
        // The tab must show two rows: the earlier invitation and the one sent with job id 0.
        ListView invitations = tab(pager, 0, 2);
        // Each row is built fresh through `getView`, and its texts must contain the applied-for
        // job and company.
        for (int i = 0; i < 2; i++) {
            assertTrue(ApplicantJobTest.texts(invitations.getAdapter().getView(i, null, invitations))
                    .contains("Java开发 · 星辰科技有限公司"));
        }
    }

    /** My interviews has a title bar whose back arrow closes the screen. */
    @Test
    public void theTitleBarsBackArrowClosesMyInterviews() {
        app.loginSeeker("13900000703");
        SyridexMyInterviewActivity interviews = AppRule.start(SyridexMyInterviewActivity.class);
        interviews.findViewById(R.id.img_back).performClick();
        // `isFinishing` becomes true as soon as `finish` is called, so no settle is needed.
        assertTrue(interviews.isFinishing());
    }
}
