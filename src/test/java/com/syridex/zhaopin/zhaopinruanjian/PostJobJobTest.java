/*
 * Robolectric tests cover an employer posting a full-time job. The chain runs from position
 * management through the post type screen and the position picker to
 * SyridexChangeCompanyPositionActivity. What was stored is read back from the backend through
 * app.post. startForm opens the form directly with a picked position. fillForm fills every field
 * through the EmployerDesk helpers, and both wait for the company's default address before
 * touching the form. Other tests check the form's refusal toasts, the leave and post dialogs with
 * their layout, and paging in the address manager.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syridex.zhaopin.models.AddressModel;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.syridex.zhaopin.testing.AppRule.click;
import static com.syridex.zhaopin.testing.AppRule.nextStarted;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.testing.AppRule.start;
import static com.syridex.zhaopin.testing.AppRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Posting a full-time job (position picker, then the job form); the form's required fields. */
@RunWith(RobolectricTestRunner.class)
public class PostJobJobTest {

    /**
     * Used to log in and, after 测试科技有限公司, to find the employer's company name in the job feed.
     */
    private static final String PHONE = "13700000051";

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void employerPostsAFullTimeJobThatSeekersFind() throws Exception {
        app.loginEmployer(PHONE);
        Activity manage = start(PositionManagementActivity.class);
        // Waits for the loading view to go before tapping, so the post button acts on a loaded
        // screen.
        settle(() -> manage.findViewById(R.id.lin_loading).getVisibility() != android.view.View.VISIBLE);
        click(manage, R.id.btn_fabu_position);
        // nextStarted gives the intent the last tap launched, and start turns it into the next
        // screen; each step of the chain is started this way.
        Activity postType = start(nextStarted());
        click(postType, R.id.iv_quanzhi);

        // the position picker: search, then tap the position
        Activity picker = start(nextStarted());
        settle();
        type(picker, R.id.edit_want_position, "Java");
        ListView found = picker.findViewById(R.id.lv_want_position);
        // Java must match exactly one position, the Java开发 that the posted job later holds as
        // position1.
        assertEquals(1, found.getAdapter().getCount());
        // Unlike the picker tests, this click passes the row's real view from the adapter.
        found.performItemClick(found.getAdapter().getView(0, null, found), 0, 0);

        Activity form = start(nextStarted());
        fillForm(form, "后端工程师");
        EmployerDesk.tap(form, R.id.btn_company_issue_submit);
        // Submitting first shows a confirmation; txt_enter confirms it, and the form is then
        // expected to finish.
        EmployerDesk.clickInDialog(R.id.txt_enter);
        settle(form::isFinishing);

        // the job is stored as posted, under the company the employer made, and open to seekers
        JsonObject feed = EmployerDesk.json(app.post("api/job/getJobsInfoTwo.do", "workCity", "北京市"));
        JsonArray jobs = feed.getAsJsonArray("results");
        assertEquals(1, jobs.size());
        JsonObject job = jobs.get(0).getAsJsonObject();
        assertEquals("后端工程师", job.get("jobName").getAsString());
        assertEquals("Java开发", job.get("position1").getAsString());
        assertEquals(8000, job.get("salaryMinimum").getAsInt());
        assertEquals("带新人，双休", job.get("highlights").getAsString());
        // Checks the company name anywhere in the feed's JSON, since it is the fixed name plus
        // this phone.
        assertTrue(feed.toString().contains("测试科技有限公司" + PHONE));
    }

