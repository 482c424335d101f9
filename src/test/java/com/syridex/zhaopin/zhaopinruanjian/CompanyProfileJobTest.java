package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syridex.zhaopin.company.CompanyMyMessageActivity;
import com.syridex.zhaopin.fragments.MinePositionsFragment;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.syridex.zhaopin.testing.AppRule.nextStarted;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.testing.AppRule.start;
import static com.syridex.zhaopin.testing.AppRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The employer's "Mine" tab (recruiter, company jobs); the company home page it opens; editing the company
 * profile there (scale, intro, welfare), which the home page then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyProfileJobTest {

    private static final String PHONE = "13700000011";
    private static final String COMPANY = "测试科技有限公司" + PHONE;

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void mineTabShowsTheRecruiterAndTheJobsAndOpensTheCompanyPage() throws Exception {
        app.loginEmployer(PHONE);
        EmployerDesk.postJob(app, SyridexUtil.getEid(null), "Java工程师");
        FragmentActivity mine = (FragmentActivity) start(CompanyMyMessageActivity.class);
        assertEquals("李经理", text(mine, R.id.tv_username));
        // its positions page lists the company's jobs
        RecyclerView jobs = minePositions(mine, 1);
        assertEquals("Java工程师", ((TextView) EmployerDesk.recyclerRow(jobs, 0).findViewById(R.id.text_com_jobname))
                .getText().toString());

        EmployerDesk.tap(mine, R.id.tv_my_company);
        Activity home = start(nextStarted());
        settle(() -> COMPANY.equals(text(home, R.id.tv_company_home_name)));
        assertEquals("做招聘的公司", text(home, R.id.tv_company_home_intro));
        assertTrue(text(home, R.id.tv_company_home_address).contains("朝阳区"));
    }

    /** On the Mine tab's positions page, a row drawn for an offline job and bound again to a job of status 2 shows 下线. */
    @Test
    public void minePositionsRowReusedForAStatusTwoJobDropsTheOfflineLook() {
        app.loginEmployer(PHONE);
        String uid = SyridexUtil.getEid(null);
        app.post("api/job/updateStatus.do", "id", EmployerDesk.postJob(app, uid, "Java工程师"), "status", "0");
        app.post("api/job/updateStatus.do", "id", EmployerDesk.postJob(app, uid, "测试工程师"), "status", "2");
        FragmentActivity mine = (FragmentActivity) start(CompanyMyMessageActivity.class);
        RecyclerView jobs = minePositions(mine, 2);
        EmployerDesk.recyclerRow(jobs, 1);
        int offline = "重新发布".equals(((TextView) EmployerDesk.recyclerRow(jobs, 0)
                .findViewById(R.id.tv_post_position)).getText().toString()) ? 0 : 1;
        RecyclerView.ViewHolder holder = jobs.findViewHolderForAdapterPosition(offline);
        jobs.getAdapter().onBindViewHolder(holder, 1 - offline);
        assertEquals("下线", ((TextView) holder.itemView.findViewById(R.id.tv_post_position)).getText().toString());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.lin_refresh).getVisibility());
    }

    /** After a login the Mine tab names the company under the recruiter (the login learns it from "me"). */
    @Test
    public void mineTabNamesTheCompanyAfterALogin() {
        app.loginEmployer(PHONE);
        settle();
        Activity mine = start(CompanyMyMessageActivity.class);
        assertEquals(COMPANY, text(mine, R.id.tv_company_name));
    }

    @Test
    public void employerEditsTheCompanyProfileAndTheCompanyPageShowsIt() throws Exception {
        app.loginEmployer(PHONE);
        ActivityController<CorporateDetailsActivity> homeScreen = Robolectric.buildActivity(CorporateDetailsActivity.class).setup();
        Activity home = homeScreen.get();
        settle(() -> COMPANY.equals(text(home, R.id.tv_company_home_name)));
        EmployerDesk.tap(home, R.id.text_top_regist);
        Intent editIntent = nextStarted();
        homeScreen.pause().stop();
        Activity edit = start(editIntent);
        settle(() -> text(edit, R.id.tv_company_edit_address).contains("建国路"));

        EmployerDesk.tap(edit, R.id.layout_company_edit_scale);
        EmployerDesk.chooseInDialog(R.id.lv_position, 2);
        EmployerDesk.tap(edit, R.id.layout_company_edit_intro);
        EmployerDesk.runForResult(edit, s -> {
            type(s, R.id.ed_change_com_home_introduce, "十年老店，专注招聘服务");
            EmployerDesk.tap(s, R.id.text_top_regist);
        });
        pickTheFirstWelfare(edit);
        EmployerDesk.tap(edit, R.id.text_top_regist);
        settle(edit::isFinishing);

        // stored as edited, and the company page shows it on return
        JsonObject company = EmployerDesk.json(app.post("api/enterprise/getEnterprisesHomeV361.do",
                "uid", SyridexUtil.getEid(null))).getAsJsonObject("detail");
        assertEquals("十年老店，专注招聘服务", company.get("intro").getAsString());
        assertEquals(3, company.get("scale").getAsInt());
        assertEquals(1, company.getAsJsonArray("enterpriseCommodities").size());
        shadowOf(home).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        homeScreen.restart().resume();
        settle(() -> "十年老店，专注招聘服务".equals(text(home, R.id.tv_company_home_intro)));
        assertEquals("100-499人", text(home, R.id.tv_company_home_scale));
    }

    /** The company page names the city once, and its edit form's house number shows the door number. */
    @Test
    public void companyPageAndEditFormShowTheAddressAndDoorNumber() throws Exception {
        app.loginEmployer(PHONE);
        Activity home = Robolectric.buildActivity(CorporateDetailsActivity.class).setup().get();
        settle(() -> COMPANY.equals(text(home, R.id.tv_company_home_name)));
        assertEquals("北京市朝阳区建国路1号", text(home, R.id.tv_company_home_address));
        EmployerDesk.tap(home, R.id.text_top_regist);
        Activity edit = start(nextStarted());
        settle(() -> text(edit, R.id.tv_company_edit_address).contains("建国路"));
        assertEquals("1号", text(edit, R.id.edit_house_number));
    }

    /**
     * With the server out of reach, the company page and its edit form end their loading, say so and
     * show their top-right button, and the page's share still opens its sheet.
     */
    @Test
    public void companyPageAndEditFormWhoseRequestsFailEndTheirLoading() throws Exception {
        app.loginEmployer(PHONE);
        app.backend().stop();
        Activity home = start(CorporateDetailsActivity.class);
        settle(() -> home.findViewById(R.id.lin_loading).getVisibility() == View.GONE);
        assertEquals("加载失败，请稍后重试", EmployerDesk.lastToast());
        assertEquals(View.VISIBLE, home.findViewById(R.id.text_top_regist).getVisibility());
        EmployerDesk.tap(home, R.id.share_mine_company2);
        assertTrue(EmployerDesk.lastDialog().isShowing());

        Activity edit = start(SyridexCompanyEditActivity2.class, new Intent().putExtra("editType", 2));
        settle(() -> edit.findViewById(R.id.lin_loading).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.text_top_regist).getVisibility());
    }

    /**
     * 更换企业 on the company page: the form filled with another company's details moves the employer to
     * that new company, and the company the employer leaves keeps its name for its other member.
     */
    @Test
    public void switchingCompanyLeavesTheOldCompanyToItsColleague() throws Exception {
        app.loginEmployer(PHONE);
        String old = JobBoard.companyId(app, SyridexUtil.getEid(null));
        String colleague = JobBoard.userId(app, "13700000012");
        app.post("api/enterprise/bindEnterprise.do", "id", colleague, "bindId", old);

        Activity home = start(CorporateDetailsActivity.class);
        settle(() -> COMPANY.equals(text(home, R.id.tv_company_home_name)));
        EmployerDesk.tap(home, R.id.ll_change_corporate);
        EmployerDesk.clickInDialog(R.id.rel_goto_login);
        Activity form = start(nextStarted());
        CorporatePersonalInfo2JobTest.fillCompany(form, "新起点科技有限公司");
        EmployerDesk.tap(form, R.id.tv_next);
        assertEquals(SyridexMainActivity2.class.getName(), nextStarted().getComponent().getClassName());

        assertEquals("新起点科技有限公司", EmployerDesk.json(app.post("api/enterprise/getEnterprisesHomeV361.do",
                "uid", SyridexUtil.getEid(null))).getAsJsonObject("detail").get("fullName").getAsString());
        assertEquals(COMPANY, EmployerDesk.json(app.post("api/enterprise/getEnterprisesHomeV361.do",
                "uid", colleague)).getAsJsonObject("detail").get("fullName").getAsString());
    }

    /** Renaming the company to one that exists offers to join it, and "加入" joins it. */
    @Test
    public void employerJoinsTheExistingCompanyOfTheNameEntered() throws Exception {
        String other = JobBoard.employer(app, "13700000015", "星河科技有限公司");
        String existing = JobBoard.companyId(app, other);
        app.loginEmployer("13700000016");
        Activity edit = editorWithAWelfarePicked();
        type(edit, R.id.edit_company_fullname, "星河科技有限公司");
        EmployerDesk.tap(edit, R.id.text_top_regist);
        // past the save's progress dialog, the question whether to join
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rel_goto_shenhe) != null);
        EmployerDesk.clickInDialog(R.id.rel_goto_shenhe);

        Intent details = nextStarted();
        assertEquals(existing, String.valueOf(details.getIntExtra("bindId", 0)));
        Activity join = start(details);
        EmployerDesk.tap(join, R.id.text_top_regist);
        assertEquals(SyridexHuanjingAuthActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(existing, JobBoard.companyId(app, SyridexUtil.getEid(null)));
    }

    /** A full name longer than 40 characters is refused on save, not swapped for the name typed before. */
    @Test
    public void savingAFullNameOverFortyCharactersIsRefused() throws Exception {
        app.loginEmployer(PHONE);
        Activity edit = editorWithAWelfarePicked();
        type(edit, R.id.edit_company_fullname, "北京星河互联网信息技术服务与软件开发及人力资源咨询管理有限责任公司建国路第一分公司");
        EmployerDesk.tap(edit, R.id.text_top_regist);
        assertEquals("请输入3~40个字符", ShadowToast.getTextOfLatestToast());
        settle();
        assertFalse(edit.isFinishing());
        assertEquals(COMPANY, EmployerDesk.json(app.post("api/enterprise/getEnterprisesHomeV361.do",
                "uid", SyridexUtil.getEid(null))).getAsJsonObject("detail").get("fullName").getAsString());
    }

    /**
     * The company page's add-photo button and the edit form's logo open sheets whose choices are
     * full-width, finger-tall rows: 从相册选择 and 拍照, then 取消 last.
     */
    @Test
    public void photoSheetsListTheirChoicesAsFullWidthRows() throws Exception {
        app.loginEmployer(PHONE);
        Activity home = Robolectric.buildActivity(CorporateDetailsActivity.class).setup().get();
        settle(() -> COMPANY.equals(text(home, R.id.tv_company_home_name)));
        EmployerDesk.tap(home, R.id.iv_add_photo);
        assertFullWidthRows(home, R.id.txt_choose_gallary2, R.id.txt_dialog_camera2, R.id.txt_choose_cancel2);

        EmployerDesk.lastDialog().dismiss();
        EmployerDesk.tap(home, R.id.text_top_regist);
        Activity edit = start(nextStarted());
        settle(() -> text(edit, R.id.tv_company_edit_address).contains("建国路"));
        EmployerDesk.tap(edit, R.id.img_company_logo);
        assertFullWidthRows(edit, R.id.txt_choose_gallary1, R.id.txt_dialog_camera1, R.id.txt_choose_cancel);
    }

    /** The rows of the sheet last shown, laid out across the screen: each full width, finger-tall and below the one before. */
    private static void assertFullWidthRows(Activity screen, int... ids) {
        ViewGroup rows = (ViewGroup) EmployerDesk.lastDialog().findViewById(ids[0]).getParent();
        int width = screen.getWindow().getDecorView().getWidth();
        rows.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rows.layout(0, 0, width, rows.getMeasuredHeight());
        float fingerTall = 48 * screen.getResources().getDisplayMetrics().density;
        int above = -1;
        for (int id : ids) {
            View choice = rows.findViewById(id);
            assertTrue(screen.getResources().getResourceEntryName(id),
                    choice.getWidth() == width && choice.getHeight() >= fingerTall && choice.getTop() > above);
            above = choice.getTop();
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The company editor as the company page opens it, once loaded, with the first welfare tag picked. */
    private static Activity editorWithAWelfarePicked() throws Exception {
        Activity edit = start(SyridexCompanyEditActivity2.class, new Intent().putExtra("editType", 2));
        settle(() -> text(edit, R.id.tv_company_edit_address).contains("建国路"));
        pickTheFirstWelfare(edit);
        return edit;
    }

    /** Picks the first welfare tag on the company editor's welfare screen. */
    private static void pickTheFirstWelfare(Activity edit) throws Exception {
        EmployerDesk.tap(edit, R.id.layout_company_edit_commodity);
        EmployerDesk.runForResult(edit, s -> {
            ViewGroup tags = s.findViewById(R.id.flow_layout);
            settle(() -> tags.getChildCount() > 1);
            tags.getChildAt(0).performClick();
            EmployerDesk.tap(s, R.id.text_top_right1);
        });
    }

    /** The Mine tab's positions list, once it holds the given number of jobs. */
    private static RecyclerView minePositions(FragmentActivity mine, int count) {
        RecyclerView[] jobs = new RecyclerView[1];
        settle(() -> {
            for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
                if (f instanceof MinePositionsFragment && f.getView() != null) {
                    jobs[0] = f.getView().findViewById(R.id.recycler_position_list);
                }
            }
            return jobs[0] != null && jobs[0].getAdapter() != null && jobs[0].getAdapter().getItemCount() == count;
        });
        return jobs[0];
    }
}
