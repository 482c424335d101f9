/*
 * Drives the privacy settings screen in Robolectric and then checks both the widgets and the
 * records held by the backend behind AppRule. The switch tests flip a CompoundButton through
 * toggle(), which calls settle() so that pending requests and UI updates finish before the
 * asserts. user() and resume() read the stored state back. The blocking tests walk from the
 * privacy screen to the blocked-company list and then to the company search, building each screen
 * from the intent the previous tap recorded (AppRule.nextStarted()). They then check the list, the
 * backend's screens table and the full-time job feed.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.syridex.zhaopin.fragments.SsbFullTimeJobFragment;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.syridex.zhaopin.testing.AppRule.click;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.testing.AppRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Privacy switches (resume shown, public phone, SMS, part-time resume) and blocked companies. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyJobTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Reads a view's current text; the id must name a TextView, or the cast throws.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * toggle() flips the checked state the way a tap does and fires the switch's listener;
     * settle() then lets the resulting request and label update complete.
     */
    private static void toggle(Activity a, int id) {
        ((CompoundButton) a.findViewById(id)).toggle();
        AppRule.settle();
    }

    /** The stored user record of uid on the server. */
    private JSONObject user(String uid) throws Exception {
        // Scans the users table record by record, comparing uid with each record's id through
        // optString, so a record without an id never matches. No match fails the test instead of
        // returning null.
        JSONArray users = new JSONArray(app.backend().records("users"));
        for (int i = 0; i < users.length(); i++) {
            if (uid.equals(users.getJSONObject(i).optString("id"))) {
                return users.getJSONObject(i);
            }
        }
        throw new AssertionError("no user " + uid);
    }

    /**
     * Reads the resume through the same API the app calls and returns its detail object;
     * getJSONObject throws if the reply has no detail.
     */
    private JSONObject resume(String uid) throws Exception {
        return new JSONObject(app.post("api/user/getResumeInfo.do", "uid", uid)).getJSONObject("detail");
    }

    @Test
    public void switchesShowOrHideTheResumeAndThePhoneOnTheServer() throws Exception {
        // The uid is read from what this login stored locally, so the login must come first.
        app.loginSeeker("13800004001");
        String uid = SyridexUtil.getEid(AppRule.app());
        Activity privacy = AppRule.start(PrivacySettingActivity.class);
        // the local flag starts off (the "Mine" tab sets it from the profile)
        assertEquals("已隐藏", text(privacy, R.id.tv_resume_state));

        // show, then hide, the resume: workStatus 1 / 3 on the server and the local flag
        toggle(privacy, R.id.switch_resume);
        assertEquals("已展示", text(privacy, R.id.tv_resume_state));
        // Waits until the local flag turns on before reading the server value, so the request has
        // completed by the time workStatus is checked.
        settle(SyridexUtil::getResumeIsOpen);
        assertEquals(1, resume(uid).getInt("workStatus"));
        toggle(privacy, R.id.switch_resume);
        assertEquals("已隐藏", text(privacy, R.id.tv_resume_state));
        settle(() -> !SyridexUtil.getResumeIsOpen());
        assertEquals(3, resume(uid).getInt("workStatus"));

        // allow, then forbid, verified companies to call
        toggle(privacy, R.id.switch_phone);
        // The toast marks the reply; pubUserPhone is stored as a string flag, "1" for allowed and
        // "0" for forbidden.
        settle(() -> ShadowToast.showedToast("已允许认证企业电话联系我"));
        assertEquals("1", user(uid).getString("pubUserPhone"));
        toggle(privacy, R.id.switch_phone);
        settle(() -> ShadowToast.showedToast("已禁止认证企业电话联系我"));
        assertEquals("0", user(uid).getString("pubUserPhone"));
        // The local phone flag follows the switch as well as the server record.
        assertFalse(SyridexUtil.getPhoneIsOpen());

        // SMS notices
        toggle(privacy, R.id.switch_message);
        // The switch's starting state is not fixed by this test, so the state is read after the
        // toggle and the matching label, 已接收 or 已拒绝, is awaited.
        boolean receive = ((CompoundButton) privacy.findViewById(R.id.switch_message)).isChecked();
        settle(() -> (receive ? "已接收" : "已拒绝").equals(text(privacy, R.id.tv_message_state)));

        // a part-time resume cannot be shown before it is complete
        toggle(privacy, R.id.switch_resume_part);
        // Without a complete part-time resume the toggle is turned back, so the switch ends
        // unchecked and a dialog asks for the information.
        assertFalse(((CompoundButton) privacy.findViewById(R.id.switch_resume_part)).isChecked());
        Dialog ask = ShadowDialog.getLatestDialog();
        // The dialog's message is found through its window under the id text_un_login.
        assertEquals("请完善兼职信息", ((TextView) ask.getWindow().findViewById(R.id.text_un_login)).getText().toString());
    }

    @Test
    public void aBlockedCompanyIsFoundByNameListedAndUnblocked() throws Exception {
        // The employer login creates the company that the search finds, and the seeker login that
        // follows is the user who blocks it. The blocked row later shows the company name followed
        // by this employer's phone.
        app.loginEmployer("13800004002");
        app.loginSeeker("13800004003");
        Activity privacy = AppRule.start(PrivacySettingActivity.class);
        click(privacy, R.id.rl_shield);
        // The row tap only records an intent; AppRule.start builds the activity from it.
        Activity shield = AppRule.start(AppRule.nextStarted());
        ListView blocked = shield.findViewById(R.id.list_v);
        // The adapter is set only once the list loads, so both null and the count are checked; a
        // new seeker has no blocked companies.
        settle(() -> blocked.getAdapter() != null && blocked.getAdapter().getCount() == 0);

        click(shield, R.id.btn_add_shield);
        Activity search = AppRule.start(AppRule.nextStarted());
        assertEquals("添加屏蔽企业", text(search, R.id.text_top_title));
        type(search, R.id.edit_company_name_monitor, "测试科技");
        ListView names = search.findViewById(R.id.lv_corporate_name);
        // Part of the name is typed into the monitored field, and exactly one company must match
        // it.
        settle(() -> names.getAdapter().getCount() == 1);
        // A null view at position 0 selects the first match; the search screen finishes after
        // blocking it.
        names.performItemClick(null, 0, 0);
        settle(search::isFinishing);
        assertTrue(ShadowToast.showedToast("屏蔽成功"));

        // back on the list (it reloads on resume)
        Activity shield2 = AppRule.start(ShieldEnterpriseActivity.class);
        ListView blocked2 = shield2.findViewById(R.id.list_v);
        // Starting a new instance triggers that reload, and the list must then hold one row.
        settle(() -> blocked2.getAdapter() != null && blocked2.getAdapter().getCount() == 1);
        // Builds the first row through the adapter to read its label and reach its close icon.
        android.view.View row = blocked2.getAdapter().getView(0, null, blocked2);
        assertEquals("测试科技有限公司13800004002",
                ((TextView) row.findViewById(R.id.text_common_language)).getText().toString());
        row.findViewById(R.id.icon_close_common_language).performClick();
        settle(() -> blocked2.getAdapter().getCount() == 0);
        // Unblocking removes the stored record as well, leaving the backend's screens table empty.
        assertTrue(new JSONArray(app.backend().records("screens")).length() == 0);
    }

    /** A company blocked a second time is listed once. */
    @Test
    public void aCompanyBlockedTwiceIsListedOnce() throws Exception {
        // JobBoard.employer creates a company with this name; the seeker then blocks it twice
        // through the same search.
        JobBoard.employer(app, "13900004007", "星河科技有限公司");
        app.loginSeeker("13800004007");
        // Each pass opens the search screen directly and blocks its single match.
        for (int i = 0; i < 2; i++) {
            Activity search = AppRule.start(SearchEnterpriseActivity.class);
            type(search, R.id.edit_company_name_monitor, "星河");
            ListView names = search.findViewById(R.id.lv_corporate_name);
            settle(() -> names.getAdapter().getCount() == 1);
            names.performItemClick(null, 0, 0);
            settle(search::isFinishing);
        }
        Activity shield = AppRule.start(ShieldEnterpriseActivity.class);
        ListView blocked = shield.findViewById(R.id.list_v);
        settle(() -> blocked.getAdapter() != null && blocked.getAdapter().getCount() > 0);
        // The wait only asks for some rows, and this assert then demands exactly one, so a
        // duplicate from the second block fails here.
        assertEquals(1, blocked.getAdapter().getCount());
    }

    /** A company blocked by name on the privacy screens no longer shows its jobs in the full-time feed. */
    @Test
    public void aBlockedCompanysJobsLeaveTheFeed() throws Exception {
        // Two companies each post one job, and only the second is blocked below.
        JobBoard.job(app, JobBoard.employer(app, "13900004004", "保留科技有限公司"), "测试工程师", "6000", "9000");
        JobBoard.job(app, JobBoard.employer(app, "13900004005", "屏蔽科技有限公司"), "Java工程师", "8000", "12000");
        JobBoard.seeker(app, "13800004004");
        Activity privacy = AppRule.start(PrivacySettingActivity.class);
        click(privacy, R.id.rl_shield);
        click(AppRule.start(AppRule.nextStarted()), R.id.btn_add_shield);
        Activity search = AppRule.start(AppRule.nextStarted());
        type(search, R.id.edit_company_name_monitor, "屏蔽科技");
        ListView names = search.findViewById(R.id.lv_corporate_name);
        settle(() -> names.getAdapter().getCount() == 1);
        names.performItemClick(null, 0, 0);
        settle(search::isFinishing);

        // With the blocked company's job gone, the kept company's 测试工程师 is the first row of the
        // full-time feed.
        RecyclerView feed = JobBoard.feed(JobBoard.plazaWithResumeShown(), SsbFullTimeJobFragment.class);
        assertEquals("测试工程师", JobBoard.text(JobBoard.row(feed, 0), R.id.tv_position_name));
    }

    /** The SMS switch reads as it was left when the privacy screen is opened again. */
    @Test
    public void theSmsSwitchReadsAsLeftWhenOpenedAgain() {
        app.loginSeeker("13800004006");
        Activity privacy = AppRule.start(PrivacySettingActivity.class);
        // receive is the state the switch will have after the toggle, which is the opposite of its
        // starting state.
        boolean receive = !((CompoundButton) privacy.findViewById(R.id.switch_message)).isChecked();
        toggle(privacy, R.id.switch_message);
        String state = receive ? "已接收" : "已拒绝";
        settle(() -> state.equals(text(privacy, R.id.tv_message_state)));

        // A fresh instance of the screen must show the same label and switch state that were left.
        Activity again = AppRule.start(PrivacySettingActivity.class);
        assertEquals(state, text(again, R.id.tv_message_state));
        assertEquals(receive, ((CompoundButton) again.findViewById(R.id.switch_message)).isChecked());
    }
}
