package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syridex.zhaopin.backend.PointsGrant;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.syridex.zhaopin.testing.AppRule.click;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Member centre, buying a membership or a prop card (always unpaid here), purchase history. */
@RunWith(RobolectricTestRunner.class)
public class MembershipJobTest {

    @Rule
    public AppRule app = new AppRule();

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private JSONArray orders() throws Exception {
        String uid = SyridexUtil.getEid(AppRule.app());
        return new JSONObject(app.post("api/pay/getPayList.do", "uid", uid, "orderFrom", "1")).getJSONArray("details");
    }

    @Test
    public void memberCentreShowsLevelAndRemainingQuotasAndOpensPurchaseHistory() throws Exception {
        app.loginEmployer("13800001001");
        EmployerDesk.postJob(app, SyridexUtil.getEid(AppRule.app()), "Java工程师");
        Activity centre = AppRule.start(MemberActivity.class, new Intent().putExtra("membershipLevel", 1));

        settle(() -> "普通用户".equals(text(centre, R.id.tv_member_name)));
        assertEquals("有效期：永久有效", text(centre, R.id.tv_youxiaoqi));
        // the free quotas less what was used: one of three jobs posted, no refresh, chat or call yet today
        assertEquals("3", text(centre, R.id.tv_money));
        assertEquals("2", text(centre, R.id.tv_money_fabu));
        assertEquals("3", text(centre, R.id.tv_money_refresh));
        assertEquals("10", text(centre, R.id.tv_money_chat));

        click(centre, R.id.text_top_regist);
        assertEquals(PurchaseRecordActivity.class.getName(), AppRule.nextStarted().getComponent().getClassName());
    }

