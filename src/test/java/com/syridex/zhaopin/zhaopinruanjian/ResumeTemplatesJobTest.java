/*
 * Tests the resume template flow: the template list reached from the resume screen, a template's
 * detail page, and what its enter button does. Before each test a seeker logs in and the seeker's
 * uid is kept. Each test first shapes the resume by posting a JSON "data" field: complete, without
 * study dates, without places, or with nothing. It then opens a template through openTemplate,
 * taps enter and checks the next screen, dialog or intent extras. The membership case stores the
 * member level and grade in preferences before opening the template.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.syridex.zhaopin.testing.AppRule.click;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.dialog;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.expectNext;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.json;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.startNext;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.tap;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.tapGuarded;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Resume templates from the resume screen: the list, a template's page, and using it (member templates locked). */
@RunWith(RobolectricTestRunner.class)
public class ResumeTemplatesJobTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Set in seeker() before each test. It is used in every posted JSON and in the resume screen's
     * extras.
     */
    private String uid;

    @Before
    public void seeker() {
        app.loginSeeker("13900000201");
        // Read after login, so it is the logged-in seeker's id.
        uid = SyridexUtil.getEid(AppRule.app());
    }

    /** Fills the resume far enough for templates: positions, regions, school, photo and wishes. */
    private void completeResume() {
        // The JSON is built by concatenation with the uid inside quotes. It carries study dates,
        // one expected position and one region down to district level, which is enough for the
        // free template to open the editor.
        app.post("api/user/updateResumeInfoV482", "data", "{\"uid\":\"" + uid + "\",\"head\":\"h.png\","
                + "\"schoolName\":\"北京大学\",\"eduStartDate\":\"2014-01-01 00:00:00\",\"eduFinishDate\":\"2018-01-01 00:00:00\",\"expectString\":\"双休\","
                + "\"resumeExpectPositions\":[{\"position\":\"技术\",\"position1\":\"Java开发\",\"positionId\":1,\"positionId1\":101}],"
                + "\"resumeExpectRegions\":[{\"province\":110000,\"city\":110100,\"district\":110105}]}");
    }

    /** The resume screen, then its template button, then the list with its templates shown. */
    private ResumeModelListActivity openTemplates() {
        SyridexMyResumeActivityNew hub = AppRule.start(SyridexMyResumeActivityNew.class,
                new Intent().putExtra("uid", uid).putExtra("resume", uid));
        // Waits for the loaded resume before tapping the template button.
        settle(() -> hub.findViewById(R.id.scroll_myresume).getVisibility() == View.VISIBLE);
        click(hub, R.id.btn_resume_model);
        ResumeModelListActivity list = startNext(ResumeModelListActivity.class);
        GridView grid = list.findViewById(R.id.gv_resume_model);
        // A set adapter marks the template list as loaded, so tapRow has rows to find.
        settle(() -> grid.getAdapter() != null);
        return list;
    }

    /**
     * Opens the list afresh on each call, taps the grid row titled with the given name, and
     * asserts that the detail screen's title matches that name.
     */
    private ResumeModelDetailActivity openTemplate(String name) {
        tapRow(openTemplates().findViewById(R.id.gv_resume_model), name);
        ResumeModelDetailActivity detail = startNext(ResumeModelDetailActivity.class);
        assertEquals(name, ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        return detail;
    }

    @Test
    public void aFreeTemplateOpensTheResumeLaidOutInItAndCountsTheUse() {
        completeResume();
        // A completed resume sees five templates in the grid.
        assertEquals(5, openTemplates().<GridView>findViewById(R.id.gv_resume_model).getAdapter().getCount());
        ResumeModelDetailActivity detail = openTemplate("小清新水彩模板");
        assertEquals("立即使用", ((TextView) detail.findViewById(R.id.btn_enter)).getText().toString());
        tapGuarded(detail, R.id.btn_enter);

        Intent editor = expectNext(ResumeModelActivity.class);
        assertEquals("小清新水彩模板", editor.getStringExtra("name"));
        // This template is type 1. The default of 0 makes a missing extra fail the check.
        assertEquals(1, editor.getIntExtra("templateType", 0));
        ResumeModelActivity model = AppRule.start(ResumeModelActivity.class, editor);
        // The editor starts on page one of two.
        assertEquals("1/2", ((TextView) model.findViewById(R.id.tv_resume_model_page)).getText().toString());
        // Polls the server until element 0 of the template array reports one use. The test assumes
        // the template used here is that first element.
        settle(() -> json(app.post("api/memberResumeTemplate/getMemberResumeTemplate.do")).getAsJsonArray("obj")
                .get(0).getAsJsonObject().get("userCount").getAsInt() == 1);
    }

    /** The education form sends no dates when none are picked; the template still lays out the school. */
    @Test
    public void aSchoolWithoutStudyDatesIsLaidOutInTheTemplate() {
        // Same shape as completeResume but without eduStartDate and eduFinishDate.
        app.post("api/user/updateResumeInfoV482", "data", "{\"uid\":\"" + uid + "\",\"head\":\"h.png\","
                + "\"schoolName\":\"北京大学\",\"expectString\":\"双休\","
                + "\"resumeExpectPositions\":[{\"position\":\"技术\",\"position1\":\"Java开发\",\"positionId\":1,\"positionId1\":101}],"
                + "\"resumeExpectRegions\":[{\"province\":110000,\"city\":110100,\"district\":110105}]}");
        ResumeModelDetailActivity detail = openTemplate("简约高端模板");
        tapGuarded(detail, R.id.btn_enter);

        Intent editor = expectNext(ResumeModelActivity.class);
        // This template is type 3.
        assertEquals(3, editor.getIntExtra("templateType", 0));
        ResumeModelActivity model = AppRule.start(ResumeModelActivity.class, editor);
        // The school name is laid out even though no study dates were sent.
        assertEquals("北京大学", ((TextView) model.findViewById(R.id.tv_school)).getText().toString());
    }

    /** With no expected places yet, the template's 去完善 leads to the job-intent form. */
    @Test
    public void completingTheResumeFromATemplateWithNoPlacesOpensTheJobIntentForm() {
        // Only a position is posted, with no regions, so enter shows the completion dialog rather
        // than the editor.
        app.post("api/user/updateResumeInfoV482", "data", "{\"uid\":\"" + uid + "\","
                + "\"resumeExpectPositions\":[{\"position\":\"技术\",\"position1\":\"Java开发\",\"positionId\":1,\"positionId1\":101}]}");
        ResumeModelDetailActivity detail = openTemplate("小清新水彩模板");
        tapGuarded(detail, R.id.btn_enter);
        // The dialog's row leads to the job-intent form, because places are what is missing.
        tap(dialog(), R.id.rl_goto_resume);
        expectNext(SyridexChangeGetJobActivity.class);
    }

    @Test
    public void theTemplateButtonLeadsByResumeStateAndMembership() {
        // positions and regions missing: asked to complete the resume first
        ResumeModelDetailActivity detail = openTemplate("小清新水彩模板");
        tapGuarded(detail, R.id.btn_enter);
        // With nothing posted since login, enter gives the full-time-resume tip.
        Dialog tip = dialog();
        assertEquals("简历模板暂时仅支持全职简历，请完善简历信息后继续使用",
                ((TextView) tip.findViewById(R.id.tv_title)).getText().toString());
        // The tip is dismissed so the later dialog() check looks at the next dialog.
        tip.dismiss();

        // complete positions and regions but too little else (under 80 %): the completion tip
        app.post("api/user/updateResumeInfoV482", "data", "{\"uid\":\"" + uid + "\","
                + "\"resumeExpectPositions\":[{\"position\":\"技术\",\"position1\":\"Java开发\",\"positionId\":1,\"positionId1\":101}],"
                + "\"resumeExpectRegions\":[{\"province\":110000,\"city\":110100,\"district\":110105}]}");
        detail = openTemplate("小清新水彩模板");
        tapGuarded(detail, R.id.btn_enter);
        // Only part of the title is checked: the completion tip for a resume below 80 %.
        assertTrue(((TextView) dialog().findViewById(R.id.tv_title)).getText().toString().contains("生成简历效果更好"));

        // a V2 member template for a grade-1 non-member (as the Mine tab stores them): the membership page
        SyridexPreferenceManager.getInstance().setUserMemberLevel(0);
        SyridexPreferenceManager.getInstance().setApplyJobGrade(1);
        completeResume();
        detail = openTemplate("尊贵炫金模板");
        assertEquals("开通会员解锁所有模板", ((TextView) detail.findViewById(R.id.btn_enter)).getText().toString());
        tapGuarded(detail, R.id.btn_enter);
        Intent member = expectNext(MemberUserIntroActivity.class);
        // The membership screen is opened with the personal member home URL constant.
        assertEquals(SyridexInterfaceUrl.PERMEMBERHOME, member.getStringExtra("url"));
    }
}
