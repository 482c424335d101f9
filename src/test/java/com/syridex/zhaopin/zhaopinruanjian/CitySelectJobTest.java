package com.syridex.zhaopin.zhaopinruanjian;

import android.os.SystemClock;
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

import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.testing.AppRule.type;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** I4: the A–Z city picker the job lists open: cities sorted by pinyin, the index jumping to a letter, the filter, and the picked city handed back. */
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
}
