package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syridex.zhaopin.adapters.VideoTopicsAdapter;
import com.syridex.zhaopin.fragments.SsbFullTimeJobFragment;
import com.syridex.zhaopin.testing.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * An employer's posted job reaches the seeker's feed, its detail
 * and the seeker's application.
 */
@RunWith(RobolectricTestRunner.class)
public class JobDetailJobTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void seekerOpensThePostedJobFromTheFeedAndApplies() {
        String boss = JobBoard.employer(app, "13900000001", "北京快码科技有限公司");
        String job = JobBoard.job(app, boss, "Java后端工程师", "10000", "15000");
        JobBoard.seeker(app, "13800000002");

        SsbJobDetailsActivity detail = JobBoard.openFromFeed(JobBoard.plazaWithResumeShown(), 0);
        View page = JobBoard.page(detail);
        assertEquals("Java后端工程师", JobBoard.text(page, R.id.tv_work_details_name));

        page.findViewById(R.id.ll_toujianli).performClick();
        AppRule.settle(() -> "已投递".equals(JobBoard.text(page, R.id.tv_toujianli)));
        assertEquals("投递成功", ShadowToast.getTextOfLatestToast());
        JsonObject received = JobBoard.json(app.post("api/user/getResumeMailingResultsV391", "uid", boss))
                .getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals(job, received.get("jid").getAsString());
        assertEquals("张小明", received.get("name").getAsString());
    }

    /**
     * The job detail page reads as one: the expected pay sits in its 预计到手 row, and the
     * company card a seeker taps shows the company's name and opens the company's page.
     */
    @Test
    public void jobDetailShowsItsPayRowAndACompanyCardThatOpensTheCompany() {
        String boss = JobBoard.employer(app, "13900000001", "北京快码科技有限公司");
        JobBoard.job(app, boss, "Java后端工程师", "10000", "15000");
        JobBoard.seeker(app, "13800000002");

        SsbJobDetailsActivity detail = JobBoard.openFromFeed(JobBoard.plazaWithResumeShown(), 0);
        View page = JobBoard.page(detail);
        TextView pay = page.findViewById(R.id.lin_yujidaoshou).findViewById(R.id.tv_work_details_salary);
        assertTrue(pay != null && "10000-15000元".contentEquals(pay.getText()));
        View card = page.findViewById(R.id.rl_enterprise_info);
        TextView name = card.findViewById(R.id.tv_com_name);
        assertTrue(name != null && "北京快码科技有限公司".contentEquals(name.getText()));

        card.performClick();
        assertEquals(SyridexCompanyDetailNewActivity.class.getName(), AppRule.nextStarted().getComponent().getClassName());
    }

    /** The company's six benefits show as six tags on the job detail, one benefit a tag. */
    @Test
    public void aJobsSixBenefitsShowAsSixTags() {
        String boss = JobBoard.employer(app, "13900000001", "北京快码科技有限公司");
        app.post("api/enterprise/updateEnterpriseAll.do", "uid", boss, "enterpriseCommodities[0].commodityId", "1",
                "enterpriseCommodities[1].commodityId", "2", "enterpriseCommodities[2].commodityId", "3",
                "enterpriseCommodities[3].commodityId", "4", "enterpriseCommodities[4].commodityId", "5",
                "enterpriseCommodities[5].commodityId", "6");
        JobBoard.job(app, boss, "Java后端工程师", "10000", "15000");
        JobBoard.seeker(app, "13800000002");

        View page = JobBoard.page(JobBoard.openFromFeed(JobBoard.plazaWithResumeShown(), 0));
        ViewGroup tags = page.findViewById(R.id.layout_welfare_job_details);
        assertEquals(6, tags.getChildCount());
        assertEquals("带薪年假", ((TextView) tags.getChildAt(5)).getText().toString());
    }

    /** Once a seeker's 我想看 reminder has gone through, the job's button reads 已提醒. */
    @Test
    public void wantToSeeReadsRemindedOnceTheReminderIsSent() {
        View page = pageWithTheRemindDialogOpen();
        Dialog remind = SeekerSteps.dialog();
        SeekerSteps.tapRecycler(remind.findViewById(R.id.recycler_remind_type), "工作环境");
        SeekerSteps.tap(remind, R.id.btn_upgrade_tips_click);
        AppRule.settle(() -> "已提醒企业拍摄视频".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已提醒", JobBoard.text(page, R.id.tv_user_want_see));
    }

    /** Topics appended to the 我想看 dialog's list are announced as inserted after the ones shown. */
    @Test
    public void topicsAppendedToTheRemindDialogAreInsertedAfterTheShownOnes() {
        pageWithTheRemindDialogOpen();
        RecyclerView list = SeekerSteps.dialog().findViewById(R.id.recycler_remind_type);
        VideoTopicsAdapter topics = (VideoTopicsAdapter) list.getAdapter();
        int shown = topics.getItemCount();
        int[] inserted = new int[2];
        topics.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] = positionStart;
                inserted[1] = itemCount;
            }
        });
        topics.addRes(new ArrayList<>(topics.getData().subList(0, 2)));
        assertArrayEquals(new int[]{shown, 2}, inserted);
    }

    /**
     * A related job opened from a job's detail is the only one its star acts on: the job left
     * underneath is not favourited with it.
     */
    @Test
    public void starOnARelatedJobFavouritesThatJobOnly() {
        String boss = JobBoard.employer(app, "13900000001", "北京快码科技有限公司");
        JobBoard.job(app, boss, "Java后端工程师", "10000", "15000");
        String other = JobBoard.employer(app, "13900000003", "北京好味餐饮有限公司");
        JobBoard.job(app, other, "Java前端工程师", "8000", "12000");
        String seeker = JobBoard.seeker(app, "13800000002");

        SsbJobDetailsActivity first = JobBoard.openFromFeed(JobBoard.plazaWithResumeShown(), 0);
        ViewGroup related = JobBoard.page(first).findViewById(R.id.ll_job_detail_related);
        AppRule.settle(() -> related.getChildCount() > 0);
        JobBoard.pauseBetweenTaps();
        related.getChildAt(0).performClick();
        SsbJobDetailsActivity second = (SsbJobDetailsActivity) JobBoard.startNext();
        // the first detail goes under the second, as on a device
        ReflectionHelpers.callInstanceMethod(Activity.class, first, "performPause");
        JobBoard.page(second);
        JobBoard.pauseBetweenTaps();
        AppRule.click(second, R.id.img_collection);
        AppRule.settle();

        assertEquals(1, JobBoard.json(app.post("api/user/getUserFavoritesV311.do", "uid", seeker, "type", "1"))
                .getAsJsonArray("results").size());
    }

    /** A job the seeker reported, opened again, answers 举报 with the 已举报 notice instead of the form. */
    @Test
    public void aReportedJobOpenedAgainShowsTheReportedNotice() {
        String boss = JobBoard.employer(app, "13900000001", "北京快码科技有限公司");
        JobBoard.job(app, boss, "Java后端工程师", "10000", "15000");
        JobBoard.seeker(app, "13800000002");
        SyridexWorkPlazaNewActivity plaza = JobBoard.plazaWithResumeShown();

        JobBoard.page(JobBoard.openFromFeed(plaza, 0)).findViewById(R.id.tv_report).performClick();
        Activity report = JobBoard.startNext();
        ((ViewGroup) report.findViewById(R.id.flow_report_reasons)).getChildAt(0).performClick();
        SeekerSteps.tapGuarded(report, R.id.btn_report_submit);
        AppRule.settle(report::isFinishing);
        JobBoard.pauseBetweenTaps();

        View again = JobBoard.page(JobBoard.openFromFeed(plaza, 0));
        JobBoard.pauseBetweenTaps();
        again.findViewById(R.id.tv_report).performClick();
        AppRule.settle();
        assertTrue(SeekerSteps.dialog().isShowing() && SeekerSteps.dialog().findViewById(R.id.icon_have_reported) != null);
    }

    /** A detail whose request fails (the server out of reach) ends its loading and shows the error panel. */
    @Test
    public void detailWhoseRequestFailsEndsItsLoadingWithTheErrorPanel() {
        String boss = JobBoard.employer(app, "13900000001", "北京快码科技有限公司");
        JobBoard.job(app, boss, "Java后端工程师", "10000", "15000");
        JobBoard.seeker(app, "13800000002");

        View row = JobBoard.row(JobBoard.feed(JobBoard.plazaWithResumeShown(), SsbFullTimeJobFragment.class), 0);
        app.backend().stop();
        row.findViewById(R.id.lin_item).performClick();
        View page = JobBoard.page((SsbJobDetailsActivity) JobBoard.startNext());
        assertEquals(View.VISIBLE, page.findViewById(R.id.rel_job_error).getVisibility());
    }

    /** A seeker opens a Java job from the feed and taps its 我想看; returns the job page. */
    private View pageWithTheRemindDialogOpen() {
        String boss = JobBoard.employer(app, "13900000001", "北京快码科技有限公司");
        JobBoard.job(app, boss, "Java后端工程师", "10000", "15000");
        JobBoard.seeker(app, "13800000002");

        View page = JobBoard.page(JobBoard.openFromFeed(JobBoard.plazaWithResumeShown(), 0));
        AppRule.settle();
        page.findViewById(R.id.tv_user_want_see).performClick();
        return page;
    }
}
