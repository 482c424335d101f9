/*
 * Exercises the search screen reached from the plaza. Jobs are seeded in two cities, and searches
 * are made by typed text, by a hot-position chip, by a recent search or narrowed to one district.
 * Each test checks the titles in the result list, and the typed search also checks the sticky
 * event handed to the detail screen. openSearch follows the plaza route each time, so a second
 * search screen must show the recent search stored by the first. results waits for a non-empty
 * list and builds each row fresh to read its title.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.syridex.zhaopin.event.JobDetailsEvent;
import com.syridex.zhaopin.testing.AppRule;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Searching jobs by text, by a hot position and again from the recent searches. */
@RunWith(RobolectricTestRunner.class)
public class JobSearchJobTest {

    @Rule
    public AppRule app = new AppRule();

    private String javaJob;

    private void postedJobsAndSeeker() {
        // Two jobs in the seeker's city come from one employer and a Shanghai job from a second
        // employer, so results can show that city filtering applies.
        String boss = JobBoard.employer(app, "13900000001", "北京快码科技有限公司");
        javaJob = JobBoard.job(app, boss, "Java后端工程师", "10000", "15000");
        JobBoard.job(app, boss, "门店服务员", "4000", "5000", "2", "餐饮", "201", "服务员", JobBoard.CITY);
        String other = JobBoard.employer(app, "13900000002", "上海码农有限公司");
        JobBoard.job(app, other, "上海Java工程师", "12000", "18000", "1", "技术", "101", "Java开发", "上海市");
        JobBoard.seeker(app, "13800000002");
    }

    /** The search screen, opened from the plaza's search bar (the plaza has found the seeker's city). */
    private static SyridexSearchActivity openSearch() {
        SyridexWorkPlazaNewActivity plaza = AppRule.start(SyridexWorkPlazaNewActivity.class);
        ((ViewPager) plaza.findViewById(R.id.vp_main_video)).setCurrentItem(1);
        // The plaza is switched to its second pager page, and the search bar is tapped only once
        // it is visible.
        AppRule.settle(() -> plaza.findViewById(R.id.rel_search).getVisibility() == View.VISIBLE);
        AppRule.click(plaza, R.id.rel_search);
        // The cast is needed because startNext returns the started screen as a plain Activity.
        return (SyridexSearchActivity) JobBoard.startNext();
    }

    /**
     * Waits only until the adapter exists with at least one row, not for a given count, so a
     * caller expecting a later change waits on the size itself, as the district test does.
     */
    private static List<String> results(SyridexSearchActivity search) {
        ListView list = search.findViewById(R.id.listview_seek_results);
        AppRule.settle(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a new row for each index, so no recycled
            // view supplies an old title.
            View row = list.getAdapter().getView(i, null, list);
            names.add(JobBoard.text(row, R.id.tv_position_name));
        }
        return names;
    }

    @Test
    public void typedSearchFindsThePostedJobInTheSeekersCityAndOpensIt() {
        postedJobsAndSeeker();
        SyridexSearchActivity search = openSearch();
        AppRule.type(search, R.id.edit_want_position, "Java");
        ((TextView) search.findViewById(R.id.edit_want_position)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // Searching "Java" must list only the Java job in the seeker's city, not the Shanghai one.
        assertEquals(Arrays.asList("Java后端工程师"), results(search));
        ListView list = search.findViewById(R.id.listview_seek_results);
        // The item click must start the detail with a sticky event marked as coming from
        // "searchActivity", whose result at its position is the tapped job.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent detail = AppRule.nextStarted();
        assertEquals(SsbJobDetailsActivity.class.getName(), detail.getComponent().getClassName());
        JobDetailsEvent event = EventBus.getDefault().getStickyEvent(JobDetailsEvent.class);
        assertEquals("searchActivity", event.getFrom());
        assertEquals(javaJob, String.valueOf(event.getResults().get(event.getPosition()).getId()));
    }

    @Test
    public void hotPositionSearchesByPositionAndIsReplayedFromRecentSearches() {
        postedJobsAndSeeker();
        SyridexSearchActivity search = openSearch();
        ViewGroup hot = search.findViewById(R.id.grid_hot_seek);
        AppRule.settle(() -> hot.getChildCount() > 1);
        // the position with the most open jobs comes first
        TextView first = (TextView) hot.getChildAt(0);
        assertEquals("Java开发", first.getText().toString());
        // each chip stands apart from the next, so the words do not read as one
        View next = hot.getChildAt(1);
        // The next chip must start right of the first chip's right edge or below its bottom edge,
        // so the two do not touch.
        assertTrue(next.getLeft() > first.getRight() || next.getTop() > first.getBottom());
        // Tapping the chip searches by that position and must list only the local Java job.
        first.performClick();
        assertEquals(Arrays.asList("Java后端工程师"), results(search));

        SyridexSearchActivity again = openSearch();
        ViewGroup recent = again.findViewById(R.id.grid_new_seek);
        // The new search screen's recent searches must start with the position just searched, and
        // replaying it must give the same single result.
        assertEquals("Java开发", ((TextView) recent.getChildAt(0)).getText().toString());
        recent.getChildAt(0).performClick();
        assertEquals(Arrays.asList("Java后端工程师"), results(again));
    }

    /** On a fresh install the results' 期望区域 panel fetches the regions, lists the city's districts and filters by one. */
    @Test
    public void districtFilterListsTheCitysDistrictsOnAFreshInstallAndFiltersByOne() {
        String boss = JobBoard.employer(app, "13900000001", "北京快码科技有限公司");
        JobBoard.job(app, boss, "Java后端工程师", "10000", "15000");
        // This job is posted through the endpoint directly so its district is 海淀区, giving the
        // results two local jobs the district filter can tell apart.
        app.post("api/job/insert3131", "enterpriseId", boss, "jobName", "测试工程师", "position", "技术",
                "position1", "Java开发", "positionId", "1", "positionId1", "101", "workProvinceStr", "北京",
                "workCityStr", JobBoard.CITY, "workDistrictStr", "海淀区", "Street", "中关村1号",
                "salaryMinimum", "8000", "salaryHighest", "9000", "recruitNum", "2", "exp", "0", "degree", "0",
                "description", "测试", "phone", "13900000000");
        JobBoard.seeker(app, "13800000002");
        SyridexSearchActivity search = openSearch();
        AppRule.type(search, R.id.edit_want_position, "工程师");
        ((TextView) search.findViewById(R.id.edit_want_position)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The directly posted job is the newer one, so it comes first.
        assertEquals(Arrays.asList("测试工程师", "Java后端工程师"), results(search));

        // the first tab of the filter row, 期望区域
        ((ViewGroup) search.findViewById(R.id.fixedTabIndicator)).getChildAt(0).performClick();
        // The district panel opens in a popup window, reached through the app shadow, and its list
        // must include the district posted above.
        View panel = shadowOf(AppRule.app()).getLatestPopupWindow().getContentView();
        RecyclerView districts = panel.findViewById(R.id.recycler_choice);
        AppRule.settle(() -> SeekerSteps.shows(districts, "海淀区"));
        SeekerSteps.tapRecycler(districts, "海淀区");
        // Confirming the chosen district must cut the results to the one job in it.
        panel.findViewById(R.id.btn_sure).performClick();
        AppRule.settle(() -> results(search).size() == 1);
        assertEquals(Arrays.asList("测试工程师"), results(search));
    }
}
