package com.syridex.zhaopin.zhaopinruanjian;

import android.view.View;

import com.google.gson.JsonObject;
import com.syridex.zhaopin.testing.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * B5 (and issue 16's end to end): an employer's posted job reaches the seeker's feed, its detail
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
}
