package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.syridex.zhaopin.event.JobDetailsEvent;
import com.syridex.zhaopin.fragments.SsbFullTimeJobFragment;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** B1, B2: the job plaza (resume prompt, search entry) and its full-time job feed. */
@RunWith(RobolectricTestRunner.class)
public class JobPlazaJobTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void plazaShowsTheHiddenResumeFromItsPromptAndOpensSearchWithTheExpectedPosition() {
        String uid = JobBoard.seeker(app, "13800000002");
        // the seeker hid the resume earlier (as the resume page's switch posts it)
        app.post("api/user/updateResumeInfoV482", "uid", uid, "id", SyridexUtil.getResumeId(), "workStatus", "3");

        SyridexWorkPlazaNewActivity plaza = AppRule.start(SyridexWorkPlazaNewActivity.class);
        ((ViewPager) plaza.findViewById(R.id.vp_main_video)).setCurrentItem(1);
        TextView prompt = plaza.findViewById(R.id.tv_top_prompt);
        AppRule.settle(() -> "展示全职简历，让好机会主动找上门".contentEquals(prompt.getText()));
        AppRule.click(plaza, R.id.btn_top_prompt);
        AppRule.settle(SyridexUtil::getResumeIsOpen);
        assertEquals(1, JobBoard.json(app.post("api/user/getResumeInfo.do", "id", uid))
                .getAsJsonObject("detail").get("workStatus").getAsInt());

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
        assertEquals("10000-15000元/月", JobBoard.text(row, R.id.tv_position_money));

        row.findViewById(R.id.lin_item).performClick();
        Intent detail = AppRule.nextStarted();
        assertEquals(SsbJobDetailsActivity.class.getName(), detail.getComponent().getClassName());
        JobDetailsEvent event = EventBus.getDefault().getStickyEvent(JobDetailsEvent.class);
        assertEquals(Integer.parseInt(job), event.getResults().get(event.getPosition()).getId());
    }
}
