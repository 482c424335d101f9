/*
 * Walks a new job seeker through the UserInfo2Activity form: expected city in a dialog, the
 * full-time checkbox, then positions and welfare on screens opened for a result, and finally 下一步,
 * which creates the resume. Each sub-screen is started from the intent the form fired, and its
 * result is handed back through Robolectric's receiveResult, since no real activity stack runs.
 * pause() puts real time between taps because the screens drop a tap that comes within half a
 * second of the one before. Tests read the resume back from the backend, and one checks the form's
 * refusal toasts in the order they are raised.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.syridex.zhaopin.bean.SortModel;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.syridex.zhaopin.testing.AppRule.app;
import static com.syridex.zhaopin.testing.AppRule.click;
import static com.syridex.zhaopin.testing.AppRule.nextStarted;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.testing.AppRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The job seeker's onboarding (UserInfo2Activity): expected city, positions and welfare, then the resume is created. */
@RunWith(RobolectricTestRunner.class)
public class UserInfo2JobTest {

    @Rule
    public AppRule app = new AppRule();

    /** The extras the first-time profile form passes on. */
    private static Intent fromProfileForm() {
        // Mirrors the profile form's extras: an empty head, a name, gender 0 and a birthday in
        // date-time form.
        return new Intent().putExtra("head", "").putExtra("name", "张小明").putExtra("gender", "0")
                .putExtra("birthday", "1995-01-01 00:00:00");
    }

