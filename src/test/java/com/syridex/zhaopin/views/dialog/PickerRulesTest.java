/*
 * Tests three pickers through the forms that open them: salary on the expected-job form, study
 * years on the education form, and work place on the expected-job form. Each test logs in a
 * seeker, starts the form, and clicks the row that opens the picker. It takes the picker from
 * ShadowDialog.getLatestDialog, moves wheels or taps list rows through the helpers below, and
 * confirms with tv_sure. It then reads the text the form shows. Wheels are set directly. List rows
 * must be measured and laid out first, or no view holder exists to tap.
 */
package com.syridex.zhaopin.views.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.views.WheelView;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexChangeEducationActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexChangeGetJobActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexCitySelectActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static com.syridex.zhaopin.testing.AppRule.click;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The salary, year and work-place pickers' rules, in the forms that open them. */
@RunWith(RobolectricTestRunner.class)
public class PickerRulesTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Searches from the dialog window's decor view, so any view in the dialog is found.
     */
    private static View in(Dialog dialog, int id) {
        return dialog.getWindow().getDecorView().findViewById(id);
    }

    /** Turns a wheel to a row, as a person's swipe would, and lets it settle. */
    private static void turn(WheelView wheel, int row) {
        wheel.setSeletion(row);
        // Settling lets the picker's reactions run before the wheels are read; for example, the
        // max wheel refills after the min wheel changes.
        AppRule.settle();
    }

    /** Lays a shown dialog out on a phone-sized window, so its lists have rows to tap. */
    private static void layOut(Dialog dialog) {
        View decor = dialog.getWindow().getDecorView();
        // Exact 720 by 1280 specs give the decor a real size. Without them the RecyclerView
        // attaches no children and findViewHolderForAdapterPosition returns null.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
    }

    private static void tapRow(Dialog dialog, int listId, int row) {
        RecyclerView list = (RecyclerView) in(dialog, listId);
        // Scrolling before layout puts the wanted row inside the window, so layout binds a holder
        // for it.
        list.scrollToPosition(row);
        layOut(dialog);
        // The click goes to the row's rel_item child, not the item view itself.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rel_item).performClick();
        AppRule.settle();
    }

    /** The expected-job form as the resume opens it. */
    private static Activity expectedJobForm() {
        Bundle b = new Bundle();
        // Both extras match how the resume opens this form. The work-place labels asserted below
        // start with this city.
        b.putString("resume", "1");
        b.putString("city", "北京市");
        return AppRule.start(SyridexChangeGetJobActivity.class, new Intent().putExtras(b));
    }

    @Test
    public void salaryUpperBoundFollowsTheLowerOneOrIsLeftOutWhenNegotiable() {
        app.loginSeeker("13800007001");
        Activity form = expectedJobForm();
        click(form, R.id.rel_change_fuli);
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelView min = (WheelView) in(picker, R.id.wheel_salary_min);
        WheelView max = (WheelView) in(picker, R.id.wheel_salary_max);

        // Worked example: min row 5 is "5000" and max row 0 is "6000", so the upper wheel starts
        // one step above the lower one. Max row 3 is then "9000", and confirming writes
        // "5000-9000元/月".
        turn(min, 5);
        assertEquals("5000", min.getSeletedItem());
        turn(max, 0);
        assertEquals("6000", max.getSeletedItem());
        turn(max, 3);
        in(picker, R.id.tv_sure).performClick();
        assertEquals("5000-9000元/月", text(form, R.id.tv_change_fuli));

        click(form, R.id.rel_change_fuli);
        // Min row 0 empties the max wheel, and confirming with no upper bound writes 面议.
        turn(min, 0);
        assertEquals("", max.getSeletedItem());
        in(picker, R.id.tv_sure).performClick();
        assertEquals("面议", text(form, R.id.tv_change_fuli));
    }

    @Test
    public void studyYearsEndNoEarlierThanTheyStartAndAtMostFourYearsAhead() {
        app.loginSeeker("13800007002");
        Bundle b = new Bundle();
        b.putString("resume", "1");
        b.putBoolean("flagEducation", true);
        Activity form = AppRule.start(SyridexChangeEducationActivity.class, new Intent().putExtras(b));
        click(form, R.id.rel_change_period_time);
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelView start = (WheelView) in(picker, R.id.wheel_year_start);
        WheelView end = (WheelView) in(picker, R.id.wheel_year_end);
        // The year wheels are built from the current year, so the expected values are computed
        // from it.
        int year = Calendar.getInstance().get(Calendar.YEAR);

        // Row 48 of the start wheel shows two years before now. The end wheel's row 0 equals the
        // chosen start, and turning to row 100 stops at its last row, year + 4.
        turn(start, 50 - 2);
        assertEquals(String.valueOf(year - 2), start.getSeletedItem());
        turn(end, 0);
        assertEquals(String.valueOf(year - 2), end.getSeletedItem());
        turn(end, 100);
        assertEquals(String.valueOf(year + 4), end.getSeletedItem());
        in(picker, R.id.tv_sure).performClick();
        assertEquals((year - 2) + "-" + (year + 4), text(form, R.id.tv_change_start_time));
    }

    @Test
    public void workPlaceTakesAtMostThreeDistrictsOrTheWholeCity() {
        app.loginSeeker("13800007003");
        // the city picker saves the region tree the work-place picker reads
        Activity cities = AppRule.start(SyridexCitySelectActivity.class);
        // A non-empty city list is taken as the sign that the region tree is saved for the
        // work-place picker.
        settle(() -> ((android.widget.ListView) cities.findViewById(R.id.country_lvcountry)).getCount() > 0);

        Activity form = expectedJobForm();
        click(form, R.id.rel_change_workcity);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Row 0 of the province and city lists gives the 北京市 that the labels below begin with.
        tapRow(picker, R.id.recycler_province, 0);
        tapRow(picker, R.id.recycler_city, 0);
        // Area rows 1 to 3 are three districts; row 0 is the whole-city entry used later.
        for (int row = 1; row <= 3; row++) {
            tapRow(picker, R.id.recycler_area, row);
        }
        // A fourth district is refused with a toast, and the three picked stay selected.
        tapRow(picker, R.id.recycler_area, 4);
        assertTrue(ShadowToast.showedToast("最多选择3个区域"));
        in(picker, R.id.tv_sure).performClick();
        // a label longer than 15 characters goes to the long row
        assertEquals("北京市（东城区、西城区、朝阳区）", text(form, R.id.tv_work_city));

        // Clicking again brings back the same dialog. Tapping area row 0 (全市) replaces the
        // district picks, and the short label goes to tv_change_workcity instead of tv_work_city.
        click(form, R.id.rel_change_workcity);
        tapRow(picker, R.id.recycler_area, 0);
        in(picker, R.id.tv_sure).performClick();
        assertEquals("北京市（全市）", text(form, R.id.tv_change_workcity));
    }
}