    @Test
    public void jobFormRefusesMissingOrWrongFieldsWithTheAppsMessages() throws Exception {
        app.loginEmployer(PHONE);
        Activity form = startForm();

        // Each step corrects the previous error and exposes the next: first a minimum of 9000
        // above a maximum of 8000, then the missing description, then a one-character title.
        type(form, R.id.edit_salary_low, "9000");
        type(form, R.id.edit_salary_high, "8000");
        type(form, R.id.edit_dixin, "3000");
        EmployerDesk.tap(form, R.id.btn_company_issue_submit);
        assertEquals("最低收入不能高于最高收入", EmployerDesk.lastToast());

        type(form, R.id.edit_salary_low, "8000");
        type(form, R.id.edit_salary_high, "12000");
        // Highlights are filled here but the description is left empty, so the next submit must
        // name the description.
        click(form, R.id.rel_com_position_highlight);
        EmployerDesk.runForResult(form, s -> {
            type(s, R.id.ed_change_com_home_introduce, "带新人，双休");
            EmployerDesk.tap(s, R.id.bt_change_text);
        });
        EmployerDesk.tap(form, R.id.btn_company_issue_submit);
        assertEquals("请填写职位描述", EmployerDesk.lastToast());

        // A single character falls below the 2-10 range the message states.
        type(form, R.id.edit_position_name, "后");
        EmployerDesk.tap(form, R.id.btn_company_issue_submit);
        assertEquals("请输入2-10个字符的职位标题", EmployerDesk.lastToast());
        // Zero jobs for the logged-in employer shows that none of the refused submits stored
        // anything.
        assertEquals(0, EmployerDesk.json(app.post("api/enterprise/getJobs.do", "eid", SyridexUtil.getEid(null)))
                .getAsJsonArray("results").size());
    }

    /** Leaving a changed job form asks first: 继续填写 stays on the form, 忍痛舍弃 closes it. */
    @Test
    public void backArrowOnAChangedFormAsksAndGivingUpClosesTheForm() throws Exception {
        app.loginEmployer(PHONE);
        Activity form = startForm();
        // Typing a title makes the form changed, so the back arrow prompts instead of closing.
        type(form, R.id.edit_position_name, "后端工程师");
        EmployerDesk.tap(form, R.id.img_title_backup1);
        EmployerDesk.clickInDialog(R.id.rel_goto_shenhe);
        // The first choice must leave the form open; the second back press takes the other button,
        // which must finish it.
        assertFalse(form.isFinishing());
        EmployerDesk.tap(form, R.id.img_title_backup1);
        EmployerDesk.clickInDialog(R.id.rel_cancel);
        assertTrue(form.isFinishing());
    }

