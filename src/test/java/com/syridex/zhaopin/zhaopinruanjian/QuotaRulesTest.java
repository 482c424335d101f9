/*
 * Checks the job-posting quota using EmployerDesk helpers that post jobs through the API and tap
 * views. Per these tests, three open jobs use up the free allowance. The first test pauses one of
 * four jobs and then expects both bringing it back online and starting a new post to open
 * BuyMemberDialog. It also expects a failed Alipay payment to leave one unpaid order and the quota
 * unchanged. The second test submits a fourth job through the form and expects the server to
 * refuse it, while the third shows that a posting card bought with points lets a fourth job
 * through.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syridex.zhaopin.backend.PointsGrant;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.dialog.BuyMemberDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.syridex.zhaopin.testing.AppRule.nextStarted;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.testing.AppRule.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Buying quota. With the free jobs used up, posting and going online ask to buy (BuyMemberDialog),
 * an unpaid purchase grants nothing, and the server refuses a job posted past the quota.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotaRulesTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void withTheFreeJobsUsedUpPostingAsksToBuyAndAnUnpaidPurchaseGrantsNothing() throws Exception {
        app.loginEmployer("13700000081");
        String uid = SyridexUtil.getEid(null);
        String paused = EmployerDesk.postJob(app, uid, "前台接待");
        // Status 0 pauses the first job, so the three posted by the loop below are the open ones
        // and the allowance is used up.
        app.post("api/job/updateStatus.do", "id", paused, "status", "0");
        for (String name : new String[]{"Java工程师", "测试工程师", "运维工程师"}) {
            EmployerDesk.postJob(app, uid, name);
        }

        FragmentActivity manage = (FragmentActivity) start(PositionManagementActivity.class);
        // fullTimeList waits for all four jobs; row 3, the last one, is taken as the paused job.
        ListView list = PositionManagementJobTest.fullTimeList(manage, 4);
        // going back online needs a free job: the paused one asks to buy
        EmployerDesk.tap(PositionManagementJobTest.row(list, 3), R.id.lin_online);
        assertBuyMemberDialog("职位发布数量不足");
        // The job stays at status 0 because the dialog appears in place of the status change.
        assertEquals("0", EmployerDesk.jobStatus(app, uid, "前台接待"));

        // so does posting a new one
        EmployerDesk.tap(manage, R.id.btn_fabu_position);
        // The post-type chooser is built from the intent the tap recorded.
        Activity postType = start(nextStarted());
        EmployerDesk.tap(postType, R.id.iv_quanzhi);
        assertBuyMemberDialog("职位发布数量不足");

        // The dialog's upgrade button leads to the membership intro page.
        EmployerDesk.clickInDialog(R.id.btn_upgrade_tips_click);
        assertEquals(MemberIntroActivity.class.getName(), nextStarted().getComponent().getClassName());
        // the intro page's buy button (its web bridge) opens the membership purchase; pay by Alipay
        Activity pay = start(MemberPayActivity.class, new Intent().putExtra("from", "noMember"));
        // Waits until the price label is non-empty and no longer contains the text count, so the
        // prices have loaded before paying.
        settle(() -> ((TextView) pay.findViewById(R.id.tv_count_100)).getText().length() > 0
                && !((TextView) pay.findViewById(R.id.tv_count_100)).getText().toString().contains("count"));
        EmployerDesk.tap(pay, R.id.rl_ali);
        EmployerDesk.tap(pay, R.id.tv_go_to_pay);
        // The payment attempt ends with the 支付失败 toast.
        settle(() -> "支付失败".equals(EmployerDesk.lastToast()));

        // the order stays unpaid and the quota is what it was
        JsonArray orders = EmployerDesk.json(app.post("api/pay/getPayList.do", "uid", uid)).getAsJsonArray("details");
        // Exactly one order exists, and it is marked 未支付.
        assertEquals(1, orders.size());
        assertEquals("未支付", orders.get(0).getAsJsonObject().get("payTypeStr").getAsString());
        JsonObject own = EmployerDesk.json(app.post("api/enterprise/getJobs.do", "eid", uid));
        // releaseJobCount and memberShipLevel both stay 0, and the chooser still asks the employer
        // to buy.
        assertEquals(0, own.get("releaseJobCount").getAsInt());
        assertEquals(0, own.get("memberShipLevel").getAsInt());
        EmployerDesk.tap(postType, R.id.iv_quanzhi);
        assertBuyMemberDialog("职位发布数量不足");
    }

    @Test
    public void serverRefusesAJobPostedPastTheFreeJobsAndTheFormOffersMembership() throws Exception {
        app.loginEmployer("13700000082");
        String uid = SyridexUtil.getEid(null);
        for (String name : new String[]{"Java工程师", "测试工程师", "运维工程师"}) {
            EmployerDesk.postJob(app, uid, name);
        }
        // the applications page posts with a count of 1 whatever is left: the server decides
        Intent intent = new Intent().putExtra("type", 1).putExtra("pos", "技术").putExtra("pos1", "Java开发")
                .putExtra("posId", 1).putExtra("posId1", 101).putExtra("eid", uid);
        // The form is opened with the position extras set directly, and eid ties it to this
        // employer.
        Activity form = start(SyridexChangeCompanyPositionActivity.class, intent);
        PostJobJobTest.fillForm(form, "架构师");
        EmployerDesk.tap(form, R.id.btn_company_issue_submit);
        // txt_enter confirms the submit dialog, and the server's refusal then brings up
        // BuyMemberDialog.
        EmployerDesk.clickInDialog(R.id.txt_enter);
        settle(() -> EmployerDesk.lastDialog() instanceof BuyMemberDialog);
        // Still three jobs, so the fourth was not stored.
        assertEquals(3, EmployerDesk.jobs(app, uid).size());
        // with what a membership grants: the monthly membership's 10 open jobs
        TextView grants = EmployerDesk.lastDialog().findViewById(R.id.tv_content1);
        // The content label fills in after the dialog shows, so the test waits for the exact text.
        settle(() -> "开通会员可发布10".equals(grants.getText().toString()));
    }

    /** With the free jobs used up, a posting card bought with 班币 posts one more job. */
    @Test
    public void aPostingCardBoughtWithPointsPostsAJobPastTheFreeJobs() throws Exception {
        app.loginEmployer("13700000083");
        String uid = SyridexUtil.getEid(null);
        // Grants the employer 9000 班币 before the posting cards are bought with them.
        PointsGrant.award(app.backend(), "13700000083", 9000);
        EmployerDesk.buyFiveCardsWithPoints("1", "发布卡");
        for (String name : new String[]{"Java工程师", "测试工程师", "运维工程师"}) {
            EmployerDesk.postJob(app, uid, name);
        }
        FragmentActivity manage = (FragmentActivity) start(PositionManagementActivity.class);
        // Waits for the three jobs to load before starting a new post.
        PositionManagementJobTest.fullTimeList(manage, 3);
        EmployerDesk.tap(manage, R.id.btn_fabu_position);
        EmployerDesk.tap(start(nextStarted()), R.id.iv_quanzhi);
        // With a card held, the chooser's tap leads to a dialog whose button_sure goes on to the
        // position picker.
        EmployerDesk.clickInDialog(R.id.button_sure);

        Activity picker = start(nextStarted());
        AppRule.type(picker, R.id.edit_want_position, "Java");
        ListView found = picker.findViewById(R.id.lv_want_position);
        // Passes the row view built by the adapter so the click handler has one to read; the first
        // match for Java is chosen.
        found.performItemClick(found.getAdapter().getView(0, null, found), 0, 0);
        Activity form = start(nextStarted());
        PostJobJobTest.fillForm(form, "架构师");
        EmployerDesk.tap(form, R.id.btn_company_issue_submit);
        EmployerDesk.clickInDialog(R.id.txt_enter);
        // The fourth job appears once the card is used.
        settle(() -> EmployerDesk.jobs(app, uid).size() == 4);
    }

    /**
     * Checks that the latest dialog is a showing BuyMemberDialog and compares its tv_title text;
     * the instanceof check comes first, so a different dialog fails with a readable message.
     */
    private static void assertBuyMemberDialog(String title) {
        Dialog dialog = EmployerDesk.lastDialog();
        assertTrue("not the membership dialog: " + dialog, dialog instanceof BuyMemberDialog);
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
    }
}
