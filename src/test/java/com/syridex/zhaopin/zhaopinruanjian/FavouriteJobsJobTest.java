/*
 * Robolectric tests of the seeker's favourite-job list. Favourites are stored through the
 * backend's addFavorite call with type 1 before SyridexMyFavorite starts, and the tests then check
 * the rows it binds, opening a job from a row, and removing one by long press. The job detail
 * screen receives its job through a sticky EventBus event, not an intent extra.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Dialog;
import android.widget.ListView;

import com.syridex.zhaopin.event.JobDetailsEvent;
import com.syridex.zhaopin.testing.AppRule;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** The seeker's favourite jobs. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteJobsJobTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void favouriteJobsAreListedAndOpenTheirJob() {
        String boss = JobBoard.employer(app, "13900000001", "北京快码科技有限公司");
        // Two jobs are posted but only this one is favourited, so a single row proves the list
        // holds favourites only.
        String liked = JobBoard.job(app, boss, "Java后端工程师", "10000", "15000");
        JobBoard.job(app, boss, "测试工程师", "8000", "9000");
        String seeker = JobBoard.seeker(app, "13800000002");
        // as the job detail's star posts it
        app.post("api/user/addFavorite.do", "uid", seeker, "collectionId", liked, "type", "1");

        SyridexMyFavorite favourites = AppRule.start(SyridexMyFavorite.class);
        ListView list = favourites.findViewById(R.id.list_v);
        AppRule.settle(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        JobBoard.assertTitleBarOverList(favourites);
        assertEquals("Java后端工程师", JobBoard.text(list.getAdapter().getView(0, null, list), R.id.tv_position_name));
        // The salary is shown as minimum-maximum followed by 元, built from the two amounts posted
        // with the job.
        assertEquals("10000-15000元", JobBoard.text(list.getAdapter().getView(0, null, list), R.id.tv_position_money));

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals(SsbJobDetailsActivity.class.getName(), AppRule.nextStarted().getComponent().getClassName());
        // The list hands the chosen job over as a sticky event, so the detail screen can read it
        // after starting; its first result must be the favourited job.
        JobDetailsEvent event = EventBus.getDefault().getStickyEvent(JobDetailsEvent.class);
        assertEquals(liked, String.valueOf(event.getResults().get(0).getId()));
    }

    @Test
    public void aLongPressedFavouriteIsRemoved() {
        String boss = JobBoard.employer(app, "13900000001", "北京快码科技有限公司");
        String first = JobBoard.job(app, boss, "Java后端工程师", "10000", "15000");
        String second = JobBoard.job(app, boss, "测试工程师", "8000", "9000");
        String seeker = JobBoard.seeker(app, "13800000002");
        app.post("api/user/addFavorite.do", "uid", seeker, "collectionId", first, "type", "1");
        app.post("api/user/addFavorite.do", "uid", seeker, "collectionId", second, "type", "1");

        SyridexMyFavorite favourites = AppRule.start(SyridexMyFavorite.class);
        ListView list = favourites.findViewById(R.id.list_v);
        // Waits for laid-out child views instead of the adapter count, because performLongClick
        // needs a real row view.
        AppRule.settle(() -> list.getChildCount() == 2);
        // newest first: the second favourite is the top row
        list.getChildAt(0).performLongClick();
        // The long press opens a confirmation dialog; rel_goto_shenhe is its confirming button.
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.rel_goto_shenhe).performClick();
        AppRule.settle(() -> list.getAdapter().getCount() == 1);
        // After removal only the earlier favourite remains, proving the long press acted on the
        // top row.
        assertEquals("Java后端工程师", JobBoard.text(list.getAdapter().getView(0, null, list), R.id.tv_position_name));
    }
}