    @Test
    public void membershipPaidByAlipayOrWechatStaysUnpaidAndGrantsNothing() throws Exception {
        app.loginEmployer("13800001002");
        MemberPayActivity pay = AppRule.start(MemberPayActivity.class, new Intent().putExtra("from", "noMember"));
        settle(() -> "月度会员".equals(text(pay, R.id.tv_count_100)));
        // no points to deduct: the points switch is hidden
        assertEquals("暂无班币可进行抵扣", text(pay, R.id.tv_jifen));
        assertEquals(View.GONE, pay.findViewById(R.id.switch_score).getVisibility());

        // the quarterly plan by Alipay: the order is stored, Alipay answers "cancelled"
        click(pay, R.id.rl_taocan2);
        assertEquals("当前尚未开通季度会员", text(pay, R.id.tv_fu_title));
        assertEquals("¥80.0", text(pay, R.id.tv_money));
        click(pay, R.id.rl_ali);
        click(pay, R.id.tv_go_to_pay);
        settle(() -> ShadowToast.showedToast("支付失败"));
        assertEquals(1, orders().length());
        assertEquals("未支付", orders().getJSONObject(0).getString("payTypeStr"));

        // by WeChat Pay: a second order; WeChat's return leads to the server's (unpaid) result
        ShadowToast.reset();
        click(pay, R.id.rl_wechat);
        click(pay, R.id.tv_go_to_pay);
        settle(() -> {
            try {
                return orders().length() == 2;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // WeChat hands the cancelled payment to the app's WXPayEntryActivity, which closes
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle extras = new Bundle();
        cancelled.toBundle(extras);
        Activity entry = AppRule.start(WXPayEntryActivity.class, new Intent().putExtras(extras));
        assertTrue(entry.isFinishing());
        settle(() -> ShadowToast.showedToast("支付失败"));

        // closing opens no member centre, and the server still knows no membership
        pay.onBackPressed();
        assertTrue(pay.isFinishing());
        assertNull(shadowOf(AppRule.app()).getNextStartedActivity());
        String uid = SyridexUtil.getEid(AppRule.app());
        assertEquals("普通用户", new JSONObject(app.post("api/enterprise/getMemberInfo.do", "eid", uid))
                .getString("memberLevelName"));
    }

    /**
     * Points the app awards (the first work experience and the first education, 150 each) show on
     * the membership page and count off its price.
     */
    @Test
    public void earnedPointsCountOffTheMembershipPrice() throws Exception {
        app.loginSeeker("13800001005");
        String uid = SyridexUtil.getEid(AppRule.app());
        String resumeId = SyridexUtil.getResumeId();
        // as the work-experience and education screens post them
        app.post("api/user/addResumeWorkExperience.do", "resumeId", resumeId, "positionName", "服务员",
                "enterpriseName", "海底捞", "startDate", "2019-01-01 00:00:00", "finishDate", "2020-01-01 00:00:00",
                "workContent", "点餐、传菜", "showResume", "1");
        app.post("api/user/updateResumeInfoV482", "uid", uid, "id", resumeId, "degree", "5", "schoolName", "北京大学");

        MemberPayActivity pay = AppRule.start(MemberPayActivity.class, new Intent().putExtra("from", "noMember"));
        settle(() -> "可用300班币抵扣3.0元".equals(text(pay, R.id.tv_jifen)));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.switch_score).getVisibility());
        assertEquals("¥27", text(pay, R.id.tv_money));
    }

    /** A membership bought wholly with points reads as paid by points and raises the member centre's quotas. */
    @Test
    public void membershipBoughtWithPointsReadsAsPaidByPointsAndRaisesTheQuotas() throws Exception {
        buyMembershipWithPoints("13800001006");

        Activity history = AppRule.start(PurchaseRecordActivity.class);
        ListView list = history.findViewById(R.id.lv_purchase_record);
        settle(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("班币支付", ((TextView) row.findViewById(R.id.operation_source)).getText().toString());

        // the monthly membership's quotas: 10 jobs, 10 refreshes, 50 chats and 10 calls a day
        Activity centre = AppRule.start(MemberActivity.class, new Intent().putExtra("membershipLevel", 1));
        settle(() -> "月度会员".equals(text(centre, R.id.tv_member_name)));
        assertEquals("10", text(centre, R.id.tv_money_fabu));
        assertEquals("10", text(centre, R.id.tv_money_refresh));
        assertEquals("50", text(centre, R.id.tv_money_chat));
        assertEquals("10", text(centre, R.id.tv_money));
    }

    /** After a membership bought with points, the Mine tab's 会员中心 opens the member centre, not the intro. */
    @Test
    public void aBoughtMembershipOpensTheMemberCentreFromTheMineTab() throws Exception {
        buyMembershipWithPoints("13800001007");

        // the role choice's 来招人 reads the company's state, membership level included
        click(AppRule.start(SyridexStartSelectActivity.class), R.id.rel_search_person);
        settle();
        shadowOf(AppRule.app()).clearNextStartedActivities();
        click(AppRule.start(com.syridex.zhaopin.company.CompanyMyMessageActivity.class), R.id.tv_member_center);
        Intent next = AppRule.nextStarted();
        assertEquals(MemberActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("membershipLevel", 0));
    }

    /**
     * After a membership bought with points and a new login, the Mine tab's own "me"
     * answer carries the level, so its 会员中心 opens the member centre, not the intro.
     */
    @Test
    public void aBoughtMembershipOpensTheMemberCentreFromTheMineTabAfterLoggingInAgain() throws Exception {
        buyMembershipWithPoints("13800001008");
        app.login("13800001008");
        shadowOf(AppRule.app()).clearNextStartedActivities();

        Activity mine = AppRule.start(com.syridex.zhaopin.company.CompanyMyMessageActivity.class);
        // the tab's own "me" answer has come back with the level
        settle(() -> SyridexPreferenceManager.getInstance().getMemberShipLevel() == 1);
        click(mine, R.id.tv_member_center);
        Intent next = AppRule.nextStarted();
        assertEquals(MemberActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("membershipLevel", 0));
    }

    /** Straight after buying, with the Mine tab open meanwhile, its 会员中心 opens the member centre on return. */
    @Test
    public void aMembershipBoughtWhileTheMineTabIsOpenOpensTheMemberCentreOnReturn() throws Exception {
        app.loginEmployer("13800001009");
        ActivityController<com.syridex.zhaopin.company.CompanyMyMessageActivity> mine =
                Robolectric.buildActivity(com.syridex.zhaopin.company.CompanyMyMessageActivity.class).setup();
        settle();
        mine.pause().stop();
        payMembershipWithPoints("13800001009", R.id.rl_taocan1);
        mine.restart().resume();

        settle(() -> SyridexPreferenceManager.getInstance().getMemberShipLevel() == 1);
        shadowOf(AppRule.app()).clearNextStartedActivities();
        click(mine.get(), R.id.tv_member_center);
        assertEquals(MemberActivity.class.getName(), AppRule.nextStarted().getComponent().getClassName());
    }

    /** A seeker's bought membership shows on the Mine tab (尊享会员, not 开通会员). */
    @Test
    public void aSeekersBoughtMembershipShowsOnTheMineTab() throws Exception {
        app.loginSeeker("13800001010");
        payMembershipWithPoints("13800001010", R.id.rl_taocan1);
        Activity mine = AppRule.start(com.syridex.zhaopin.company.UserMyMessageActivity2.class);
        settle(() -> "尊享会员".equals(text(mine, R.id.tv_open_member)));
        assertTrue(SyridexPreferenceManager.getInstance().getisMember());
    }

    @Test
    public void propCardPaidByAlipayStaysUnpaidAndReturnsNoCards() throws Exception {
        app.loginEmployer("13800001003");
        PropPayActivity pay = AppRule.start(PropPayActivity.class, new Intent().putExtra("id", "2")
                .putExtra("name", "刷新卡").putExtra("description", "把职位刷新到列表前面").putExtra("imgUrl", ""));
        assertEquals("刷新卡", text(pay, R.id.tv_title));
        settle(() -> "5张".equals(text(pay, R.id.tv_count)));
        assertEquals("20.0", text(pay, R.id.tv_money));

        click(pay, R.id.rl_taocan3);
        click(pay, R.id.rl_ali);
        click(pay, R.id.tv_go_to_pay);
        settle(() -> ShadowToast.showedToast("支付失败"));
        assertEquals(1, orders().length());
        assertFalse(pay.isFinishing());
    }

    /** With 班币 deduction turned off, choosing another package still tells the 班币 the user could use. */
    @Test
    public void thePointsLineKeepsTheUsersPointsWhenThePackageChangesWithDeductionOff() throws Exception {
        app.loginEmployer("13800001030");
        PointsGrant.award(app.backend(), "13800001030", 1000);
        PropPayActivity pay = AppRule.start(PropPayActivity.class, new Intent().putExtra("id", "2")
                .putExtra("name", "刷新卡").putExtra("description", "把职位刷新到列表前面").putExtra("imgUrl", ""));
        settle(() -> "5张".equals(text(pay, R.id.tv_count)));
        click(pay, R.id.switch_score);
        assertFalse(((android.widget.CompoundButton) pay.findViewById(R.id.switch_score)).isChecked());

        click(pay, R.id.rl_taocan3);
        assertEquals("35.0", text(pay, R.id.tv_money));
        assertEquals("可用1000班币抵扣10.0元", text(pay, R.id.tv_jifen));
    }

    @Test
    public void purchaseHistoryListsTheUsersOrders() throws Exception {
        app.loginEmployer("13800001004");
        String uid = SyridexUtil.getEid(AppRule.app());
        app.post("api/pay/signParams.do", "order.uid", uid, "order.orderMoney", "30.0", "order.payMoney", "30",
                "orderCatalog", "1", "memberProduct.id", "1", "order.orderFrom", "1");
        Activity history = AppRule.start(PurchaseRecordActivity.class);

        ListView list = history.findViewById(R.id.lv_purchase_record);
        settle(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("月度会员", ((TextView) row.findViewById(R.id.credit_title)).getText().toString());
        assertEquals("¥30.0", ((TextView) row.findViewById(R.id.credit_score)).getText().toString());
        assertEquals("未支付", ((TextView) row.findViewById(R.id.operation_source)).getText().toString());
    }

    /** The tip after a first purchase tells of the package opened, monthly or quarterly, and closes into the member centre. */
    @Test
    public void theMemberTipTellsOfTheMonthlyOrQuarterlyMembershipOpened() throws Exception {
        JobBoard.forgetEarlierTests();
        buyMembershipWithPoints("13800001011");
        assertEquals("恭喜您成功开通月度会员，会员权益已到账", tip());
        // 我知道了 leaves the pay screen as its back does, into the member centre
        shadowOf(AppRule.app()).clearNextStartedActivities();
        EmployerDesk.clickInDialog(R.id.text_goto_login);
        assertEquals(MemberActivity.class.getName(), AppRule.nextStarted().getComponent().getClassName());
        buyMembershipWithPoints("13800001012", R.id.rl_taocan2);
        assertEquals("恭喜您成功开通季度会员，会员权益已到账", tip());
    }

    /** A renewal while a membership runs extends it from its end: a quarter, then a month on top. */
    @Test
    public void aRenewalExtendsTheMembershipFromItsEnd() throws Exception {
        buyMembershipWithPoints("13800001013", R.id.rl_taocan2);
        payMembershipWithPoints("13800001013", R.id.rl_taocan1);
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy.MM.dd");
        String range = "有效期：" + day.format(new java.util.Date()) + "～"
                + day.format(new java.util.Date(System.currentTimeMillis() + (90 + 30) * 24L * 3600 * 1000));
        Activity centre = AppRule.start(MemberActivity.class, new Intent().putExtra("membershipLevel", 1));
        settle(() -> range.equals(text(centre, R.id.tv_youxiaoqi)));
    }

    /** A second purchase in one visit, while the first membership runs, is told as a renewal. */
    @Test
    public void aSecondPurchaseInOneVisitIsToldAsARenewal() throws Exception {
        buyMembershipWithPoints("13800001014");
        payMembershipWithPoints("13800001014", R.id.rl_taocan2);
        assertEquals("续费成功，会员有效期已延长", tip());
    }

    /** The words of the tip shown once the purchase is through. */
    private static String tip() {
        settle(() -> ShadowDialog.getLatestDialog().findViewById(R.id.text_interview_title) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_interview_title)).getText().toString();
    }

    /** A member with the day's refreshes used is offered refresh cards (刷新卡), the card a refresh uses. */
    @Test
    public void aMemberWithNoRefreshesLeftIsOfferedRefreshCards() throws Exception {
        buyMembershipWithPoints("13800001015");
        String job = EmployerDesk.postJob(app, SyridexUtil.getEid(null), "Java工程师");
        for (int i = 0; i < 10; i++) {
            app.post("api/job/refresh.do", "id", job);
        }
        android.support.v4.app.FragmentActivity manage = AppRule.start(PositionManagementActivity.class);
        EmployerDesk.tap(PositionManagementJobTest.row(PositionManagementJobTest.fullTimeList(manage, 1), 0), R.id.lin_refresh);
        settle(() -> ShadowDialog.getLatestDialog() instanceof com.syridex.zhaopin.views.dialog.BuyPropCardDialog);
        TextView first = ShadowDialog.getLatestDialog().findViewById(R.id.tv_prop_card1);
        settle(() -> "刷新卡x1".equals(first.getText().toString()));
    }

    private void buyMembershipWithPoints(String phone) throws Exception {
        buyMembershipWithPoints(phone, R.id.rl_taocan1);
    }

    /** Logs in an employer with enough points and buys the chosen package wholly with points. */
    private void buyMembershipWithPoints(String phone, int plan) throws Exception {
        app.loginEmployer(phone);
        payMembershipWithPoints(phone, plan);
    }

    /** Gives the logged-in user of a phone enough points and buys the chosen package wholly with points. */
    private void payMembershipWithPoints(String phone, int plan) throws Exception {
        PointsGrant.award(app.backend(), phone, 9000);
        int before = orders().length();
        MemberPayActivity pay = AppRule.start(MemberPayActivity.class, new Intent().putExtra("from", "noMember"));
        settle(() -> "月度会员".equals(text(pay, R.id.tv_count_100)));
        click(pay, plan);
        settle(() -> "¥0".equals(text(pay, R.id.tv_money)));
        click(pay, R.id.tv_go_to_pay);
        EmployerDesk.clickInDialog(R.id.tv_sure_publish);
        settle(() -> {
            try {
                return orders().length() == before + 1;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
