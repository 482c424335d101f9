package com.syridex.zhaopin.zhaopinruanjian;

import android.view.View;
import android.widget.ListView;

import com.syridex.zhaopin.event.JobDetailsEvent;
import com.syridex.zhaopin.testing.AppRule;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The seeker's applications (delivery records). */
@RunWith(RobolectricTestRunner.class)
public class DeliveryRecordJobTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void applicationsAreListedNewestFirstAndOpenTheirJob() {
        String first = twoApplications()[0];

        DeliveryRecordActivity records = AppRule.start(DeliveryRecordActivity.class);
        ListView list = records(records, 2);
        JobBoard.assertTitleBarOverList(records);
        assertEquals("测试工程师", JobBoard.text(list.getAdapter().getView(0, null, list), R.id.tv_position_name));
        assertEquals("Java后端工程师", JobBoard.text(list.getAdapter().getView(1, null, list), R.id.tv_position_name));
        assertEquals("北京快码科技有限公司", JobBoard.text(list.getAdapter().getView(1, null, list), R.id.tv_company_short_name));

        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals(SsbJobDetailsActivity.class.getName(), AppRule.nextStarted().getComponent().getClassName());
        JobDetailsEvent event = EventBus.getDefault().getStickyEvent(JobDetailsEvent.class);
        assertEquals(first, String.valueOf(event.getResults().get(0).getId()));
    }

    /** A part-time application reads its pay as the feed does, 150元/天 for a whole amount. */
    @Test
    public void partTimeApplicationShowsItsPayAsTheFeedDoes() {
        String boss = JobBoard.employer(app, "13900000001", "北京快码科技有限公司");
        String job = JobBoard.partTimeJob(app, boss, "周末促销员");
        String seeker = JobBoard.seeker(app, "13800000002");
        // the onboarding form's resume save with both full- and part-time chosen, then the apply
        app.post("api/user/updateResumeInfoV482", "uid", seeker, "type", "3");
        app.post("api/user/insertResumeMailing.do", "fromUserId", seeker, "jobId", "0", "partTimeJobId", job);

        ListView list = records(AppRule.start(DeliveryRecordActivity.class), 1);
        assertEquals("150元/天", JobBoard.text(list.getAdapter().getView(0, null, list), R.id.tv_position_money));
    }

    /**
     * An application whose job the employer has since deleted shows no job or company, not those
     * of the row its view was last used for.
     */
    @Test
    public void applicationToADeletedJobShowsNoOtherJobOnARecycledRow() {
        app.post("api/job/delete.do", "id", twoApplications()[1]);

        ListView list = records(AppRule.start(DeliveryRecordActivity.class), 2);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Java后端工程师", JobBoard.text(row, R.id.tv_position_name));
        // the list hands the same row view to the newest application, whose job is gone
        row = list.getAdapter().getView(0, row, list);
        assertEquals("", JobBoard.text(row, R.id.tv_position_name));
        assertEquals("", JobBoard.text(row, R.id.tv_position_money));
        assertEquals("", JobBoard.text(row, R.id.tv_company_short_name));
    }

    /** A seeker's applications to two jobs of one employer, the second sent last; returns the jobs' ids. */
    private String[] twoApplications() {
        String boss = JobBoard.employer(app, "13900000001", "北京快码科技有限公司");
        String first = JobBoard.job(app, boss, "Java后端工程师", "10000", "15000");
        String second = JobBoard.job(app, boss, "测试工程师", "8000", "9000");
        String seeker = JobBoard.seeker(app, "13800000002");
        // sent as the job detail's apply button sends them
        app.post("api/user/insertResumeMailing.do", "fromUserId", seeker, "jobId", first);
        app.post("api/user/insertResumeMailing.do", "fromUserId", seeker, "jobId", second);
        return new String[]{first, second};
    }

    /** The records screen's list, once it shows that many rows. */
    private static ListView records(DeliveryRecordActivity records, int count) {
        ListView list = records.findViewById(R.id.list_v);
        AppRule.settle(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        return list;
    }
}
