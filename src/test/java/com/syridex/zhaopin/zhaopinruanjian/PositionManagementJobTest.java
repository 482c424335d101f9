/*
 * Robolectric tests of the employer's position management screen. Each test logs an employer in,
 * posts jobs through backend helpers, opens the screen, and then drives single rows obtained from
 * the adapter. After each action it waits for a toast or label and checks the backend state
 * through `EmployerDesk`. `fullTimeList` finds the full-time fragment's list by polling until it
 * holds the expected count, and `row` builds a fresh row view each time it is called. Several
 * tests are chained inside one method, so each step depends on the backend state left by the step
 * before it.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syridex.zhaopin.backend.PointsGrant;
import com.syridex.zhaopin.fragments.FullTimePositionFragment;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.testing.AppRule.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Managing my full-time jobs (list, offline and back online, a free refresh, delete). */
@RunWith(RobolectricTestRunner.class)
public class PositionManagementJobTest {

    /**
     * The rule provides login, backend posting and the `start`/`settle` helpers.
     */
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void employerTakesAJobOfflineAndBackOnlineRefreshesItAndDeletesAnother() throws Exception {
        FragmentActivity manage = twoJobsInManagement("13700000071");
        // `getEid(null)` gives the id of the employer logged in by the helper.
        String uid = SyridexUtil.getEid(null);
        ListView list = fullTimeList(manage, 2);
        // Row 0 is the job posted second, and row 1 is the one posted first.
        assertEquals("测试工程师", rowText(list, 0, R.id.text_com_jobname));
        assertEquals("Java工程师", rowText(list, 1, R.id.text_com_jobname));
        assertEquals("浏览：0  |  视频带来浏览：0", rowText(list, 0, R.id.text_com_salary));

        // Row 1 is Java工程师; after it goes offline its backend status is "0", and after it comes
        // back online the status is "1".
        EmployerDesk.tap(row(list, 1), R.id.lin_offline);
        settle(() -> "下线成功".equals(EmployerDesk.lastToast()));
        assertEquals("0", EmployerDesk.jobStatus(app, uid, "Java工程师"));

        // The list is looked up again before each action, so the tap acts on a row built from the
        // adapter's current data.
        list = fullTimeList(manage, 2);
        EmployerDesk.tap(row(list, 1), R.id.lin_online);
        settle(() -> "上线成功".equals(EmployerDesk.lastToast()));
        assertEquals("1", EmployerDesk.jobStatus(app, uid, "Java工程师"));

        // a free refresh of the day; the page says how many are left
        list = fullTimeList(manage, 2);
        EmployerDesk.tap(row(list, 1), R.id.lin_refresh);
        settle(() -> "刷新成功".equals(EmployerDesk.lastToast()));
        // The first refresh uses one free refresh and leaves 2. The page text and the backend's
        // `refreshJobCount` must agree.
        assertEquals("您今天还可以免费刷新 2 次职位", ((TextView) manage.findViewById(R.id.tv_refresh_position)).getText().toString());
        assertEquals(2, EmployerDesk.json(app.post("api/enterprise/getJobs.do", "eid", uid)).get("refreshJobCount").getAsInt());

        list = fullTimeList(manage, 2);
        // The long-click listener is called directly for row 0 (测试工程师), and the positive button
        // confirms the delete, so only Java工程师 should remain.
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, 0), 0, 0);
        EmployerDesk.clickInDialog(android.R.id.button1);
        settle(() -> EmployerDesk.jobs(app, uid).size() == 1);
        assertEquals("Java工程师", EmployerDesk.jobs(app, uid).get(0).getAsJsonObject().get("jobName").getAsString());
    }

    /**
     * Once the jobs are in, no loading block stays above them: the job cards start at
     * the top of the tab and the list fills it.
     */
    @Test
    public void jobCardsFillTheTabOnceLoaded() {
        FragmentActivity manage = twoJobsInManagement("13700000072");
        ListView list = fullTimeList(manage, 2);
        View window = manage.getWindow().getDecorView();
        // The decor view is measured and laid out again at its current size, so the list's top and
        // bottom reflect the loaded state.
        window.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
        window.layout(0, 0, window.getWidth(), window.getHeight());
        // The tab is taken to be the list's direct parent, which also holds the loading animation.
        View tab = (View) list.getParent();
        assertFalse(tab.findViewById(R.id.animation_view).isShown());
        assertEquals(0, list.getTop());
        // Top 0 and bottom equal to the tab's height mean the list fills the tab from its top
        // edge.
        assertEquals(tab.getHeight(), list.getBottom());
        assertEquals("测试工程师", ((TextView) list.getChildAt(0).findViewById(R.id.text_com_jobname)).getText().toString());
    }

    /**
     * The card's extra action is the part-time schedule's one-key 延期 (the only card that handles
     * it), so a full-time card shows no dead 推广 word.
     */
    @Test
    public void onlyPartTimeCardsOfferDelay() {
        app.loginEmployer("13700000073");
        EmployerDesk.postJob(app, SyridexUtil.getEid(null), "Java工程师");
        JobBoard.partTimeJob(app, SyridexUtil.getEid(null), "周末促销");
        FragmentActivity manage = (FragmentActivity) start(PositionManagementActivity.class);
        // A full-time card's extension view is GONE, so it takes no space.
        assertEquals(View.GONE, row(fullTimeList(manage, 1), 0).findViewById(R.id.tv_extension).getVisibility());
        ListView parts = PostPartJobJobTest.partTimeList(manage, 1);
        TextView delay = parts.getAdapter().getView(1, null, parts).findViewById(R.id.tv_extension);
        assertEquals("延期", delay.getText().toString());
        assertEquals(View.VISIBLE, delay.getVisibility());
    }

    /** Editing a job from its card shows its saved pay, so renaming it alone can be saved. */
    @Test
    public void editingAJobKeepsItsPayAndSavesANewName() throws Exception {
        FragmentActivity manage = twoJobsInManagement("13700000074");
        EmployerDesk.tap(row(fullTimeList(manage, 2), 1), R.id.lin_update);
        // The edit screen is started from the intent that the update tap launched.
        android.app.Activity edit = start(AppRule.nextStarted());
        // The form loads asynchronously, so the test waits until it shows the saved name before
        // typing.
        settle(() -> "Java工程师".equals(((TextView) edit.findViewById(R.id.edit_position_name)).getText().toString()));
        AppRule.type(edit, R.id.edit_position_name, "Java架构师");
        EmployerDesk.tap(edit, R.id.btn_company_issue_submit);
        // Saving asks for confirmation through `txt_enter` in a dialog.
        EmployerDesk.clickInDialog(R.id.txt_enter);
        // A status exists for the new name only once the save has reached the backend.
        settle(() -> EmployerDesk.jobStatus(app, SyridexUtil.getEid(null), "Java架构师") != null);
        com.google.gson.JsonObject job = EmployerDesk.jobs(app, SyridexUtil.getEid(null)).get(1).getAsJsonObject();
        // The saved pay values must still be those of the original job after only the name was
        // changed.
        assertEquals(8000, job.get("salaryMinimum").getAsInt());
        assertEquals(5000, job.get("baseSalary").getAsInt());
    }

    /** With the day's free refreshes used, a refresh card bought with 班币 refreshes the job. */
    @Test
    public void aRefreshCardBoughtWithPointsRefreshesOnceTheFreeRefreshesAreUsed() throws Exception {
        app.loginEmployer("13700000075");
        // The 3000 points are granted first so the purchase of five refresh cards can succeed.
        PointsGrant.award(app.backend(), "13700000075", 3000);
        EmployerDesk.buyFiveCardsWithPoints("2", "刷新卡");
        EmployerDesk.postJob(app, SyridexUtil.getEid(null), "Java工程师");
        FragmentActivity manage = (FragmentActivity) start(PositionManagementActivity.class);
        TextView left = manage.findViewById(R.id.tv_refresh_position);
        // Each tap spends one free refresh: 3→2, then 2→1, and then the last one. After that the
        // label switches to the 5 bought cards.
        for (String after : new String[]{"您今天还可以免费刷新 2 次职位", "您今天还可以免费刷新 1 次职位", "您还有5张职位刷新卡可用"}) {
            EmployerDesk.tap(row(fullTimeList(manage, 1), 0), R.id.lin_refresh);
            settle(() -> after.equals(left.getText().toString()));
        }
        // With no free refreshes left, the tap asks to confirm the use of a card, and the count
        // drops from 5 to 4.
        EmployerDesk.tap(row(fullTimeList(manage, 1), 0), R.id.lin_refresh);
        EmployerDesk.clickInDialog(R.id.button_sure);
        settle(() -> "您还有4张职位刷新卡可用".equals(left.getText().toString()));
    }

    /** A row drawn for an offline job and reused for a job of status 2 shows that job's refresh and 下线. */
    @Test
    public void aRowReusedForAStatusTwoJobDropsTheOfflineLook() {
        app.loginEmployer("13700000076");
        String uid = SyridexUtil.getEid(null);
        // The statuses are set through the backend: Java工程师 is offline (0) and 测试工程师 has status 2.
        app.post("api/job/updateStatus.do", "id", EmployerDesk.postJob(app, uid, "Java工程师"), "status", "0");
        app.post("api/job/updateStatus.do", "id", EmployerDesk.postJob(app, uid, "测试工程师"), "status", "2");
        ListView list = fullTimeList((FragmentActivity) start(PositionManagementActivity.class), 2);
        // Row 1 (the offline job) is passed as convertView for position 0 (the status-2 job), so
        // the adapter must reset every field that it styled for the offline case.
        View reused = list.getAdapter().getView(0, row(list, 1), list);
        assertEquals("下线", ((TextView) reused.findViewById(R.id.tv_post_position)).getText().toString());
        assertEquals(View.VISIBLE, reused.findViewById(R.id.lin_refresh).getVisibility());
        // The job name must be back in the normal #333333 colour.
        assertEquals(Color.parseColor("#333333"), ((TextView) reused.findViewById(R.id.text_com_jobname)).getCurrentTextColor());
    }

    /** An employer (phone) posts Java工程师 and 测试工程师, then opens position management. */
    private FragmentActivity twoJobsInManagement(String phone) {
        // Both jobs are posted before the screen opens, so its first load already holds two rows.
        app.loginEmployer(phone);
        String uid = SyridexUtil.getEid(null);
        EmployerDesk.postJob(app, uid, "Java工程师");
        EmployerDesk.postJob(app, uid, "测试工程师");
        return (FragmentActivity) start(PositionManagementActivity.class);
    }

    /** The full-time tab's list once it shows count rows. */
    static ListView fullTimeList(FragmentActivity manage, int count) {
        // A one-element array lets the polling lambda store the list it found.
        final ListView[] list = new ListView[1];
        settle(() -> {
            // The fragments are scanned on every poll, because the fragment's view may not exist
            // yet when polling starts.
            for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
                if (f instanceof FullTimePositionFragment && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.listview_com_interview);
                }
            }
            // Only an exact row count ends the wait, so a stale or partial load keeps it polling.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getCount() == count;
        });
        return list[0];
    }

    /** Row i of a list as the list draws it (its listeners set). */
    static View row(ListView list, int i) {
        // A null convertView makes the adapter inflate a new row each time, so every call returns
        // a separate view with its own listeners.
        return list.getAdapter().getView(i, null, list);
    }

    static String rowText(ListView list, int i, int id) {
        // The view with the given id must be a TextView, or this cast fails.
        return ((TextView) row(list, i).findViewById(id)).getText().toString();
    }
}
