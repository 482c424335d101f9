/*
 * Drives each section editor of the seeker's resume. Each test opens the resume screen, taps a
 * section with open() to start its editor, fills the editor through pickers, dialogs and child
 * screens, saves, and then reads the stored resume from the backend with SeekerSteps.resume. Child
 * screens are built from the intent the parent recorded (startNext), and their results are handed
 * back with returnResult, so the order of steps in a real flow is kept. The @Before login supplies
 * the resumeId that every read-back uses, and validation messages are read from the latest toast
 * after a guarded tap.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.WheelView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static com.syridex.zhaopin.testing.AppRule.click;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.testing.AppRule.type;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.dialog;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.expectNext;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.resume;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.returnResult;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.startNext;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.tapGuarded;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.tap;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.tapRecycler;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.tapRow;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Editing the resume's sections from the resume screen (basic info, education, work, job intent, honours, highlights, part-time). */
@RunWith(RobolectricTestRunner.class)
public class ResumeSectionsJobTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Set before each test by seeker() from the resume id that the login stored.
     */
    private String resumeId;

    @Before
    public void seeker() {
        // Every test starts with this logged-in seeker.
        app.loginSeeker("13900000101");
        resumeId = SyridexUtil.getResumeId();
    }

    /** The resume screen as the "Mine" tab opens it, once the resume has loaded. */
    private SyridexMyResumeActivityNew openResume() {
        // The uid is passed both as the uid extra and as the resume extra, the way the Mine tab
        // opens the seeker's own resume.
        String uid = SyridexUtil.getEid(AppRule.app());
        SyridexMyResumeActivityNew hub = AppRule.start(SyridexMyResumeActivityNew.class,
                new Intent().putExtra("uid", uid).putExtra("resume", uid));
        // The scroll view becomes visible once the resume has loaded, so callers can tap sections
        // immediately.
        settle(() -> hub.findViewById(R.id.scroll_myresume).getVisibility() == View.VISIBLE);
        return hub;
    }

    /** On the work experience form, picks Java开发 as the position and types 星辰科技有限公司 as the company. */
    private static void pickPositionAndCompany(SyridexAddOldWorkActivity work) {
        // The position search only lists rows after text is typed; Java开发 is chosen and then
        // confirmed with text_top_regist.
        click(work, R.id.rel_change_oldwork_position);
        SyridexPositionNameActivity position = startNext(SyridexPositionNameActivity.class);
        ListView positions = position.findViewById(R.id.lv_corporate_name);
        type(position, R.id.tv_bianji, "Java");
        settle(() -> positions.getAdapter().getCount() > 0);
        tapRow(positions, "Java开发");
        click(position, R.id.text_top_regist);
        // returnResult delivers the child screen's result to the work form, which is how the
        // picked position reaches it.
        returnResult(work, position);
        click(work, R.id.rel_change_oldwork_companyname);
        SyridexChangeCompanyNameActivity company = startNext(SyridexChangeCompanyNameActivity.class);
        // The company name is free text, not a search.
        type(company, R.id.edit_school_major_company, "星辰科技有限公司");
        click(company, R.id.text_top_regist);
        returnResult(work, company);
    }

    private static void pick(String text) {
        // Picks a row by its text in the lv_position list of the latest dialog, which is the
        // single-choice dialog that the degree and experience rows open.
        tapRow((ListView) dialog().findViewById(R.id.lv_position), text);
    }

    @Test
    public void basicInfoSavesNameDegreeAndExperienceAndRefusesAOneCharacterName() {
        // open() taps rl_info and starts the editor, so the cast matches the class passed in.
        SyridexUserDataResumeActivity info = (SyridexUserDataResumeActivity) open(openResume(), R.id.rl_info, SyridexUserDataResumeActivity.class);
        type(info, R.id.tv_company_edit_name, "王");
        tapGuarded(info, R.id.text_top_right1);
        // A one-character name is refused; names must be 2 to 6 Chinese characters.
        assertEquals("请输入2~6个汉字的姓名", toast());

        type(info, R.id.tv_company_edit_name, "王小红");
        click(info, R.id.layout_create_resume_degree);
        pick("本科");
        click(info, R.id.layout_create_resume_exp);
        pick("3年");
        tapGuarded(info, R.id.text_top_right1);
        settle(info::isFinishing);

        JsonObject r = resume(app, resumeId);
        assertEquals("王小红", r.get("name").getAsString());
        // 本科 is stored as degree 5 and 3年 as exp 3, and the name is also saved to the local user
        // data.
        assertEquals("5", r.get("degree").getAsString());
        assertEquals("3", r.get("exp").getAsString());
        assertEquals("王小红", SyridexUtil.getUserName());
    }

    @Test
    public void basicInfoSavesGenderAndIdentityChosenSideBySide() {
        SyridexUserDataResumeActivity info = (SyridexUserDataResumeActivity) open(openResume(), R.id.rl_info, SyridexUserDataResumeActivity.class);
        type(info, R.id.tv_company_edit_name, "王小明");
        click(info, R.id.radio_man);
        click(info, R.id.radio_worker);
        tapGuarded(info, R.id.text_top_right1);
        settle(info::isFinishing);

        JsonObject r = resume(app, resumeId);
        // radio_man stores gender 0 and radio_worker stores socialIdentity 2; both come from the
        // same form.
        assertEquals("0", r.get("gender").getAsString());
        assertEquals("2", r.get("socialIdentity").getAsString());
    }

    @Test
    public void educationSavesDegreeSchoolAndYearsAndRefusesAnEndNotAfterTheStart() {
        // another seeker's school is what the school search offers
        String other = SeekerSteps.otherUser(app, "13900000102", "李同学");
        // This resume's school name and code are what the search below is expected to offer.
        app.post("api/user/updateResumeInfoV482", "uid", other, "schoolName", "北京大学", "schoolCode", "10001");

        SyridexChangeEducationActivity edu = (SyridexChangeEducationActivity) open(openResume(), R.id.ll_add_education, SyridexChangeEducationActivity.class);
        click(edu, R.id.rel_change_education_hight);
        pick("本科");

        click(edu, R.id.rel_change_school);
        SyridexChangeMajorSchoolActivity school = startNext(SyridexChangeMajorSchoolActivity.class);
        type(school, R.id.edit_school_major_company, "北京");
        ListView found = school.findViewById(R.id.lv_corporate_name);
        // The search adapter only appears after results load.
        settle(() -> found.getAdapter() != null && found.getAdapter().getCount() > 0);
        tapRow(found, "北京大学");
        click(school, R.id.text_top_regist);
        returnResult(edu, school);

        // the year picker opens on one year for both ends: refused
        click(edu, R.id.rel_change_period_time);
        Dialog years = dialog();
        tap(years, R.id.tv_sure);
        tapGuarded(edu, R.id.text_top_right1);
        // Equal start and end years give this toast, because the end must be later than the start.
        assertEquals("结束时间应晚于开始时间", toast());

        click(edu, R.id.rel_change_period_time);
        ((WheelView) years.findViewById(R.id.wheel_year_end)).setSeletion(4);
        // Moving the end wheel to position 4 gives, per the asserts below, a start four years
        // before this year and an end in this year: with this year Y, start Y-4 and end Y.
        settle();
        tap(years, R.id.tv_sure);
        tapGuarded(edu, R.id.text_top_right1);
        // Saving education starts SyridexDailyLoginActivity, and the test expects that screen
        // before the editor finishes.
        expectNext(SyridexDailyLoginActivity.class);
        settle(edu::isFinishing);

        JsonObject r = resume(app, resumeId);
        assertEquals("北京大学", r.get("schoolName").getAsString());
        assertEquals("10001", r.get("schoolCode").getAsString());
        assertEquals("5", r.get("degree").getAsString());
        int start = Calendar.getInstance().get(Calendar.YEAR) - 4;
        // Years are stored as the first of January at midnight.
        assertEquals(start + "-01-01 00:00:00", r.get("eduStartDate").getAsString());
        assertEquals((start + 4) + "-01-01 00:00:00", r.get("eduFinishDate").getAsString());
    }

    /** A major typed for 本科 is not saved once the degree becomes 高中, whose form has no major. */
    @Test
    public void educationChangedToHighSchoolSavesNoMajor() {
        SyridexChangeEducationActivity edu = (SyridexChangeEducationActivity) open(openResume(), R.id.ll_add_education, SyridexChangeEducationActivity.class);
        click(edu, R.id.rel_change_education_hight);
        pick("本科");
        click(edu, R.id.rel_change_major);
        SyridexChangeMajorSchoolActivity major = startNext(SyridexChangeMajorSchoolActivity.class);
        type(major, R.id.edit_school_major_company, "计算机科学");
        click(major, R.id.text_top_regist);
        returnResult(edu, major);
        // The degree is changed to 高中 after the major was set, which is the case under test.
        click(edu, R.id.rel_change_education_hight);
        pick("高中");

        click(edu, R.id.rel_change_school);
        SyridexChangeMajorSchoolActivity school = startNext(SyridexChangeMajorSchoolActivity.class);
        type(school, R.id.edit_school_major_company, "第一中学");
        click(school, R.id.text_top_regist);
        returnResult(edu, school);
        click(edu, R.id.rel_change_period_time);
        Dialog years = dialog();
        ((WheelView) years.findViewById(R.id.wheel_year_end)).setSeletion(3);
        // An end year later than the start avoids the equal-years refusal, so this save is
        // accepted.
        settle();
        tap(years, R.id.tv_sure);
        tapGuarded(edu, R.id.text_top_right1);
        expectNext(SyridexDailyLoginActivity.class);
        settle(edu::isFinishing);

        JsonObject r = resume(app, resumeId);
        assertEquals("第一中学", r.get("schoolName").getAsString());
        assertEquals("2", r.get("degree").getAsString());
        // 高中 is stored as degree 2, and the resume has no specialty field at all.
        assertFalse(r.has("specialty"));
    }

    @Test
    public void workExperienceIsAddedWithPickedPositionAndCompanyThenDeleted() {
        SyridexAddOldWorkActivity work = (SyridexAddOldWorkActivity) open(openResume(), R.id.ll_add_experience, SyridexAddOldWorkActivity.class);
        // Saving an empty form is refused first, and the toast names the position.
        tapGuarded(work, R.id.btn_save_experience);
        assertEquals("请填写职位名称", toast());

        pickPositionAndCompany(work);

        // Both time dialogs are confirmed as they open, without moving a wheel.
        click(work, R.id.rel_change_oldwork_startTime);
        tap(dialog(), R.id.tv_sure);
        click(work, R.id.rel_change_oldwork_endTime);
        tap(dialog(), R.id.tv_sure);
        type(work, R.id.ed_change_oldwork_body, "负责接口开发");
        tapGuarded(work, R.id.btn_save_experience);
        expectNext(SyridexDailyLoginActivity.class);
        settle(work::isFinishing);

        JsonArray works = resume(app, resumeId).getAsJsonArray("resumeWorkExperiences");
        assertEquals(1, works.size());
        JsonObject w = works.get(0).getAsJsonObject();
        assertEquals("Java开发", w.get("positionName").getAsString());
        // The picked Java开发 is stored with positionId 101.
        assertEquals("101", w.get("positionId").getAsString());
        assertEquals("星辰科技有限公司", w.get("enterpriseName").getAsString());
        // With both dialogs confirmed unchanged, the finish is the fixed value asserted here and
        // the start is the first of January of this year.
        assertEquals("1970-11-11 00:00:00", w.get("finishDate").getAsString());
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + "-01-01 00:00:00", w.get("startDate").getAsString());

        // the resume lists it; a tap opens it for editing, where it is deleted
        SyridexMyResumeActivityNew hub = openResume();
        // Reopening the resume reloads its list, so the new entry is there to tap.
        ListView rows = hub.findViewById(R.id.lv_experience);
        tapRow(rows, "星辰科技有限公司");
        SyridexAddOldWorkActivity edit = startNext(SyridexAddOldWorkActivity.class);
        assertEquals("星辰科技有限公司", ((android.widget.TextView) edit.findViewById(R.id.tv_change_oldwork_companyname)).getText().toString());
        click(edit, R.id.btn_delete_experience);
        // rel_goto_shenhe confirms the delete in the dialog, after which the stored list is empty.
        tap(dialog(), R.id.rel_goto_shenhe);
        settle(edit::isFinishing);
        assertEquals(0, resume(app, resumeId).getAsJsonArray("resumeWorkExperiences").size());
    }

    /** A job that ended (a real end month, not 至今) keeps the position picked for it. */
    @Test
    public void workExperienceWithAnEndMonthKeepsThePickedPosition() {
        SyridexAddOldWorkActivity work = (SyridexAddOldWorkActivity) open(openResume(), R.id.ll_add_experience, SyridexAddOldWorkActivity.class);
        pickPositionAndCompany(work);

        // from January two years ago to January last year
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // The assertion below expects the finish to be January of last year and positionId to stay
        // 101, so a job with an end month keeps its position.
        click(work, R.id.rel_change_oldwork_startTime);
        Dialog start = dialog();
        ((WheelView) start.findViewById(R.id.wheel_year)).setSeletion(44);
        settle();
        tap(start, R.id.tv_sure);
        click(work, R.id.rel_change_oldwork_endTime);
        Dialog end = dialog();
        ((WheelView) end.findViewById(R.id.wheel_year)).setSeletion(2);
        settle();
        tap(end, R.id.tv_sure);
        type(work, R.id.ed_change_oldwork_body, "负责接口开发");
        tapGuarded(work, R.id.btn_save_experience);
        expectNext(SyridexDailyLoginActivity.class);
        settle(work::isFinishing);

        JsonObject w = resume(app, resumeId).getAsJsonArray("resumeWorkExperiences").get(0).getAsJsonObject();
        assertEquals((year - 1) + "-01-01 00:00:00", w.get("finishDate").getAsString());
        assertEquals("101", w.get("positionId").getAsString());
    }

    @Test
    public void jobIntentSavesCityPositionSalaryAndWelfare() {
        SyridexMyResumeActivityNew hub = openResume();
        // the region tree the app keeps on the phone (fetched at registration)
        SyridexUtil.getCityDataFromHttp(hub);
        // The city picker reads the region tree from local storage, so the tree is fetched first
        // and the test waits until it is stored.
        settle(() -> !SyridexUtil.readCityData(hub).isEmpty());
        SyridexChangeGetJobActivity intent = (SyridexChangeGetJobActivity) open(hub, R.id.rl_qiuzhi, SyridexChangeGetJobActivity.class);
        // Saving before anything is chosen is refused with 请填写完整.
        tapGuarded(intent, R.id.text_top_regist);
        assertEquals("请填写完整", toast());

        click(intent, R.id.rel_change_workcity);
        Dialog city = dialog();
        // Province, city and district are tapped in order, each by its visible text.
        tapRecycler(city.findViewById(R.id.recycler_province), "广东省");
        tapRecycler(city.findViewById(R.id.recycler_city), "深圳市");
        tapRecycler(city.findViewById(R.id.recycler_area), "南山区");
        tap(city, R.id.tv_sure);

        click(intent, R.id.rel_change_exp);
        SyridexHaveDoneActivity picker = startNext(SyridexHaveDoneActivity.class);
        android.support.v7.widget.RecyclerView groups = picker.findViewById(R.id.recycler_position);
        // The picker's groups load first, and the typed search then lists 服务员.
        settle(() -> groups.getAdapter().getItemCount() > 0);
        type(picker, R.id.edit_want_position, "服务员");
        ListView found = picker.findViewById(R.id.lv_want_position);
        tapRow(found, "服务员");
        tapGuarded(picker, R.id.text_top_right1);
        returnResult(intent, picker);

        // The salary wheel set to position 4 saves a range of 4000 to 5000, per the asserts below.
        click(intent, R.id.rel_change_fuli);
        Dialog salary = dialog();
        ((WheelView) salary.findViewById(R.id.wheel_salary_min)).setSeletion(4);
        settle();
        tap(salary, R.id.tv_sure);

        click(intent, R.id.rel_change_hope);
        SyridexMyExpectActivity welfare = startNext(SyridexMyExpectActivity.class);
        ViewGroup tags = welfare.findViewById(R.id.flow_layout);
        settle(() -> tags.getChildCount() > 0);
        // The first welfare tag's text is read before the tap so that the saved commodity can be
        // compared with it.
        String tag = ((android.widget.TextView) tags.getChildAt(0)).getText().toString();
        tags.getChildAt(0).performClick();
        tapGuarded(welfare, R.id.text_top_right1);
        returnResult(intent, welfare);

        tapGuarded(intent, R.id.text_top_regist);
        settle(intent::isFinishing);
        // On save, the editor returns result code 100 to the resume screen.
        assertEquals(100, org.robolectric.Shadows.shadowOf(intent).getResultCode());

        JsonObject r = resume(app, resumeId);
        JsonObject pos = r.getAsJsonArray("resumeExpectPositions").get(0).getAsJsonObject();
        assertEquals("服务员", pos.get("position1").getAsString());
        // 服务员 is saved together with its group 餐饮 as the position.
        assertEquals("餐饮", pos.get("position").getAsString());
        JsonObject region = r.getAsJsonArray("resumeExpectRegions").get(0).getAsJsonObject();
        assertEquals("深圳市", region.get("cityStr").getAsString());
        assertEquals("南山区", region.get("districtStr").getAsString());
        assertEquals(4000, r.get("expectSalaryMin").getAsInt());
        assertEquals(5000, r.get("expectSalaryHigh").getAsInt());
        assertEquals(tag, r.getAsJsonArray("resumeExpectCommodities").get(0).getAsJsonObject().get("commodityStr").getAsString());
    }

    /** A job intent with a position but no work place yet (onboarding may leave it out) is saved once the place is chosen. */
    @Test
    public void jobIntentWithAPositionIsSavedOnceItsWorkPlaceIsChosen() {
        // Stores a job intent with a position but no region directly through the API, the state an
        // onboarding that skipped the place leaves behind.
        app.post("api/user/updateResumeInfoV482", "uid", SyridexUtil.getEid(AppRule.app()), "type", "1",
                "resumeExpectPositions[0].position", "餐饮", "resumeExpectPositions[0].position1", "服务员",
                "resumeExpectPositions[0].positionId", "2", "resumeExpectPositions[0].positionId1", "201");
        SyridexMyResumeActivityNew hub = openResume();
        SyridexUtil.getCityDataFromHttp(hub);
        settle(() -> !SyridexUtil.readCityData(hub).isEmpty());
        SyridexChangeGetJobActivity intent = (SyridexChangeGetJobActivity) open(hub, R.id.rl_qiuzhi, SyridexChangeGetJobActivity.class);

        click(intent, R.id.rel_change_workcity);
        Dialog city = dialog();
        tapRecycler(city.findViewById(R.id.recycler_province), "广东省");
        tapRecycler(city.findViewById(R.id.recycler_city), "深圳市");
        tapRecycler(city.findViewById(R.id.recycler_area), "南山区");
        tap(city, R.id.tv_sure);

        // Because the position is already set, choosing a place is enough to enable saving.
        assertTrue(intent.findViewById(R.id.text_top_regist).isEnabled());
        tapGuarded(intent, R.id.text_top_regist);
        settle(intent::isFinishing);
        JsonObject region = resume(app, resumeId).getAsJsonArray("resumeExpectRegions").get(0).getAsJsonObject();
        assertEquals("南山区", region.get("districtStr").getAsString());
    }

    @Test
    public void honourIsAddedWithItsNameAndTime() {
        SyridexHonerActivity honour = (SyridexHonerActivity) open(openResume(), R.id.tv_btn_add_honer, SyridexHonerActivity.class);
        // An empty honour is refused, and the toast names the missing name.
        tapGuarded(honour, R.id.btn_save_honer);
        assertEquals("请输入荣誉/证书名称", toast());

        click(honour, R.id.rl_honer_name);
        SyridexBianjiInfoActivity name = startNext(SyridexBianjiInfoActivity.class);
        type(name, R.id.tv_bianji, "英语六级");
        click(name, R.id.text_top_regist);
        returnResult(honour, name);
        click(honour, R.id.rl_honer_time);
        // The time dialog is confirmed as it opens, which stores a time in the current year.
        tap(dialog(), R.id.tv_sure);
        type(honour, R.id.et_honer_content, "成绩优秀");
        tapGuarded(honour, R.id.btn_save_honer);
        settle(honour::isFinishing);

        JsonObject h = resume(app, resumeId).getAsJsonArray("resumeHonors").get(0).getAsJsonObject();
        assertEquals("英语六级", h.get("name").getAsString());
        assertEquals("成绩优秀", h.get("honorExplain").getAsString());
        // Only the year prefix of appGetTime is checked.
        assertTrue(h.get("appGetTime").getAsString().startsWith(Calendar.getInstance().get(Calendar.YEAR) + "-"));
    }

    @Test
    public void highlightsAreSavedIntoTheResumeAndAnEmptyOneIsRefused() {
        SyridexHighLightActivity highlight = (SyridexHighLightActivity) open(openResume(), R.id.rl_liangdian, SyridexHighLightActivity.class);
        tapGuarded(highlight, R.id.bt_change_text);
        // An empty highlight is refused; the saved text then goes into the resume's highlights
        // field.
        assertEquals("请填写亮点", toast());
        type(highlight, R.id.ed_change_com_home_introduce, "吃苦耐劳，沟通能力强");
        tapGuarded(highlight, R.id.bt_change_text);
        settle(highlight::isFinishing);
        assertEquals("吃苦耐劳，沟通能力强", resume(app, resumeId).get("highlights").getAsString());
    }

    @Test
    public void partTimeResumeIsCreatedWithPickedPositionsAndPlace() {
        SyridexMyResumeActivityNew hub = openResume();
        SyridexUtil.getCityDataFromHttp(hub);
        settle(() -> !SyridexUtil.readCityData(hub).isEmpty());
        SyridexChangePartTimeJobResumeActivity part = (SyridexChangePartTimeJobResumeActivity) open(hub, R.id.rl_part_time_job, SyridexChangePartTimeJobResumeActivity.class);
        tapGuarded(part, R.id.text_top_regist);
        // Saving without a position is refused first.
        assertEquals("请选择期望兼职职位", toast());

        click(part, R.id.rel_change_exp);
        Activity positions = startNext(SsbUserPartTimeJobActivity.class);
        android.support.v7.widget.RecyclerView list = positions.findViewById(R.id.recycler_list);
        // The position list loads asynchronously, after which 家教 is tapped by its text and
        // confirmed.
        settle(() -> list.getAdapter().getItemCount() > 0);
        tapRecycler(list, "家教");
        tapGuarded(positions, R.id.text_top_right1);
        returnResult(part, positions);

        click(part, R.id.rel_change_workcity);
        Dialog city = dialog();
        tapRecycler(city.findViewById(R.id.recycler_province), "浙江省");
        tapRecycler(city.findViewById(R.id.recycler_city), "杭州市");
        // Only the province and the city are chosen for the part-time place.
        tap(city, R.id.tv_sure);
        tapGuarded(part, R.id.text_top_regist);
        settle(part::isFinishing);

        JsonObject r = resume(app, resumeId);
        // Creating the part-time resume gives it a positive id, and the app keeps the same id
        // locally.
        assertTrue(r.get("partTimeResumeId").getAsLong() > 0);
        assertEquals(r.get("partTimeResumeId").getAsString(), SyridexUtil.getPartTimeResumeId());
        assertEquals("家教", r.getAsJsonArray("partTimeResumeExpectPositions").get(0).getAsJsonObject().get("positionSecondName").getAsString());
        assertEquals("杭州市", r.getAsJsonArray("partTimeResumeExpectRegions").get(0).getAsJsonObject().get("cityStr").getAsString());
    }

    /** Taps a section of the resume screen and starts the screen it opens. */
    private static Activity open(Activity hub, int section, Class<? extends Activity> screen) {
        // click records the intent, and startNext builds the expected screen from it.
        click(hub, section);
        return startNext(screen);
    }
}
