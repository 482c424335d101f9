/*
 * Checks two rules of the plaza's full-time feed. First, once its last loaded row is shown, it
 * fetches the next page from its cursor. Second, it lists only jobs that match the seeker's
 * expected positions and city, and a tapped position tab narrows the list further. Row titles are
 * read through names, which binds every adapter position in turn.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syridex.zhaopin.fragments.SsbFullTimeJobFragment;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Rules: the full-time feed pages on by its cursor and filters by the expected-position tabs and city. */
@RunWith(RobolectricTestRunner.class)
public class JobPlazaRulesTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Reads the title of every row by having JobBoard.row produce a view for each adapter
     * position, so the result follows adapter order, not what is on screen.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(JobBoard.text(JobBoard.row(list, i), R.id.tv_position_name));
        }
        return names;
    }

    @Test
    public void feedLoadsTheNextPageAfterTheLastRowShown() {
        List<String> posted = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            // a recruiter without membership keeps three jobs open: four companies post them
            String boss = JobBoard.employer(app, "1390000000" + ((i - 1) / 3), "北京快码科技有限公司" + ((i - 1) / 3));
            JobBoard.job(app, boss, "Java工程师" + i, "10000", "15000");
            // Inserting each title at index 0 builds the expected newest-first order, from
            // Java工程师12 down to Java工程师1.
            posted.add(0, "Java工程师" + i);
        }
        JobBoard.seeker(app, "13800000002");

        RecyclerView list = JobBoard.feed(AppRule.start(SyridexWorkPlazaNewActivity.class), SsbFullTimeJobFragment.class);
        assertEquals(10, list.getAdapter().getItemCount());
        // showing the end of the first page asks for the next one
        JobBoard.row(list, 9);
        // All twelve titles must then match that order, so the second page continues the first
        // with no row repeated or skipped.
        AppRule.settle(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(posted, names(list));
    }

    @Test
    public void expectedPositionTabsAndCityFilterTheFeed() {
        String boss = JobBoard.employer(app, "13900000001", "北京快码科技有限公司");
        JobBoard.job(app, boss, "Java后端工程师", "10000", "15000");
        JobBoard.job(app, boss, "门店服务员", "4000", "5000", "2", "餐饮", "201", "服务员", JobBoard.CITY);
        // This job matches an expected position but lies in another city, so the feed must leave
        // it out.
        JobBoard.job(app, boss, "上海Java工程师", "12000", "18000", "1", "技术", "101", "Java开发", "上海市");
        String uid = JobBoard.seeker(app, "13800000002");
        // the seeker expects both positions (as the expected-position form posts them)
        app.post("api/user/updateResumeInfoV482", "uid", uid, "id", SyridexUtil.getResumeId(),
                "resumeExpectPositions[0].position", "技术", "resumeExpectPositions[0].position1", "Java开发",
                "resumeExpectPositions[0].positionId", "1", "resumeExpectPositions[0].positionId1", "101",
                "resumeExpectPositions[1].position", "餐饮", "resumeExpectPositions[1].position1", "服务员",
                "resumeExpectPositions[1].positionId", "2", "resumeExpectPositions[1].positionId1", "201");

        SyridexWorkPlazaNewActivity plaza = AppRule.start(SyridexWorkPlazaNewActivity.class);
        RecyclerView list = JobBoard.feed(plaza, SsbFullTimeJobFragment.class);
        AppRule.settle(() -> list.getAdapter().getItemCount() == 2);
        // The service job was posted later, so it comes first.
        assertEquals(Arrays.asList("门店服务员", "Java后端工程师"), names(list));

        // the expected-position tabs stand in the feed's header, above the list
        View feed = list;
        // findViewById searches only a view and its descendants, so the loop climbs parents from
        // the list until one contains the tab row.
        while (feed.findViewById(R.id.tab_position) == null) {
            feed = (View) feed.getParent();
        }
        ViewGroup tabs = (ViewGroup) ((ViewGroup) feed.findViewById(R.id.tab_position)).getChildAt(0);
        assertEquals("全部期望", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("服务员", ((TextView) tabs.getChildAt(2)).getText().toString());
        // Tab 0 covers all expected positions; tapping tab 2, 服务员, must leave only the service
        // job.
        tabs.getChildAt(2).performClick();
        AppRule.settle(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("门店服务员"), names(list));
    }
}
