/*
 * Drives the employer onboarding form and its editors under Robolectric. Each editor is opened by
 * tapping the form, filled, and finished, and then returnResult replays the finished screen's
 * result code and intent to the screen that started it, as the system would. fillCompany chains
 * the name, address, welfare and introduction editors in that order, with the map picker nested
 * inside the address screen. The submitting tests then read the company back from the backend
 * through getMeV2 and look for the saved fields in its JSON. Other tests cover an existing
 * company's address carrying over, a raw touch on the full-name prompt, the located address text,
 * the introduction example and the order of the validation toasts.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.syridex.zhaopin.testing.AppRule.app;
import static com.syridex.zhaopin.testing.AppRule.click;
import static com.syridex.zhaopin.testing.AppRule.nextStarted;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.testing.AppRule.type;
import static com.syridex.zhaopin.zhaopinruanjian.UserInfo2JobTest.pause;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Employer onboarding (CorporatePersonalInfoActivity2) with its editors: company name
 * (SyridexCompanyNameMonitorActivity), address (CompanyAddressActivity and the map picker),
 * welfare (SyridexMyExpectActivity) and introduction (SyridexChangeIntroduceActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class CorporatePersonalInfo2JobTest {

    @Rule
    public AppRule app = new AppRule();

    /** The extras the first-time profile form passes on for an employer. */
    private static Intent fromProfileForm() {
        // Birthday is in "yyyy-MM-dd HH:mm:ss" form, and origin "login" is the value the employer
        // path of the first form passes on.
        return new Intent().putExtra("origin", "login").putExtra("head", "").putExtra("name", "李经理")
                .putExtra("gender", "0").putExtra("birthday", "1985-03-01 00:00:00");
    }

    /** Hands the result of a screen opened for a result back to its caller. */
    private static void returnResult(Activity caller, Intent opened, Activity screen) {
        // The editor must already have finished, or this fails, rather than passing on an empty
        // result.
        assertTrue(screen.isFinishing());
        // Pairing the result with the intent the caller started lets the caller's onActivityResult
        // see the request it made.
        shadowOf(caller).receiveResult(opened, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void employerGivesNameAddressWelfareAndIntroAndTheCompanyIsCreated() throws Exception {
        String phone = "13800000111";
        // The intent this tap starts is taken off the queue so that the next nextStarted calls see
        // only the form's own screens.
        click(AppRule.start(app.login(phone)), R.id.rel_search_person);
        nextStarted();
        // The eid saved by that step is the key getMeV2 is queried with below.
        String uid = SyridexUtil.getEid(app());
        Activity form = AppRule.start(CorporatePersonalInfoActivity2.class, fromProfileForm());

        fillCompany(form, "星河科技有限公司");
        pause();
        click(form, R.id.tv_next);
        // A complete form starts TryItNowActivity and stores an enterprise-completed flag of 1
        // locally, which is checked next against the backend's own flag.
        assertEquals(TryItNowActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(1, SyridexUtil.getEnterpriseCompleted(app()));
        // The checks below search the whole JSON text, so they hold wherever in the reply each
        // field sits.
        JSONObject company = new JSONObject(app.post("api/enterprise/getMeV2.do", "eid", uid));
        String shown = company.toString();
        assertTrue(shown, shown.contains("星河科技有限公司"));
        assertTrue(shown, shown.contains("东城区"));
        // the house number typed on the address screen
        assertTrue(shown, shown.contains("\"Doorplate\":\"1号楼\""));
        assertTrue(shown, shown.contains("一家做招聘的小公司"));
        assertEquals(1, company.getInt("enterpriseCompleted"));
        // the next login goes to the main screen
        assertEquals(SyridexMainActivity2.class.getName(), app.login(phone).getComponent().getClassName());
    }

    /** Reopening the address screen to change only the house number keeps the picked address and sends the new number. */
    @Test
    public void aHouseNumberChangedAloneReachesTheCompany() throws Exception {
        click(AppRule.start(app.login("13800000119")), R.id.rel_search_person);
        nextStarted();
        String uid = SyridexUtil.getEid(app());
        Activity form = AppRule.start(CorporatePersonalInfoActivity2.class, fromProfileForm());
        fillCompany(form, "云帆科技有限公司");
        pause();
        // Only the address screen is reopened here; the map picker is not opened again, so the
        // street picked in fillCompany must survive.
        click(form, R.id.layout_company_edit_address);
        Intent opened = nextStarted();
        Activity address = AppRule.start(opened);
        type(address, R.id.edit_house_number, "2号楼");
        pause();
        click(address, R.id.tv_next);
        returnResult(form, opened, address);
        // The form still shows the located street from fillCompany after only the house number
        // changed.
        assertEquals("北京市东城区东长安街", ((TextView) form.findViewById(R.id.tv_company_edit_address)).getText().toString());

        pause();
        click(form, R.id.tv_next);
        assertEquals(TryItNowActivity.class.getName(), nextStarted().getComponent().getClassName());
        String shown = new JSONObject(app.post("api/enterprise/getMeV2.do", "eid", uid)).toString();
        // The new number replaces the 1号楼 that fillCompany saved.
        assertTrue(shown, shown.contains("\"Doorplate\":\"2号楼\""));
    }

    /** Gives the form a company name, its address (the located one, house number 1号楼), a welfare and an introduction. */
    static void fillCompany(Activity form, String company) throws Exception {
        click(form, R.id.layout_company_edit_full_name);
        Intent opened = nextStarted();
        Activity name = AppRule.start(opened);
        type(name, R.id.edit_company_name_monitor, company);
        click(name, R.id.text_top_regist);
        // Waits for the name screen to finish before its result is read, since returnResult
        // asserts that it has finished.
        settle(name::isFinishing);
        returnResult(form, opened, name);

        pause();
        click(form, R.id.layout_company_edit_address);
        Intent openedAddress = nextStarted();
        // openedAddress is kept apart from opened because opened is reused for the map picker and
        // must not overwrite the intent the form started.
        Activity address = AppRule.start(openedAddress);
        // the map picker starts on the device's location once it may locate
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        pause();
        // On the address screen the same id opens the map picker.
        click(address, R.id.layout_company_edit_address);
        opened = nextStarted();
        Activity map = AppRule.start(opened);
        // The picker's address name is empty until it has located, and saving before then would
        // return no address.
        settle(() -> ((TextView) map.findViewById(R.id.tv_searchaddress_name)).getText().length() > 0);
        click(map, R.id.tv_save_address);
        // The picker's result goes to the address screen, and only then does the address screen's
        // result go to the form.
        returnResult(address, opened, map);
        type(address, R.id.edit_house_number, "1号楼");
        pause();
        click(address, R.id.tv_next);
        returnResult(form, openedAddress, address);

        click(form, R.id.layout_company_edit_commodity);
        opened = nextStarted();
        Activity welfare = AppRule.start(opened);
        ViewGroup tags = welfare.findViewById(R.id.flow_layout);
        // The welfare tags fill in after the screen starts, and the first tag is the one chosen.
        settle(() -> tags.getChildCount() > 0);
        tags.getChildAt(0).performClick();
        pause();
        click(welfare, R.id.text_top_right1);
        returnResult(form, opened, welfare);

        click(form, R.id.rl_company_content);
        opened = nextStarted();
        Activity intro = AppRule.start(opened);
        type(intro, R.id.ed_change_com_home_introduce, "一家做招聘的小公司");
        click(intro, R.id.text_top_regist);
        // No wait here, unlike the name screen: returnResult's own finishing check is enough for
        // the introduction editor.
        returnResult(form, opened, intro);
    }

    /** The full name of a company that exists brings the company's address back to the form. */
    @Test
    public void anExistingCompanysFullNameBringsItsAddress() throws Exception {
        // Two employers are set up first, so the name typed below belongs to a company that
        // already exists; the third number is the user filling the form.
        app.loginEmployer("13800000115");
        app.loginEmployer("13800000116");
        app.login("13800000117");
        Activity form = AppRule.start(CorporatePersonalInfoActivity2.class, fromProfileForm());
        pause();
        click(form, R.id.layout_company_edit_full_name);
        Intent opened = nextStarted();
        Activity name = AppRule.start(opened);
        type(name, R.id.edit_company_name_monitor, "测试科技有限公司13800000116");
        click(name, R.id.text_top_regist);
        settle(name::isFinishing);
        returnResult(form, opened, name);
        // The address comes from the matched company, without the address screen being opened.
        assertEquals("北京市朝阳区建国路1号", ((TextView) form.findViewById(R.id.tv_company_edit_address)).getText().toString());
    }

    /** A tap where the full-name row reads 请输入公司全称 opens the company-name screen (no field there swallows it). */
    @Test
    public void tappingTheFullNamePromptOpensTheCompanyNameScreen() throws Exception {
        app.login("13800000118");
        Activity form = AppRule.start(CorporatePersonalInfoActivity2.class, fromProfileForm());
        pause();
        View prompt = shownWith(form.getWindow().getDecorView(), "请输入公司全称");
        int[] at = new int[2];
        prompt.getLocationInWindow(at);
        // The tap lands at the prompt's centre in window coordinates, e.g. a prompt at (40, 300)
        // that is 200 by 60 gives x = 140 and y = 330.
        float x = at[0] + prompt.getWidth() / 2f;
        float y = at[1] + prompt.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = form.getWindow().getDecorView();
        // Dispatching through the decor view runs normal hit-testing, unlike performClick, so any
        // view lying over the prompt that consumes the touch would stop it from reaching the row.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
        Intent next = shadowOf(app()).getNextStartedActivity();
        // getNextStartedActivity returns null when nothing started, and the comparison is done on
        // null so the assertion reports that instead of throwing.
        assertEquals(SyridexCompanyNameMonitorActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** The shown text view whose text or hint reads this, or null. */
    private static View shownWith(View view, String words) {
        // Searches depth first, parent before children, and skips views that are not shown; a null
        // hint becomes the string "null" through String.valueOf.
        if (view instanceof TextView && view.isShown() && (words.equals(((TextView) view).getText().toString())
                || words.equals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownWith(((ViewGroup) view).getChildAt(i), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The map picker's current location comes back as its street only, so the address reads once. */
    @Test
    public void theLocatedAddressReadsOnce() throws Exception {
        app.login("13800000113");
        Activity form = AppRule.start(CorporatePersonalInfoActivity2.class, fromProfileForm());
        pause();
        click(form, R.id.layout_company_edit_address);
        Activity address = AppRule.start(nextStarted());
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        pause();
        click(address, R.id.layout_company_edit_address);
        Intent opened = nextStarted();
        Activity map = AppRule.start(opened);
        settle(() -> ((TextView) map.findViewById(R.id.tv_searchaddress_name)).getText().length() > 0);
        click(map, R.id.tv_save_address);
        returnResult(address, opened, map);
        // The address row shows the city, district and street once, not with the street appended
        // to an address that already contains it.
        assertEquals("北京市东城区东长安街", ((TextView) address.findViewById(R.id.tv_company_edit_address)).getText().toString());
    }

    /** The introduction editor shows an example company introduction under 示例 before 换一换 is tapped. */
    @Test
    public void theIntroductionEditorShowsAnExample() throws Exception {
        app.login("13800000114");
        Activity form = AppRule.start(CorporatePersonalInfoActivity2.class, fromProfileForm());
        pause();
        click(form, R.id.rl_company_content);
        Activity intro = AppRule.start(nextStarted());
        TextView example = intro.findViewById(R.id.tv_tip);
        assertTrue(example.isShown());
        // The example must be shown and must have text before 换一换 is ever tapped.
        assertTrue(example.getText().length() > 0);
    }

    @Test
    public void refusesAShortNameAndAMissingFieldInOrder() throws Exception {
        app.login("13800000112");
        Activity form = AppRule.start(CorporatePersonalInfoActivity2.class, fromProfileForm());
        pause();
        // With nothing filled in, the company name is the first field refused.
        click(form, R.id.tv_next);
        assertEquals("请填写3~40个字符的企业全称", ShadowToast.getTextOfLatestToast());

        click(form, R.id.layout_company_edit_full_name);
        Activity name = AppRule.start(nextStarted());
        type(name, R.id.edit_company_name_monitor, "星河");
        click(name, R.id.text_top_regist);
        // The name screen checks the 3 to 40 character length itself, so the two-character name is
        // refused before it returns to the form.
        assertEquals("请输入3~40个字符的企业名称", ShadowToast.getTextOfLatestToast());
    }
}
