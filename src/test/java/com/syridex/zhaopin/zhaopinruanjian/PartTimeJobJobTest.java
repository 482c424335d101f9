package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.syridex.zhaopin.event.JobDetailsEvent;
import com.syridex.zhaopin.fragments.SsbPartTimeJobFragment;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** The part-time job feed of the job plaza and a part-time job's detail. */
@RunWith(RobolectricTestRunner.class)
public class PartTimeJobJobTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void partTimeFeedShowsThePostedJobAndOpensItsDetail() {
        String boss = JobBoard.employer(app, "13900000001", "北京快码科技有限公司");
        String job = JobBoard.partTimeJob(app, boss, "周末促销员");
        JobBoard.seeker(app, "13800000002");

        SyridexWorkPlazaNewActivity plaza = AppRule.start(SyridexWorkPlazaNewActivity.class);
        View row = JobBoard.row(JobBoard.feed(plaza, SsbPartTimeJobFragment.class), 0);
        assertEquals("周末促销员", JobBoard.text(row, R.id.tv_position_name));
        assertEquals("150元/天", JobBoard.text(row, R.id.tv_position_money));
        assertEquals("日结", JobBoard.text(row, R.id.tv_salary_base));

        row.findViewById(R.id.lin_item).performClick();
        JobDetailsEvent event = EventBus.getDefault().getStickyEvent(JobDetailsEvent.class);
        assertEquals(1, event.getFullPartFlag());
        View page = JobBoard.page((SsbJobDetailsActivity) JobBoard.startNext());
        assertEquals("周末促销员", JobBoard.text(page, R.id.tv_work_details_name));
        assertEquals("北京市朝阳区", JobBoard.text(page, R.id.tv_work_details_city2));
        assertEquals(job, String.valueOf(event.getUserResultsBean().get(event.getPosition()).getId()));
    }

    /** A job of 线上兼职 (全国可做, stored as 全国) is listed in the part-time feed of the seeker's city. */
    @Test
    public void nationwideJobIsListedInTheSeekersCityFeed() {
        String boss = JobBoard.employer(app, "13900000001", "北京快码科技有限公司");
        app.post("api/partTimeJob/insert3131", "userId", boss, "jobName", "线上家教", "positionFirst", "1",
                "positionFirstName", "线上兼职", "positionSecond", "31", "positionSecondName", "家教",
                "workProvinceStr", "全国", "workCityStr", "全国", "workDistrictStr", "全国", "salary", "100", "salaryType", "1",
                "settlementCycle", "0", "workCycleType", "2", "partTimeType", "1", "recruitNum", "1", "phone", "13900000000");
        JobBoard.seeker(app, "13800000002");
        SyridexWorkPlazaNewActivity plaza = AppRule.start(SyridexWorkPlazaNewActivity.class);
        View row = JobBoard.row(JobBoard.feed(plaza, SsbPartTimeJobFragment.class), 0);
        assertEquals("线上家教", JobBoard.text(row, R.id.tv_position_name));
    }

    /** After the feed's end was reached (an empty next page), the detail pager holds each job once. */
    @Test
    public void detailPagerOpenedAtTheFeedsEndHoldsEachJobOnce() {
        String boss = JobBoard.employer(app, "13900000001", "北京快码科技有限公司");
        JobBoard.partTimeJob(app, boss, "周末促销员");
        JobBoard.partTimeJob(app, boss, "传单派发员");
        JobBoard.seeker(app, "13800000002");

        SyridexWorkPlazaNewActivity plaza = AppRule.start(SyridexWorkPlazaNewActivity.class);
        // both rows laid out on screen: the feed asks for the page after them, which is empty
        JobBoard.row(JobBoard.feed(plaza, SsbPartTimeJobFragment.class), 1).findViewById(R.id.lin_item).performClick();
        SsbJobDetailsActivity detail = (SsbJobDetailsActivity) JobBoard.startNext();
        assertEquals("周末促销员", JobBoard.text(JobBoard.page(detail), R.id.tv_work_details_name));
        AppRule.settle();
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.vp_job_details)).getAdapter().getCount());
    }

    /** A seeker with no part-time resume completes it from the apply prompt's 去完善 and then applies. */
    @Test
    public void partTimeResumeMadeFromTheApplyPromptLetsTheSeekerApply() {
        String boss = JobBoard.employer(app, "13900000001", "北京快码科技有限公司");
        JobBoard.partTimeJob(app, boss, "周末促销员");
        JobBoard.seeker(app, "13800000002");
        SyridexWorkPlazaNewActivity plaza = AppRule.start(SyridexWorkPlazaNewActivity.class);
        completeTheResumeFromTheApplyPromptAndApply(plaza);
    }

    /**
     * A seeker whose part-time resume was made before this login is asked to complete it on 投简历;
     * once the form is saved again (a change of that resume) the application goes through instead
     * of asking once more.
     */
    @Test
    public void partTimeResumeSavedAgainAfterALoginLetsTheSeekerApply() {
        String boss = JobBoard.employer(app, "13900000001", "北京快码科技有限公司");
        JobBoard.partTimeJob(app, boss, "周末促销员");
        String uid = JobBoard.seeker(app, "13800000002");
        app.post("api/partTimeResume/savePartTimeResumeV2", "uid", uid, "partTimeResumeExpectPositions[0].positionFirst", "1",
                "partTimeResumeExpectPositions[0].positionSecond", "12", "partTimeResumeExpectPositions[0].positionSecondName", "促销员");
        app.login("13800000002");
        // the plaza's prompt shows the part-time resume (a fresh login does not know its state)
        SyridexWorkPlazaNewActivity plaza = AppRule.start(SyridexWorkPlazaNewActivity.class);
        AppRule.settle(() -> plaza.findViewById(R.id.rel_top_prompt).getVisibility() == View.VISIBLE
                && "立即展示".contentEquals(((TextView) plaza.findViewById(R.id.btn_top_prompt)).getText()));
        AppRule.click(plaza, R.id.btn_top_prompt);
        AppRule.settle(SyridexUtil::getPartTimeResumeIsOpen);
        completeTheResumeFromTheApplyPromptAndApply(plaza);
    }

    /** From the part-time feed's first job: 投简历, 去完善, the form filled and saved, then 投简历 goes through. */
    private static void completeTheResumeFromTheApplyPromptAndApply(SyridexWorkPlazaNewActivity plaza) {
        JobBoard.row(JobBoard.feed(plaza, SsbPartTimeJobFragment.class), 0).findViewById(R.id.lin_item).performClick();
        View page = JobBoard.page((SsbJobDetailsActivity) JobBoard.startNext());
        SyridexUtil.getCityDataFromHttp(plaza);
        AppRule.settle(() -> !SyridexUtil.readCityData(plaza).isEmpty());

        page.findViewById(R.id.ll_toujianli).performClick();
        SeekerSteps.tap(SeekerSteps.dialog(), R.id.rel_goto_login);
        SyridexChangePartTimeJobResumeActivity part = SeekerSteps.startNext(SyridexChangePartTimeJobResumeActivity.class);
        AppRule.click(part, R.id.rel_change_exp);
        SsbUserPartTimeJobActivity positions = SeekerSteps.startNext(SsbUserPartTimeJobActivity.class);
        android.support.v7.widget.RecyclerView list = positions.findViewById(R.id.recycler_list);
        AppRule.settle(() -> list.getAdapter().getItemCount() > 0);
        SeekerSteps.tapRecycler(list, "促销员");
        SeekerSteps.tapGuarded(positions, R.id.text_top_right1);
        SeekerSteps.returnResult(part, positions);
        AppRule.click(part, R.id.rel_change_workcity);
        Dialog city = SeekerSteps.dialog();
        SeekerSteps.tapRecycler(city.findViewById(R.id.recycler_province), "北京");
        SeekerSteps.tapRecycler(city.findViewById(R.id.recycler_city), "北京市");
        SeekerSteps.tap(city, R.id.tv_sure);
        SeekerSteps.tapGuarded(part, R.id.text_top_regist);
        AppRule.settle(part::isFinishing);

        page.findViewById(R.id.ll_toujianli).performClick();
        AppRule.settle(() -> "投递成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
