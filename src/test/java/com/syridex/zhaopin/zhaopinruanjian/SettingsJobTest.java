/*
 * Robolectric tests that drive the settings screens of the app against the test backend reached
 * through AppRule. Each test logs in a seeker or an employer and starts a screen. It then clicks
 * views and waits with settle until a toast, a text or a finishing state appears. Last, it checks
 * which screen was started next, or what the backend stored or now answers. The private helpers
 * read a TextView's text, name the class of the next started activity, wait for a toast and click
 * a view inside a dialog's window.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.syridex.zhaopin.company.CompanyMyMessageActivity;
import com.syridex.zhaopin.company.UserMyMessageActivity2;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.ACache;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.syridex.zhaopin.testing.AppRule.click;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.testing.AppRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings hub, account and security, contact us, feedback, logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    /**
     * The rule instance gives the tests their logins, backend posts and backend records; the
     * static AppRule calls start screens, click views and wait.
     */
    @Rule
    public AppRule app = new AppRule();

    /**
     * Casts to TextView, so an id naming another kind of view fails with ClassCastException, and
     * an id absent from the screen fails with NullPointerException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Keeps only the class name, so callers compare it with Class.getName(); tests that also need
     * the intent's extras or flags call nextStarted themselves.
     */
    private static String started() {
        return AppRule.nextStarted().getComponent().getClassName();
    }

    /**
     * ShadowToast.showedToast looks through every toast shown so far, not only the latest, so an
     * earlier toast with the same text also ends the wait.
     */
    private static void awaitToast(String text) {
        settle(() -> ShadowToast.showedToast(text));
    }

    /** The view of a dialog's window. */
    private static void clickIn(Dialog dialog, int id) {
        // A missing id gives a NullPointerException here; the settle afterwards lets work posted
        // by the click run before the caller checks toasts, dialogs or started screens.
        dialog.getWindow().getDecorView().findViewById(id).performClick();
        AppRule.settle();
    }

    @Test
    public void settingsHubOpensEachSectionAndChecksForUpdates() {
        // The four section rows are clicked in order, and each click must be followed by the start
        // of its own screen, because started() reads the next started intent.
        app.loginSeeker("13800003001");
        Activity settings = AppRule.start(SyridexSettingActivity.class, new Intent().putExtra("flag", 1));
        assertEquals("设置", text(settings, R.id.text_top_title));

        click(settings, R.id.tv_account_security);
        assertEquals(AccountAndSecurityActivity.class.getName(), started());
        click(settings, R.id.tv_privacy_setting);
        assertEquals(PrivacySettingActivity.class.getName(), started());
        click(settings, R.id.tv_contact_we);
        assertEquals(SyridexContactWeActivity.class.getName(), started());
        click(settings, R.id.tv_feedback);
        assertEquals(SyridexYijianFankui.class.getName(), started());

        // No version is registered yet at this point, so the check must report the app as current
        // and must not start the update screen.
        click(settings, R.id.tv_check_update);
        awaitToast("已是最新版本");
        // Registers "99.0.0" under the same type "2" the other version tests use, so the second
        // check of the same row must start the update screen.
        app.backend().registerAppVersion("2", "99.0.0", "修复问题");
        click(settings, R.id.tv_check_update);
        assertEquals(SyridexUpdateActivity.class.getName(), started());
    }

    /** The update row reads the app's version, and a registered version no newer is no update. */
    @Test
    public void theUpdateRowReadsTheAppsVersionAndAnEqualOneIsNoUpdate() {
        app.loginSeeker("13800003009");
        // The registered version equals the app's own, which the row shows as "V4.8.2"; an equal
        // version is not newer, so the result is the same toast as with no version registered.
        app.backend().registerAppVersion("2", "4.8.2", "当前版本");
        Activity settings = AppRule.start(SyridexSettingActivity.class);
        assertEquals("V4.8.2", text(settings, R.id.tv_version));
        click(settings, R.id.tv_check_update);
        awaitToast("已是最新版本");
    }

    @Test
    public void theNewVersionDotIsSeenInTheUpdateRow() {
        app.loginSeeker("13800003008");
        // the Mine tab passes its "me" answer's needUpdate as "flag"
        Activity settings = AppRule.start(SyridexSettingActivity.class, new Intent().putExtra("flag", 1));
        // Being visible is not enough: the dot must have a size and sit inside the row's vertical
        // bounds in window coordinates.
        View dot = settings.findViewById(R.id.img_update_dot);
        View row = settings.findViewById(R.id.tv_check_update);
        assertTrue(dot.isShown());
        assertTrue(dot.getWidth() > 0 && dot.getHeight() > 0);
        int[] at = new int[2];
        int[] rowAt = new int[2];
        dot.getLocationInWindow(at);
        row.getLocationInWindow(rowAt);
        // For example, a row at y 400 with height 120 passes only if the dot's top is at least 400
        // and its bottom at most 520.
        assertTrue(at[1] >= rowAt[1] && at[1] + dot.getHeight() <= rowAt[1] + row.getHeight());
    }

    /** A newer Android version is registered than the app's own: settings opened from the Mine tab show the dot. */
    @Test
    public void aNewerRegisteredVersionShowsTheDotInSettingsOpenedFromTheMineTab() throws Exception {
        // Registered before login and before the Mine screen starts, so the Mine screen's answer
        // can already report the update when it arrives.
        app.backend().registerAppVersion("2", "4.9.0", "修复问题");
        app.loginSeeker("13800003010");
        Activity mine = AppRule.start(UserMyMessageActivity2.class);
        // Waits for the user's name, so the Mine screen's answer has been applied before the
        // setting row is tapped.
        settle(() -> "张小明".equals(text(mine, R.id.tv_username)));
        // Clears the activities the Mine screen started so far, so that nextStarted after the
        // click returns the settings intent.
        shadowOf(AppRule.app()).clearNextStartedActivities();
        click(mine, R.id.rl_setting);
        // Starts the intent exactly as the Mine screen built it, so its extras reach the settings
        // screen.
        Activity settings = AppRule.start(AppRule.nextStarted());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.img_update_dot).getVisibility());
    }

    /** An employer who has a password sees 修改密码 in account and security after a fresh login. */
    @Test
    public void anEmployerWithAPasswordIsOfferedAChangeAfterAFreshLogin() throws Exception {
        app.loginEmployer("13800003011");
        // the password was set earlier, on another phone
        app.post("api/user/updatePassword.do", "uid", SyridexUtil.getEid(AppRule.app()), "newPassword", "abc12345");
        Activity mine = AppRule.start(CompanyMyMessageActivity.class);
        // Waits until the employer's Mine screen has stored "hasPw" as "true" in ACache; only then
        // is the settings chain opened.
        settle(() -> "true".equals(ACache.get(AppRule.app()).getAsString("hasPw")));
        shadowOf(AppRule.app()).clearNextStartedActivities();
        click(mine, R.id.tv_setting);
        Activity settings = AppRule.start(AppRule.nextStarted());
        click(settings, R.id.tv_account_security);
        Activity account = AppRule.start(AppRule.nextStarted());
        assertEquals("修改密码", text(account, R.id.txt_update_password));
    }

    @Test
    public void passwordIsSetThenChangedOnlyWithTheRightOldOne() throws Exception {
        app.loginSeeker("13800003002");
        Activity account = AppRule.start(AccountAndSecurityActivity.class);
        settle(() -> "13800003002".equals(text(account, R.id.tip_phone)));
        // A new user has no password, so the row offers to set one, and the started intent carries
        // that same label in "flag".
        assertEquals("设置密码", text(account, R.id.txt_update_password));

        click(account, R.id.rel_update_password);
        Intent next = AppRule.nextStarted();
        assertEquals("设置密码", next.getStringExtra("flag"));
        Activity set = AppRule.start(next);
        type(set, R.id.edit_set_new_password, "abc12345");
        click(set, R.id.btn_change_pass);
        // The set screen finishes only after saving; starting the account screen anew then reads
        // the saved state.
        settle(set::isFinishing);

        // the account screen now offers a change
        Activity account2 = AppRule.start(AccountAndSecurityActivity.class);
        assertEquals("修改密码", text(account2, R.id.txt_update_password));
        click(account2, R.id.rel_update_password);
        Activity change = AppRule.start(AppRule.nextStarted());
        click(change, R.id.btn_change_pass);
        // An empty old password is refused before any request is made, so the toast is checked at
        // once rather than awaited.
        assertTrue(ShadowToast.showedToast("请填写旧密码"));
        type(change, R.id.edit_old_pass, "wrong000");
        type(change, R.id.edit_new_password, "xyz67890");
        click(change, R.id.btn_change_pass);
        // A wrong old password is refused by the backend, and the screen stays open for another
        // try.
        awaitToast("原密码错误");
        assertFalse(change.isFinishing());
        // Only the old-password field is corrected; the new password "xyz67890" typed before is
        // kept.
        type(change, R.id.edit_old_pass, "abc12345");
        click(change, R.id.btn_change_pass);
        settle(change::isFinishing);

        String uid = SyridexUtil.getEid(AppRule.app());
        // Uses the new password as oldPassword; status 1 means the backend accepted it, which
        // proves the change stored "xyz67890".
        assertEquals(1, new JSONObject(app.post("api/user/updatePassword.do", "uid", uid,
                "oldPassword", "xyz67890", "newPassword", "xyz67890")).getInt("status"));
    }

    /** The first text field a person sees on a screen (top to bottom), or null. */
    private static EditText firstShownField(View view) {
        // Depth-first in child order, with isShown skipping fields that are hidden themselves or
        // sit under a hidden parent.
        if (view instanceof EditText && view.isShown()) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText field = firstShownField(((ViewGroup) view).getChildAt(i));
                if (field != null) {
                    return field;
                }
            }
        }
        return null;
    }

    @Test
    public void aPasswordSetInTheFirstFieldShownLogsIn() throws Exception {
        String phone = "13800003007";
        app.loginSeeker(phone);
        Activity account = AppRule.start(AccountAndSecurityActivity.class);
        click(account, R.id.rel_update_password);
        Activity set = AppRule.start(AppRule.nextStarted());
        // Fills whichever field the set-password screen shows first rather than a fixed id; settle
        // lets the screen react before the button's enabled state is checked.
        firstShownField(set.getWindow().getDecorView()).setText("abc12345");
        settle();
        assertTrue(set.findViewById(R.id.btn_change_pass).isEnabled());
        click(set, R.id.btn_change_pass);
        settle(set::isFinishing);

        // the password logs in on the login screen's password page
        SyridexLoginActivity login = AppRule.start(SyridexLoginActivity.class);
        // The login screen's password page, as found by the helper in ResetPasswordJobTest.
        View page = ResetPasswordJobTest.passwordPage(login);
        ((TextView) page.findViewById(R.id.edit_get_password_number)).setText(phone);
        ((TextView) page.findViewById(R.id.edit_login_password)).setText("abc12345");
        page.findViewById(R.id.btn_next_getpassword).performClick();
        // A successful password login starts the main screen.
        assertEquals(SyridexMainActivity2.class.getName(), started());
    }

    @Test
    public void settingAPasswordAsksForItOnceNotAgain() throws Exception {
        app.loginSeeker("13800003009");
        Activity account = AppRule.start(AccountAndSecurityActivity.class);
        click(account, R.id.rel_update_password);
        Activity set = AppRule.start(AppRule.nextStarted());
        // the only field shown when no password exists yet
        String hint = firstShownField(set.getWindow().getDecorView()).getHint().toString();
        // The hint is the failure message, so a failing run shows which hint the field had.
        assertFalse(hint, hint.contains("再次"));
    }

    @Test
    public void phoneIsChangedWithAnSmsCodeThirdPartyAccountsUnbindAndDeletionGoesToSupport() throws Exception {
        app.loginSeeker("13800003003");
        String uid = SyridexUtil.getEid(AppRule.app());
        Activity account = AppRule.start(AccountAndSecurityActivity.class);
        settle(() -> "13800003003".equals(text(account, R.id.tip_phone)));

        click(account, R.id.rel_update_phone);
        Intent next = AppRule.nextStarted();
        Activity phone = AppRule.start(next);
        type(phone, R.id.edit_phonenumber, "13800003933");
        click(phone, R.id.btn_post_code);
        // The code exists only after the backend has handled the send request, so the test waits
        // for it before typing.
        settle(() -> app.backend().lastCode("13800003933") != null);
        type(phone, R.id.edit_code, app.backend().lastCode("13800003933"));
        click(phone, R.id.btn_next_step);
        settle(phone::isFinishing);
        Intent result = shadowOf(phone).getResultIntent();
        // The result is handed back by hand; the intent the account screen started is passed so
        // the shadow can match it to its request code.
        shadowOf(account).receiveResult(next, shadowOf(phone).getResultCode(), result);
        assertEquals("13800003933", text(account, R.id.tip_phone));
        assertEquals("13800003933", new JSONObject(app.post("api/user/accountAndSecurity.do", "userId", uid))
                .getString("phone"));

        // no WeChat or QQ app here: binding cannot start
        click(account, R.id.rl_wechat);
        awaitToast("请安装微信");
        click(account, R.id.rl_qq);
        awaitToast("授权失败");

        // a WeChat account bound earlier is shown and can be unbound
        app.post("api/user/thirdPartyBinding.do", "UID", uid, "OpenID", "wx-openid-1", "type", "1",
                "nickName", "小明的微信");
        Activity again = AppRule.start(AccountAndSecurityActivity.class);
        settle(() -> "小明的微信".equals(text(again, R.id.tip_wechat)));
        click(again, R.id.rl_wechat);
        // The confirm button of the dialog that tapping a bound account opens unbinds it; the
        // label then returns to "点击绑定" and the backend answer loses its "wechat" key.
        clickIn(ShadowDialog.getLatestDialog(), R.id.rel_goto_shenhe);
        settle(() -> "点击绑定".equals(text(again, R.id.tip_wechat)));
        assertFalse(new JSONObject(app.post("api/user/accountAndSecurity.do", "userId", uid)).has("wechat"));

        // deleting the account goes through customer service: their WeChat id is copied
        click(again, R.id.rl_cancellation);
        Activity delete = AppRule.start(AppRule.nextStarted());
        click(delete, R.id.btn_cancel_account);
        // Confirming the deletion dialog copies the support id to the clipboard and shows a toast.
        clickIn(ShadowDialog.getLatestDialog(), R.id.tv_sure_publish);
        assertTrue(ShadowToast.showedToast("微信号复制成功"));
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                AppRule.app().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("1000000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void contactPageSavesItsQrCodeToTheAlbum() {
        app.loginSeeker("13800003004");
        // Storage is allowed before the long click, so saving goes straight through without a
        // permission request.
        shadowOf(AppRule.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity contact = AppRule.start(SyridexContactWeActivity.class);
        assertEquals("联系我们", text(contact, R.id.text_top_title));

        contact.findViewById(R.id.img_qr_code).performLongClick();
        clickIn(ShadowDialog.getLatestDialog(), R.id.save_picture);
        awaitToast("保存成功");
        java.util.List<Intent> sent = shadowOf(AppRule.app()).getBroadcastIntents();
        // The last broadcast must be a media-scanner scan whose path names the saved image, and
        // that file must hold data.
        Intent scan = sent.get(sent.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertTrue(new File(scan.getData().getPath()).length() > 0);
    }

    @Test
    public void contactPageSavesItsQrCodeOnceStorageIsAllowed() {
        app.loginSeeker("13800003014");
        SyridexContactWeActivity contact = AppRule.start(SyridexContactWeActivity.class);
        contact.findViewById(R.id.img_qr_code).performLongClick();
        clickIn(ShadowDialog.getLatestDialog(), R.id.save_picture);
        // Without the grant, the save click asks for storage; the test grants it and then delivers
        // the result to the screen itself.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(contact).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);

        shadowOf(AppRule.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        contact.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        awaitToast("保存成功");
    }

    @Test
    public void feedbackNeedsTextAndReachesTheServer() throws Exception {
        app.loginSeeker("13800003005");
        Activity feedback = AppRule.start(SyridexYijianFankui.class);
        click(feedback, R.id.text_top_regist);
        // Empty feedback is refused with a toast shown at once, before any request.
        assertTrue(ShadowToast.showedToast("请输入您的意见或建议"));

        type(feedback, R.id.edit_feedback, "希望增加夜班岗位的筛选");
        click(feedback, R.id.text_top_regist);
        awaitToast("感谢您的反馈");
        assertTrue(feedback.isFinishing());
        // The backend stores feedback as a JSON array; exactly one entry must exist, with the
        // typed text and the logged-in user's id.
        JSONArray stored = new JSONArray(app.backend().records("feedbacks"));
        assertEquals(1, stored.length());
        assertEquals("希望增加夜班岗位的筛选", stored.getJSONObject(0).getString("content"));
        assertEquals(SyridexUtil.getEid(AppRule.app()), stored.getJSONObject(0).getString("uid"));
    }

    @Test
    public void logOutClearsTheLocalUserAndReturnsToLogin() {
        app.loginEmployer("13800003006");
        assertTrue(SyridexUtil.checkLogin(AppRule.app()));
        Activity settings = AppRule.start(SyridexSettingActivity.class);

        click(settings, R.id.tv_logout);
        Intent next = AppRule.nextStarted();
        assertEquals(SyridexLoginActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK ensures that the login screen replaces the old task, so back
        // cannot return to screens of the logged-out user.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(settings.isFinishing());
        assertFalse(SyridexUtil.checkLogin(AppRule.app()));
        // Logging out empties the stored user id and makes the role read "已退出".
        assertEquals("", SyridexUtil.getEid(AppRule.app()));
        assertEquals("已退出", SyridexUtil.checkUserRole(AppRule.app()));
    }
}
