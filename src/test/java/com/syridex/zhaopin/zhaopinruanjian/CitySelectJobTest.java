package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.views.SideBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.syridex.zhaopin.testing.AppRule.click;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.testing.AppRule.type;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The A–Z city picker the job lists open: cities sorted by pinyin, the index jumping to a
 * letter, the filter, and the picked city handed back; the work-place picker on a fresh install.
 */
@RunWith(RobolectricTestRunner.class)
public class CitySelectJobTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void citiesAreIndexedByPinyinFilteredAndThePickedOneHandedBack() {
        SyridexCitySelectActivity select = AppRule.start(SyridexCitySelectActivity.class);
        ListView cities = select.findViewById(R.id.country_lvcountry);
        settle(() -> cities.getAdapter().getCount() == 5);
        View first = cities.getAdapter().getView(0, null, cities);
        assertEquals("北京市", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals("B", ((TextView) first.findViewById(R.id.catalog)).getText().toString());
        assertEquals("广州市", ((TextView) cities.getAdapter().getView(1, null, cities).findViewById(R.id.title)).getText().toString());

        // touching S on the index jumps to the first S city (上海市, after 北京 广州 杭州)
        SideBar bar = select.findViewById(R.id.sidrbar);
        bar.layout(0, 0, 40, 2700);
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 2700f / 27 * 18.5f, 0));
        assertEquals(3, cities.getSelectedItemPosition());

        type(select, R.id.filter_edit, "hz");
        assertEquals(1, cities.getAdapter().getCount());
        tapRow(cities, "杭州市");
        assertEquals(0, shadowOf(select).getResultCode());
        assertEquals("杭州市", shadowOf(select).getResultIntent().getStringExtra("city"));
        assertEquals(true, select.isFinishing());
    }

    @Test
    public void workPlacePickerOnAFreshInstallFillsFromTheServer() {
        app.loginSeeker("13800000411");
        // no screen has saved the region tree on this install yet
        Bundle b = new Bundle();
        b.putString("resume", "1");
        b.putString("city", "北京市");
        Activity form = AppRule.start(SyridexChangeGetJobActivity.class, new Intent().putExtras(b));
        click(form, R.id.rel_change_workcity);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView provinces = picker.getWindow().getDecorView().findViewById(R.id.recycler_province);
        settle(() -> provinces.getAdapter().getItemCount() == 4);
        // every province shows in the picker, beside the cities and districts
        assertEquals(4, JobBoard.rowsShown(provinces));
    }
}
