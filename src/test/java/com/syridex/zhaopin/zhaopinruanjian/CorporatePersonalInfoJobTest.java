/*
 * Drives the first-time profile form for a job seeker, started with type "1", and for an employer,
 * whose recruiter role is saved before the form starts with origin "login". pickBirthday1995 and
 * choose act on ShadowDialog's latest dialog, so each must run right after the tap that opened
 * that dialog. A seeker's education and experience are stored in ACache for the resume form, while
 * the employer's path hides education and passes origin and name on to
 * CorporatePersonalInfoActivity2.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.ACache;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.WheelView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static com.syridex.zhaopin.testing.AppRule.app;
import static com.syridex.zhaopin.testing.AppRule.click;
import static com.syridex.zhaopin.testing.AppRule.nextStarted;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.testing.AppRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The first-time profile form (CorporatePersonalInfoActivity) for a job seeker and for an employer. */
@RunWith(RobolectricTestRunner.class)
public class CorporatePersonalInfoJobTest {

    @Rule
    public AppRule app = new AppRule();

    /** Picks a birthday in 1995 on the form's date wheels. */
    static void pickBirthday1995(Activity form) {
        click(form, R.id.rel_birthday);
        Dialog wheels = ShadowDialog.getLatestDialog();
        // the wheels run from 80 years ago to 16 years ago
        ((WheelView) wheels.findViewById(R.id.wheel_year)).setSeletion(1995 - (Calendar.getInstance().get(Calendar.YEAR) - 80));
        // Idling the main looper lets the wheel take its new selection before the dialog is
        // confirmed.
        ShadowLooper.idleMainLooper();
        wheels.findViewById(R.id.tv_sure).performClick();
    }

    /** Taps a row of the single-choice dialog the form opened. */
    static void choose(int position) {
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.lv_position);
        // The null view and the position doubling as the row id are all that the dialog's item
        // listener is given.
        list.performItemClick(null, position, position);
    }

    @Test
    public void seekerFillsTheProfileAndGoesOnToTheResumeForm() {
        // as role choice opens it for a job seeker
        Activity form = AppRule.start(CorporatePersonalInfoActivity.class, new Intent().putExtra("type", "1"));
        // the server's registration tip for job seekers
        TextView tip = form.findViewById(R.id.tv_user_id);
        // Waits for the registration tip to come from the server before filling the form.
        settle(() -> tip.getText().toString().equals("完善个人信息，让企业更快认识你"));
        type(form, R.id.edit_name, "张小明");
        click(form, R.id.radio_female);
        pickBirthday1995(form);
        // Only the year wheel is moved, so the date comes out as 1 January of 1995.
        assertEquals("1995-01-01", ((TextView) form.findViewById(R.id.tv_birthday)).getText().toString());
        click(form, R.id.rel_education);
        // Education row 4 is stored as id "5", but experience row 2 is stored as "2", as the cache
        // checks below show.
        choose(4);
        click(form, R.id.rel_experience);
        choose(2);
        click(form, R.id.tv_next);

        Intent next = nextStarted();
        assertEquals(UserInfo2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("张小明", next.getStringExtra("name"));
        // Choosing radio_female sends gender "1".
        assertEquals("1", next.getStringExtra("gender"));
        assertEquals("1995-01-01 00:00:00", next.getStringExtra("birthday"));
        // education and experience travel in the cache to the resume form
        assertEquals("5", ACache.get(app()).getAsString("user_education_id"));
        assertEquals("2", ACache.get(app()).getAsString("user_experience_id"));
    }

    @Test
    public void employerGivesNoEducationAndGoesOnToTheCompanyForm() {
        // The role is saved through a throwaway activity's context before the form starts, because
        // the form reads the role when it is created.
        SyridexUtil.saveUserRole(Robolectric.buildActivity(Activity.class).get(), SyridexUtil.ROLE_RECRUITER);
        // as role choice opens it for an employer
        Activity form = AppRule.start(CorporatePersonalInfoActivity.class, new Intent().putExtra("origin", "login"));
        assertEquals(View.GONE, form.findViewById(R.id.rel_education).getVisibility());
        type(form, R.id.edit_name, "李经理");
        pickBirthday1995(form);
        click(form, R.id.tv_next);

        Intent next = nextStarted();
        assertEquals(CorporatePersonalInfoActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals("login", next.getStringExtra("origin"));
        assertEquals("李经理", next.getStringExtra("name"));
    }

    @Test
    public void refusesABadNameAMissingBirthdayAndMissingEducation() {
        Activity form = AppRule.start(CorporatePersonalInfoActivity.class, new Intent().putExtra("type", "1"));
        // "Tom" fails the name rule of 2 to 6 Chinese characters, which is the first check.
        type(form, R.id.edit_name, "Tom");
        click(form, R.id.tv_next);
        assertEquals("请输入2~6个汉字的姓名", ShadowToast.getTextOfLatestToast());

        type(form, R.id.edit_name, "张小明");
        click(form, R.id.tv_next);
        assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast());

        pickBirthday1995(form);
        click(form, R.id.tv_next);
        assertEquals("请选择学历", ShadowToast.getTextOfLatestToast());
        // None of the three refusals started another screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
