/*
 * Drives the job detail screen against the backend set up by AppRule. Each test seeds an employer,
 * jobs and a seeker through JobBoard, then opens the detail from the plaza's full-time feed. It
 * taps the detail's controls and checks both the screen and what the server reports through
 * app.post. Changes made behind the screen, such as an application sent elsewhere or a job paused
 * or deleted, are posted after the page or feed has loaded. Conditions handed to AppRule.settle
 * are the states each test waits for before going on.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.syridex.zhaopin.event.JobDetailsEvent;
import com.syridex.zhaopin.fragments.SsbFullTimeJobFragment;
import com.syridex.zhaopin.testing.AppRule;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules: favourite toggle, one application per job, hidden resume, stopped jobs, paging on, the detail's actions. */
@RunWith(RobolectricTestRunner.class)
public class JobDetailRulesTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Ids come back from JobBoard as strings; assertions on int extras and event ids turn those
     * values into strings with String.valueOf before comparing them to these.
     */
    private String boss;
    private String job;
    private String seeker;

    /**
     * Registers the seeker after the job is posted; aPausedOrDeletedJobShowsThatHiringStopped
     * fills the fields by hand because it needs two jobs.
     */
    private void postedJobAndSeeker() {
        boss = JobBoard.employer(app, "13900000001", "北京快码科技有限公司");
        job = JobBoard.job(app, boss, "Java后端工程师", "10000", "15000");
        seeker = JobBoard.seeker(app, "13800000002");
    }

    /**
     * Asks the server each time it is called whether the seeker has favourited the job; the tests
     * read a fid above zero as favourited and zero as not.
     */
    private long favouriteId() {
        return JobBoard.json(app.post("api/user/isFavorite.do", "uid", seeker, "collectionId", job)).get("fid").getAsLong();
    }

    /**
     * Counts the entries of the details array returned for the employer's uid, which the tests use
     * as the number of applications received.
     */
    private int applications() {
        return JobBoard.json(app.post("api/user/getResumeMailingResultsV391", "uid", boss)).getAsJsonArray("details").size();
    }

    @Test
    public void favouriteTogglesOnAndOffOnTheServer() {
        postedJobAndSeeker();
        SsbJobDetailsActivity detail = JobBoard.openFromFeed(JobBoard.plazaWithResumeShown(), 0);
        JobBoard.page(detail);

        // Each tap on the favourite icon comes after pauseBetweenTaps and is followed by a wait
        // for the server state, so the second tap acts on a favourite that is already stored and
        // must remove it.
        JobBoard.pauseBetweenTaps();
        AppRule.click(detail, R.id.img_collection);
        AppRule.settle(() -> favouriteId() > 0);
        JobBoard.pauseBetweenTaps();
        AppRule.click(detail, R.id.img_collection);
        AppRule.settle(() -> favouriteId() == 0);
    }

    @Test
    public void aJobTakesOneApplicationFromASeeker() {
        postedJobAndSeeker();
        SsbJobDetailsActivity detail = JobBoard.openFromFeed(JobBoard.plazaWithResumeShown(), 0);
        View page = JobBoard.page(detail);
        // meanwhile the resume went to this job from elsewhere (the seeker's other device)
        app.post("api/user/insertResumeMailing.do", "fromUserId", seeker, "jobId", job);

        // The tap goes through a page loaded before the outside application existed; the toast
        // shows the click still learns of it, while this stale page keeps its label and the count
        // stays at one.
        page.findViewById(R.id.ll_toujianli).performClick();
        AppRule.settle(() -> "您已经投递过这个职位了哦".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("投简历", JobBoard.text(page, R.id.tv_toujianli));
        assertEquals(1, applications());

        // opened again, the page knows and does not send it again
        View again = JobBoard.page(AppRule.start(SsbJobDetailsActivity.class));
        // A second detail screen, loaded after the application, must show the applied label from
        // the start.
        assertEquals("已投递", JobBoard.text(again, R.id.tv_toujianli));
        // Resetting the toast record makes the next check prove the second tap raised its own
        // toast, straight from the click and before settling; the count afterwards confirms
        // nothing new was sent.
        ShadowToast.reset();
        again.findViewById(R.id.ll_toujianli).performClick();
        assertEquals("您已经投递过这个职位了哦", ShadowToast.getTextOfLatestToast());
        AppRule.settle();
        assertEquals(1, applications());
    }

    @Test
    public void aHiddenResumeIsShownBeforeItCanBeSent() {
        postedJobAndSeeker();
        // The plaza is started directly rather than through plazaWithResumeShown, so the tap meets
        // the hidden-resume dialog checked below.
        SsbJobDetailsActivity detail = JobBoard.openFromFeed(AppRule.start(SyridexWorkPlazaNewActivity.class), 0);
        View page = JobBoard.page(detail);

        page.findViewById(R.id.ll_toujianli).performClick();
        Dialog hidden = ShadowDialog.getLatestDialog();
        assertEquals("您的简历已隐藏，请在展示简历后进行投递",
                ((TextView) hidden.findViewById(R.id.text_state_title)).getText().toString());
        // Settling before counting lets any request from the tap finish, so zero means no
        // application went out while the resume was hidden.
        AppRule.settle();
        assertEquals(0, applications());

        // The dialog's button shows the resume; only after its success toast is apply tapped
        // again, and that retry must become the one application.
        hidden.findViewById(R.id.text_goto_login).performClick();
        AppRule.settle(() -> "简历展示成功".equals(ShadowToast.getTextOfLatestToast()));
        page.findViewById(R.id.ll_toujianli).performClick();
        AppRule.settle(() -> applications() == 1);
    }

    @Test
    public void aPausedOrDeletedJobShowsThatHiringStopped() {
        boss = JobBoard.employer(app, "13900000001", "北京快码科技有限公司");
        String deleted = JobBoard.job(app, boss, "测试工程师", "8000", "9000");
        String paused = JobBoard.job(app, boss, "Java后端工程师", "10000", "15000");
        seeker = JobBoard.seeker(app, "13800000002");
        SyridexWorkPlazaNewActivity plaza = JobBoard.plazaWithResumeShown();
        // Both jobs must be in the feed before they are stopped so the rows opened below still
        // point at them; the extra settle lets remaining loading finish.
        AppRule.settle(() -> JobBoard.feed(plaza, SsbFullTimeJobFragment.class).getAdapter().getItemCount() == 2);
        AppRule.settle();
        // the employer stops both while the seeker looks at the list
        app.post("api/job/updateStatus.do", "id", paused, "status", "0", "useProp", "0");
        app.post("api/job/delete.do", "id", deleted);

        // Rows 0 and 1 hold the two stopped jobs in either order, and both must show the same
        // error text, so the loop does not depend on which job is newest.
        for (int row = 0; row < 2; row++) {
            View page = JobBoard.page(JobBoard.openFromFeed(plaza, row));
            AppRule.settle(() -> page.findViewById(R.id.rel_job_error).getVisibility() == View.VISIBLE);
            assertEquals("这个职位刚刚停止招聘了！", JobBoard.text(page, R.id.tv_error_content1));
            JobBoard.pauseBetweenTaps();
        }
    }

    @Test
    public void detailPagerContinuesTheFeedFromItsCursor() {
        // (i - 1) / 3 gives 0 for jobs 1 to 3, 1 for 4 to 6, 2 for 7 to 9 and 3 for 10 to 12, so
        // four employers with distinct phones and company names post three jobs each.
        for (int i = 1; i <= 12; i++) {
            // a recruiter without membership keeps three jobs open: four companies post them
            String boss = JobBoard.employer(app, "1390000000" + ((i - 1) / 3), "北京快码科技有限公司" + ((i - 1) / 3));
            JobBoard.job(app, boss, "Java工程师" + i, "10000", "15000");
        }
        JobBoard.seeker(app, "13800000002");
        SyridexWorkPlazaNewActivity plaza = AppRule.start(SyridexWorkPlazaNewActivity.class);
        // Ten rows is the first page out of twelve jobs, so row 9 is its last.
        AppRule.settle(() -> JobBoard.feed(plaza, SsbFullTimeJobFragment.class).getAdapter().getItemCount() == 10);

        // the last row of the first page: the pager asks for the rows after it
        SsbJobDetailsActivity detail = JobBoard.openFromFeed(plaza, 9);
        ViewPager pager = detail.findViewById(R.id.vp_job_details);
        // The pager must grow from the feed's ten rows to all twelve; item 11 is the oldest job in
        // the newest-first order, so its title is the first one posted.
        AppRule.settle(() -> pager.getAdapter().getCount() == 12);
        pager.setCurrentItem(11);
        assertEquals("Java工程师1", JobBoard.text(JobBoard.page(detail), R.id.tv_work_details_name));
    }

    @Test
    public void detailActionsCarryThePostedJobToCompanyReportShareMapCallChatAndSimilarJobs() {
        postedJobAndSeeker();
        // Posted after the main job, this one takes row 0 of the newest-first feed, which is why
        // the detail opens at row 1 and its title is checked to be the main job.
        String similar = JobBoard.job(app, boss, "Java开发工程师", "9000", "12000");
        SsbJobDetailsActivity detail = JobBoard.openFromFeed(JobBoard.plazaWithResumeShown(), 1);
        View page = JobBoard.page(detail);
        assertEquals("Java后端工程师", JobBoard.text(page, R.id.tv_work_details_name));
        String company = JobBoard.companyId(app, boss);

        page.findViewById(R.id.rl_enterprise_info).performClick();
        Intent companyPage = AppRule.nextStarted();
        assertEquals(SyridexCompanyDetailNewActivity.class.getName(), companyPage.getComponent().getClassName());
        // The company screen receives the company id and the employer's user id as two int extras.
        assertEquals(company, String.valueOf(companyPage.getIntExtra("enterpriseId", 0)));
        assertEquals(boss, String.valueOf(companyPage.getIntExtra("enterpriseId2", 0)));

        JobBoard.pauseBetweenTaps();
        AppRule.click(detail, R.id.report_jobdetails);
        Intent report = AppRule.nextStarted();
        assertEquals(SyridexReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(job, String.valueOf(report.getIntExtra("jobId", 0)));

        JobBoard.pauseBetweenTaps();
        AppRule.click(detail, R.id.share_jobdetails);
        // Sharing opens a dialog whose picture option starts the share-picture screen, and the
        // content handed to it must carry the job title.
        ShadowDialog.getLatestDialog().findViewById(R.id.lin_share_picture).performClick();
        Intent picture = AppRule.nextStarted();
        assertEquals(SyridexJobDetailSharePictureActivity.class.getName(), picture.getComponent().getClassName());
        assertTrue(picture.getStringExtra("content").contains("Java后端工程师"));

        page.findViewById(R.id.rel_position_detail_address).performClick();
        Intent map = AppRule.nextStarted();
        assertEquals(SyridexAMapActivity.class.getName(), map.getComponent().getClassName());
        // The map screen is handed the company name and its full address as string extras.
        assertEquals("北京快码科技有限公司", map.getStringExtra("c_name"));
        assertEquals("北京北京市朝阳区建国路1号", map.getStringExtra("c_address"));

        // The call permission and a ready SIM are set before the tap; the confirm dialog's button
        // must then start an ACTION_CALL with the job's tel URI.
        shadowOf(AppRule.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        shadowOf((TelephonyManager) AppRule.app().getSystemService(android.content.Context.TELEPHONY_SERVICE))
                .setSimState(TelephonyManager.SIM_STATE_READY);
        JobBoard.pauseBetweenTaps();
        page.findViewById(R.id.iv_call).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rel_goto_login).performClick();
        Intent call = AppRule.nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000000", call.getDataString());

        JobBoard.pauseBetweenTaps();
        page.findViewById(R.id.rel_review_resume).performClick();
        Intent chat = AppRule.nextStarted();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        // Opening the chat must also leave the job marked as talked for this seeker, as the job
        // info endpoint reports when given the seeker's uid.
        JsonObject seen = JobBoard.json(app.post("api/job/getInfoV371.do", "id", job, "uid", seeker));
        assertTrue(seen.get("talked").getAsBoolean());

        ViewGroup related = page.findViewById(R.id.ll_job_detail_related);
        // The related-jobs list fills in after the page loads; its first row starts another
        // detail, whose sticky event must list the similar job first.
        AppRule.settle(() -> related.getChildCount() > 0);
        JobBoard.pauseBetweenTaps();
        related.getChildAt(0).performClick();
        // The started intent is taken off the queue though only the sticky event is checked.
        AppRule.nextStarted();
        JobDetailsEvent event = EventBus.getDefault().getStickyEvent(JobDetailsEvent.class);
        assertEquals(similar, String.valueOf(event.getResults().get(0).getId()));
    }
}