    /**
     * 发布职位 on a filled form asks first: the tip says what is confirmed (the pay) above 取消 and
     * 我知道了, side by side as finger-tall buttons; 我知道了 posts the job.
     */
    @Test
    public void postingAsksFirstWithItsTipAboveTwoButtonsAndConfirmingPosts() throws Exception {
        app.loginEmployer(PHONE);
        Activity form = startForm();
        fillForm(form, "后端工程师");
        EmployerDesk.tap(form, R.id.btn_company_issue_submit);
        android.view.View cancel = EmployerDesk.lastDialog().findViewById(R.id.txt_cancel);
        android.view.View enter = EmployerDesk.lastDialog().findViewById(R.id.txt_enter);
        android.view.View buttons = (android.view.View) cancel.getParent();
        android.view.View sheet = (android.view.View) buttons.getParent();
        // The dialog's views have no size or position until a layout pass, so the sheet is
        // measured unbounded and laid out at that size by hand.
        sheet.measure(android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
        sheet.layout(0, 0, sheet.getMeasuredWidth(), sheet.getMeasuredHeight());
        // Forty-eight dp in pixels, for example 48 at density 1.0 and 96 at density 2.0.
        float fingerTall = 48 * form.getResources().getDisplayMetrics().density;
        assertTrue(cancel.getHeight() >= fingerTall && enter.getHeight() >= fingerTall);
        // Equal tops and cancel's right edge at or before enter's left edge mean one row, with
        // cancel on the left.
        assertEquals(cancel.getTop(), enter.getTop());
        assertTrue(cancel.getRight() <= enter.getLeft());
        java.util.ArrayList<android.view.View> tip = new java.util.ArrayList<>();
        // Exactly one view in the sheet must mention 薪资; it must be shown, have height and end
        // above the buttons' row.
        sheet.findViewsWithText(tip, "薪资", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, tip.size());
        assertTrue(tip.get(0).isShown() && tip.get(0).getHeight() > 0 && tip.get(0).getBottom() <= buttons.getTop());

        enter.performClick();
        settle(form::isFinishing);
        // One job for the employer means the confirm posted it once.
        assertEquals(1, EmployerDesk.jobs(app, SyridexUtil.getEid(null)).size());
    }

    /** With more work addresses than one page, 修改 on a row of the next page opens that row's address. */
    @Test
    public void editingAnAddressOnTheNextPageOpensThatAddress() {
        app.loginEmployer(PHONE);
        String uid = SyridexUtil.getEid(null);
        String job = EmployerDesk.postJob(app, uid, "后端工程师");
        // the job moved to ten other streets: with the company's own, eleven addresses
        for (int i = 1; i <= 10; i++) {
            // Each call with AddID 0 adds a street, 光华路1号 through 光华路10号, giving eleven addresses
            // with the company's own.
            app.post("api/job/insert3131", "id", job, "enterpriseId", uid, "AddID", "0", "Street", "光华路" + i + "号");
        }
        SyridexAddressManagerActivity manager = start(SyridexAddressManagerActivity.class);
        ListView list = manager.findViewById(R.id.list_address);
        // Footer rows are taken off the count; the first page is expected to show ten addresses,
        // and onLoad adds the eleventh.
        settle(() -> list.getCount() - list.getFooterViewsCount() == 10);
        manager.onLoad();
        settle(() -> list.getCount() - list.getFooterViewsCount() == 11);

        // Row index 10 is the eleventh address, the only one on the second page.
        list.getAdapter().getView(10, null, list).findViewById(R.id.rel_alter).performClick();
        Intent editor = nextStarted();
        assertEquals(SyridexAddressManagerEditActivity.class.getName(), editor.getComponent().getClassName());
        AddressModel.ResultsBean row = (AddressModel.ResultsBean) list.getItemAtPosition(10);
        // The editor must get that row's AddID and street, not those of a first-page row.
        assertEquals(row.getAddID(), editor.getIntExtra("AddID", 0));
        assertEquals(row.getAddressLibrary().getStreet(), editor.getStringExtra("Street"));
    }

    /** The job form as the position picker starts it for a picked position. */
    private static Activity startForm() {
        Intent intent = new Intent();
        intent.putExtra("type", 1);
        intent.putExtra("pos", "技术");
        intent.putExtra("pos1", "Java开发");
        intent.putExtra("posId", 1);
        intent.putExtra("posId1", 101);
        intent.putExtra("eid", SyridexUtil.getEid(null));
        Activity form = start(SyridexChangeCompanyPositionActivity.class, intent);
        // the company's default address fills the work place
        settle(() -> ((TextView) form.findViewById(R.id.tv_com_position_change_city)).getText().toString().contains("建国路"));
        return form;
    }

    /** Fills every field of the job form the way a person does: typing, list dialogs, sub-screens. */
    static void fillForm(Activity form, String name) throws Exception {
        // The same wait is repeated here, so the form can be filled whether it came from startForm
        // or through the picker.
        settle(() -> ((TextView) form.findViewById(R.id.tv_com_position_change_city)).getText().toString().contains("建国路"));
        type(form, R.id.edit_position_name, name);
        type(form, R.id.edit_salary_low, "8000");
        type(form, R.id.edit_salary_high, "12000");
        type(form, R.id.edit_dixin, "5000");
        click(form, R.id.rel_com_position_change_exp);
        // The experience and education dialogs are answered with rows 2 and 5 of their lists.
        EmployerDesk.chooseInDialog(R.id.lv_position, 2);
        click(form, R.id.rel_com_position_change_education);
        EmployerDesk.chooseInDialog(R.id.lv_position, 5);
        click(form, R.id.rel_com_position_highlight);
        EmployerDesk.runForResult(form, s -> {
            type(s, R.id.ed_change_com_home_introduce, "带新人，双休");
            EmployerDesk.tap(s, R.id.bt_change_text);
        });
        // The description screen confirms with text_top_regist, while the highlights screen uses
        // bt_change_text.
        click(form, R.id.rel_com_position_change_describe);
        EmployerDesk.runForResult(form, s -> {
            type(s, R.id.ed_change_com_home_introduce, "负责后端服务开发与维护");
            click(s, R.id.text_top_regist);
        });
    }
}