    /** Taps a row of a list in a dialog, laying the list out first as the screen would. */
    static void tapRow(RecyclerView list, int position) {
        // Without a layout pass no view holders are bound and findViewHolderForAdapterPosition
        // would return null, so the list is measured and laid out at 1080x1920 first.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Picks 北京 / 北京市 (the whole city) in the expected-city dialog. */
    private static void pickBeijing(Activity form) throws InterruptedException {
        // Pauses first, because the previous tap on the form may have been less than half a second
        // ago.
        pause();
        click(form, R.id.rl_qwcs);
        Dialog cities = ShadowDialog.getLatestDialog();
        // The province is picked before its city, and row 0 in both lists selects the whole city.
        tapRow(cities.findViewById(R.id.recycler_province), 0);
        tapRow(cities.findViewById(R.id.recycler_city), 0);
        cities.findViewById(R.id.tv_sure).performClick();
    }

    /**
     * A person's pause between taps: the screens ignore a tap within half a second of the one
     * before (by the wall clock).
     */
    static void pause() throws InterruptedException {
        // 550 ms just clears the 500 ms guard, and it must be a real sleep because the guard reads
        // the wall clock; idling the looper then runs whatever was posted meanwhile.
        Thread.sleep(550);
        ShadowLooper.idleMainLooper();
    }

    /** Picks the first tag on the form's welfare screen and returns to the form; returns the tag's text. */
    private static String pickTheFirstWelfare(Activity form) throws Exception {
        click(form, R.id.rl_qwfl);
        Intent opened = nextStarted();
        Activity welfare = AppRule.start(opened);
        ViewGroup tags = welfare.findViewById(R.id.flow_layout);
        // Tags load asynchronously; the first tag's text is kept so the test can look for it in
        // the resume later.
        settle(() -> tags.getChildCount() > 0);
        String tag = ((android.widget.TextView) tags.getChildAt(0)).getText().toString();
        tags.getChildAt(0).performClick();
        // The confirm tap follows the tag tap at once, so it needs the pause.
        pause();
        click(welfare, R.id.text_top_right1);
        returnResult(form, opened, welfare);
        return tag;
    }

    /** Runs a screen opened for a result and hands its result back to the form. */
    private static void returnResult(Activity form, Intent opened, Activity screen) {
        // Delivers the sub-screen's result code and data to the form's onActivityResult as though
        // that screen had finished.
        shadowOf(form).receiveResult(opened, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void seekerChoosesCityPositionAndWelfareAndTheResumeIsCreated() throws Exception {
        String phone = "13800000101";
        // Taps rel_search_work on the screen app.login returns and discards the intent it starts,
        // so later nextStarted reads see only the form's screens.
        AppRule.click(AppRule.start(app.login(phone)), R.id.rel_search_work);
        nextStarted();
        String uid = SyridexUtil.getEid(app());

        Activity form = AppRule.start(UserInfo2Activity.class, fromProfileForm());
        // The city data must be loaded before the city dialog is opened.
        settle(() -> !SyridexUtil.readCityData(form).isEmpty());
        pickBeijing(form);
        click(form, R.id.cb_full_time_job);

        click(form, R.id.rl_qwzw);
        Intent opened = nextStarted();
        Activity positions = AppRule.start(opened);
        ListView found = positions.findViewById(R.id.lv_want_position);
        // Typing inside the settle repeats the search until results arrive.
        settle(() -> {
            type(positions, R.id.edit_want_position, "服务员");
            return found.getAdapter().getCount() > 0;
        });
        found.performItemClick(null, 0, 0);
        click(positions, R.id.text_top_right1);
        returnResult(form, opened, positions);

        String tag = pickTheFirstWelfare(form);

        pause();
        click(form, R.id.tv_next);
        assertEquals(SyridexMainActivity2.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("1-0-1", SyridexUtil.getResumeState(app()));
        JSONObject resume = new JSONObject(app.post("api/user/getResumeInfo.do", "uid", uid)).getJSONObject("detail");
        assertEquals("张小明", resume.getString("name"));
        // The whole resume JSON is the failure message, so a miss shows what was stored.
        assertTrue(resume.toString(), resume.toString().contains("服务员"));
        assertTrue(resume.toString(), resume.toString().contains("北京"));
        assertTrue(resume.toString(), resume.toString().contains(tag));
    }

    /** Positions picked before going back to the profile form are still sent when the form is reopened. */
    @Test
    public void positionsPickedBeforeGoingBackAreSentFromTheReopenedForm() throws Exception {
        AppRule.click(AppRule.start(app.login("13800000103")), R.id.rel_search_work);
        nextStarted();
        String uid = SyridexUtil.getEid(app());

        Activity first = AppRule.start(UserInfo2Activity.class, fromProfileForm());
        settle(() -> !SyridexUtil.readCityData(first).isEmpty());
        click(first, R.id.cb_full_time_job);
        click(first, R.id.rl_qwzw);
        Intent opened = nextStarted();
        Activity positions = AppRule.start(opened);
        ListView found = positions.findViewById(R.id.lv_want_position);
        settle(() -> {
            type(positions, R.id.edit_want_position, "服务员");
            return found.getAdapter().getCount() > 0 && "服务员".equals(((SortModel) found.getAdapter().getItem(0)).getName());
        });
        found.performItemClick(null, 0, 0);
        click(positions, R.id.text_top_right1);
        returnResult(first, opened, positions);
        pickTheFirstWelfare(first);
        // Leaving the first form keeps the chosen positions: the reopened form shows 已选择 before
        // any pick, and only the city is chosen again.
        first.onBackPressed();

        // the profile form's 下一步 again
        Activity form = AppRule.start(UserInfo2Activity.class, fromProfileForm());
        assertEquals("已选择", ((android.widget.TextView) form.findViewById(R.id.tv_qwzw)).getText().toString());
        settle(() -> !SyridexUtil.readCityData(form).isEmpty());
        pickBeijing(form);
        pause();
        click(form, R.id.tv_next);
        assertEquals(SyridexMainActivity2.class.getName(), nextStarted().getComponent().getClassName());
        JSONObject resume = new JSONObject(app.post("api/user/getResumeInfo.do", "uid", uid)).getJSONObject("detail");
        assertTrue(resume.toString(), resume.toString().contains("服务员"));
    }

    @Test
    public void refusesAMissingCityJobTypeOrPosition() throws Exception {
        app.login("13800000102");
        Activity form = AppRule.start(UserInfo2Activity.class, fromProfileForm());
        settle(() -> !SyridexUtil.readCityData(form).isEmpty());
        // The checks come in the order city, job type, position, and each toast appears only once
        // the fields before it are filled.
        click(form, R.id.tv_next);
        assertEquals("请选择期望城市", ShadowToast.getTextOfLatestToast());

        pickBeijing(form);
        click(form, R.id.tv_next);
        assertEquals("请选择您想找的职位类型", ShadowToast.getTextOfLatestToast());

        click(form, R.id.cb_full_time_job);
        click(form, R.id.tv_next);
        assertEquals("请选择全职期望职位", ShadowToast.getTextOfLatestToast());
    }
}


