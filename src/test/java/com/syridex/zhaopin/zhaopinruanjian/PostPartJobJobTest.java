package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syridex.zhaopin.fragments.PartTimePositionFragment;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static com.syridex.zhaopin.testing.AppRule.nextStarted;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.testing.AppRule.start;
import static com.syridex.zhaopin.testing.AppRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Posting a part-time job (type, pay, schedule, description, address) and editing it from its card (the job management's part-time tab). */
@RunWith(RobolectricTestRunner.class)
public class PostPartJobJobTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void employerPostsAPartTimeJobThenEditsItsPayFromTheCard() throws Exception {
        FragmentActivity manage = managePositions("13700000061");
        Activity form = openPartTimeForm(manage);
        String uid = SyridexUtil.getEid(null);
        settle(() -> ((TextView) form.findViewById(R.id.tv_com_position_change_city)).getText().toString().contains("建国路"));
        type(form, R.id.edit_salary_low, "150");
        EmployerDesk.tap(form, R.id.rl_operate_hour);
        EmployerDesk.runForResult(form, hours -> {
            EmployerDesk.tap(hours, R.id.tv_shangban_time);
            // from 01:30 (four rows down from 不限) to 03:30 (three rows down from 02:00)
            turnWithMouseWheel(EmployerDesk.lastDialog().findViewById(R.id.wheel_salary_min), 4);
            turnWithMouseWheel(EmployerDesk.lastDialog().findViewById(R.id.wheel_salary_max), 3);
            EmployerDesk.clickInDialog(R.id.tv_sure);
            EmployerDesk.tap(hours, R.id.text_top_right1);
        });
        describeAndSubmit(form, "午市传菜，周末两天");
        settle(form::isFinishing);

        JsonObject job = partJobs(uid).get(0).getAsJsonObject();
        assertEquals("服务员", job.get("jobName").getAsString());
        assertEquals("线下兼职", job.get("positionFirstName").getAsString());
        assertEquals(150, job.get("salary").getAsInt());
        assertEquals("01:30", job.get("workHoursBegin").getAsString());
        assertEquals("03:30", job.get("workHoursEnd").getAsString());
        assertEquals("午市传菜，周末两天", job.get("description").getAsString());
        assertEquals("北京市", job.get("workCityStr").getAsString());

        // the part-time tab lists it; its card opens the same form to edit
        ListView list = partTimeList(manage, 1);
        EmployerDesk.tap(list.getAdapter().getView(1, null, list), R.id.lin_update);
        Activity edit = start(nextStarted());
        settle(() -> "150".equals(((TextView) edit.findViewById(R.id.edit_salary_low)).getText().toString()));
        type(edit, R.id.edit_salary_low, "180");
        EmployerDesk.tap(edit, R.id.btn_company_issue_submit);
        settle(edit::isFinishing);
        assertEquals(180, partJobs(uid).get(0).getAsJsonObject().get("salary").getAsInt());
        assertEquals(1, partJobs(uid).size());
    }

    /** 家教 is listed under 线上兼职 of the type picker; its form offers the job nationwide. */
    @Test
    public void tutoringIsPickedAmongTheOnlineTypesAndDoneNationwide() throws Exception {
        Activity form = openPartTimeForm(managePositions("13700000062"), R.id.flu_online, 0, "家教");
        settle(() -> "全国可做".contentEquals(((TextView) form.findViewById(R.id.tv_com_position_change_city)).getText()));
        assertEquals("家教", ((TextView) form.findViewById(R.id.tv_com_position_change_leixing)).getText().toString());
    }

    /**
     * 推广 on a long-term job's card (the job management's part-time tab) opens its working hours; saving them there
     * extends that job with the hours chosen, and leaves the other job as it was.
     */
    @Test
    public void extendingALongTermJobFromItsCardSavesTheHoursChosen() throws Exception {
        app.loginEmployer("13700000064");
        String uid = SyridexUtil.getEid(null);
        JobBoard.partTimeJob(app, uid, "周末促销");
        JobBoard.partTimeJob(app, uid, "商场促销");
        FragmentActivity manage = (FragmentActivity) start(PositionManagementActivity.class);
        ListView list = partTimeList(manage, 2);
        View card = list.getAdapter().getView(2, null, list);
        assertEquals("周末促销", ((TextView) card.findViewById(R.id.text_com_jobname)).getText().toString());

        EmployerDesk.tap(card, R.id.tv_extension);
        Activity hours = start(nextStarted());
        EmployerDesk.tap(hours, R.id.rb_every);
        EmployerDesk.tap(hours, R.id.text_top_right1);
        settle(hours::isFinishing);

        JsonArray jobs = partJobs(uid);
        for (int i = 0; i < jobs.size(); i++) {
            JsonObject job = jobs.get(i).getAsJsonObject();
            // 0 每天 for the job extended, 2 周末 as posted for the other
            assertEquals(job.get("jobName").getAsString(), "周末促销".equals(job.get("jobName").getAsString()) ? 0 : 2,
                    job.get("workCycleType").getAsInt());
        }
    }

    /** A long press on the list's head row (above the jobs) offers no delete and leaves the jobs. */
    @Test
    public void longPressOnTheHeadRowDeletesNoJob() throws Exception {
        app.loginEmployer("13700000065");
        String uid = SyridexUtil.getEid(null);
        JobBoard.partTimeJob(app, uid, "周末促销");
        FragmentActivity manage = (FragmentActivity) start(PositionManagementActivity.class);
        ListView list = partTimeList(manage, 1);
        Dialog before = ShadowDialog.getLatestDialog();
        list.getChildAt(0).performLongClick();
        ShadowLooper.idleMainLooper();

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue("a delete prompt for the head row", prompt == before || prompt == null || !prompt.isShowing());
        assertEquals(1, partJobs(uid).size());
    }

    /** The form's own check fires, which needs the layout's hours text to start empty. */
    @Test
    public void postingWithoutWorkingHoursAsksForThemAndPostsNothing() throws Exception {
        Activity form = openPartTimeForm(managePositions("13700000062"));
        String uid = SyridexUtil.getEid(null);
        // pay and description filled in, working hours never chosen
        type(form, R.id.edit_salary_low, "150");
        describeAndSubmit(form, "午市传菜，周末两天");
        ShadowLooper.idleMainLooper();

        assertEquals("请选择工作时间", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertEquals(0, partJobs(uid).size());
    }

    /** 短期 is chosen on the working-hours screen with its dates, and the job is posted as short-term. */
    @Test
    public void shortTermHoursAreChosenWithTheirDatesAndPosted() throws Exception {
        Activity form = openPartTimeForm(managePositions("13700000063"));
        String uid = SyridexUtil.getEid(null);
        settle(() -> ((TextView) form.findViewById(R.id.tv_com_position_change_city)).getText().toString().contains("建国路"));
        type(form, R.id.edit_salary_low, "150");
        String[] end = new String[1];
        EmployerDesk.tap(form, R.id.rl_operate_hour);
        EmployerDesk.runForResult(form, hours -> {
            EmployerDesk.tap(hours, R.id.rb_short);
            assertTrue(hours.findViewById(R.id.tv_start_time).isShown());
            // from today to the same day a year on
            EmployerDesk.tap(hours, R.id.tv_start_time);
            EmployerDesk.clickInDialog(R.id.tv_sure);
            EmployerDesk.tap(hours, R.id.tv_end_time);
            turnWithMouseWheel(EmployerDesk.lastDialog().findViewById(R.id.wheel_year), 1);
            EmployerDesk.clickInDialog(R.id.tv_sure);
            end[0] = ((TextView) hours.findViewById(R.id.tv_end_time)).getText().toString();
            EmployerDesk.tap(hours, R.id.tv_shangban_time);
            EmployerDesk.clickInDialog(R.id.tv_sure);
            EmployerDesk.tap(hours, R.id.text_top_right1);
        });
        describeAndSubmit(form, "展会接待，连续三天");
        settle(form::isFinishing);

        JsonObject job = partJobs(uid).get(0).getAsJsonObject();
        assertEquals(0, job.get("partTimeType").getAsInt());
        assertEquals(end[0].replace(".", "-"), job.get("shortWorkEndTime").getAsString());
    }

    /**
     * 职位要求 and 工作时段 are rows a person can reach and tap, 男 and 需要健康证 are in their
     * choice groups, and the job is posted with the choices.
     */
    @Test
    public void requirementsAndHoursAreReachedChosenAndPosted() throws Exception {
        Activity form = openPartTimeForm(managePositions("13700000064"));
        String uid = SyridexUtil.getEid(null);
        settle(() -> ((TextView) form.findViewById(R.id.tv_com_position_change_city)).getText().toString().contains("建国路"));
        type(form, R.id.edit_salary_low, "150");
        assertReachable(form, R.id.rl_job_requirement);
        assertReachable(form, R.id.rl_operate_hour);
        EmployerDesk.tap(form, R.id.rl_operate_hour);
        EmployerDesk.runForResult(form, hours -> {
            EmployerDesk.tap(hours, R.id.tv_shangban_time);
            EmployerDesk.clickInDialog(R.id.tv_sure);
            EmployerDesk.tap(hours, R.id.text_top_right1);
        });
        EmployerDesk.tap(form, R.id.rl_job_requirement);
        EmployerDesk.runForResult(form, requirements -> {
            EmployerDesk.tap(requirements, R.id.rb_male);
            EmployerDesk.tap(requirements, R.id.rb_health_certificate_need);
            EmployerDesk.tap(requirements, R.id.text_top_right1);
        });
        describeAndSubmit(form, "午市传菜，周末两天");
        settle(form::isFinishing);

        JsonObject job = partJobs(uid).get(0).getAsJsonObject();
        assertEquals(1, job.get("sex").getAsInt());
        assertEquals(1, job.get("healthCertificate").getAsInt());
    }

    /** A row a person can tap: it has a size, and lies inside the window or inside a scroll. */
    private static void assertReachable(Activity screen, int id) {
        View row = screen.findViewById(id);
        String name = screen.getResources().getResourceEntryName(id);
        assertTrue(name + " has no size", row.getWidth() > 0 && row.getHeight() > 0);
        boolean inScroll = false;
        for (ViewParent p = row.getParent(); p instanceof View; p = p.getParent()) {
            inScroll |= p instanceof ScrollView;
        }
        int[] at = new int[2];
        row.getLocationInWindow(at);
        View window = screen.getWindow().getDecorView();
        assertTrue(name + " lies outside the window", inScroll
                || at[0] + row.getWidth() <= window.getWidth() && at[1] + row.getHeight() <= window.getHeight());
    }

    /** Writes the job's description on its own screen, then submits the part-time form. */
    private static void describeAndSubmit(Activity form, String description) throws Exception {
        EmployerDesk.tap(form, R.id.rel_com_position_change_describe);
        EmployerDesk.runForResult(form, s -> {
            type(s, R.id.ed_change_com_home_introduce, description);
            EmployerDesk.tap(s, R.id.text_top_regist);
        });
        EmployerDesk.tap(form, R.id.btn_company_issue_submit);
    }

    /** Logs the employer in and opens position management once its first load is done. */
    private FragmentActivity managePositions(String phone) throws Exception {
        app.loginEmployer(phone);
        FragmentActivity manage = (FragmentActivity) start(PositionManagementActivity.class);
        settle(() -> manage.findViewById(R.id.lin_loading).getVisibility() != android.view.View.VISIBLE);
        return manage;
    }

    /**
     * Goes from position management through 兼职 and the part-time type 服务员 (线下兼职: work on
     * site, so the company's address is the work place) to the part-time job form.
     */
    private Activity openPartTimeForm(FragmentActivity manage) throws Exception {
        return openPartTimeForm(manage, R.id.flu_offline, 2, "服务员");
    }

    /** As above, with the type at index of the picker's group (flu_offline or flu_online). */
    private Activity openPartTimeForm(FragmentActivity manage, int group, int index, String type) throws Exception {
        EmployerDesk.tap(manage, R.id.btn_fabu_position);
        Activity postType = start(nextStarted());
        EmployerDesk.tap(postType, R.id.iv_jianzhi);
        Activity types = start(nextStarted());
        ViewGroup chips = types.findViewById(group);
        settle(() -> chips.getChildCount() > index);
        assertEquals(type, ((TextView) chips.getChildAt(index)).getText().toString());
        chips.getChildAt(index).performClick();
        return start(nextStarted());
    }

    /** Turns a wheel down by notches of a mouse wheel (a row each here), then pauses as a person would. */
    private static void turnWithMouseWheel(View wheel, int notches) {
        MotionEvent.PointerProperties pointer = new MotionEvent.PointerProperties();
        pointer.toolType = MotionEvent.TOOL_TYPE_MOUSE;
        MotionEvent.PointerCoords at = new MotionEvent.PointerCoords();
        at.y = wheel.getHeight() / 2f;
        at.setAxisValue(MotionEvent.AXIS_VSCROLL, -notches);
        long now = SystemClock.uptimeMillis();
        wheel.dispatchGenericMotionEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_SCROLL, 1,
                new MotionEvent.PointerProperties[]{pointer}, new MotionEvent.PointerCoords[]{at}, 0, 0, 1f, 1f, 0, 0,
                InputDevice.SOURCE_MOUSE, 0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    private JsonArray partJobs(String uid) {
        return EmployerDesk.json(app.post("api/partTimeJob/getPartTimeJobs", "userId", uid)).getAsJsonArray("partTimeJobs");
    }

    /** The part-time tab's list (a header row, then the jobs) once it shows count jobs. */
    static ListView partTimeList(FragmentActivity manage, int count) {
        final ListView[] list = new ListView[1];
        settle(() -> {
            for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
                if (f instanceof PartTimePositionFragment && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.listview_com_interview);
                }
            }
            ListAdapter adapter = list[0] == null ? null : list[0].getAdapter();
            if (adapter instanceof HeaderViewListAdapter) {
                adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
            }
            return adapter != null && adapter.getCount() == count;
        });
        return list[0];
    }
}
