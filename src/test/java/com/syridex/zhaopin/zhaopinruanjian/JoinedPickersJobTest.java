/*
 * Drives two picker screens through Robolectric under AppRule. The first test registers one map
 * app with the shadow package manager and opens SyridexAMapActivity on a company's coordinates. It
 * then checks that the ChoiceMapDialog starts a route URI for the installed app and only shows a
 * toast for the absent one. The second test logs in, opens UserInfo2Activity's work-place picker
 * and walks its province, city and district lists through the row, tapRow and assertChosen
 * helpers, which lay each RecyclerView out before reading its rows.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.dialog.ChoiceMapDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.syridex.zhaopin.testing.AppRule.app;
import static com.syridex.zhaopin.testing.AppRule.click;
import static com.syridex.zhaopin.testing.AppRule.nextStarted;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The job's map offers the navigation apps (ChoiceMapDialog); the work-place picker's district rows (SsbAreaChoiceAdapter). */
@RunWith(RobolectricTestRunner.class)
public class JoinedPickersJobTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void mapOffersTheNavigationAppsAndOpensTheChosenOneOnThePlace() {
        // the AMap app is installed, Baidu Maps is not
        ComponentName amap = new ComponentName("com.autonavi.minimap", "com.autonavi.minimap.Route");
        // Registering the activity and then a VIEW/DEFAULT filter on the androidamap scheme lets
        // an intent with that scheme resolve to it; the second app gets no such entry, which leads
        // to the toast branch below.
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(amap);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("androidamap");
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(amap, filter);

        // the extras the job detail passes for a full-time job (address tap, no own position)
        Bundle b = new Bundle();
        b.putString("c_name", "北京快码科技有限公司");
        b.putString("c_address", "北京北京市朝阳区建国路1号");
        b.putDouble("lng_company", 116.46);
        b.putDouble("lat_company", 39.91);
        b.putString("lng_my", "");
        b.putString("lat_my", "");
        b.putInt("clickIndex", 0);
        Activity map = AppRule.start(SyridexAMapActivity.class, new Intent().putExtras(b));

        click(map, R.id.lin_bus);
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice instanceof ChoiceMapDialog);
        choice.findViewById(R.id.tv_gaode).performClick();
        // The dialog closes itself after a choice, so the second check must open it again from
        // another control.
        assertFalse(choice.isShowing());
        // nextStarted takes the intent the dialog started; the extras show up in it as dlat=39.91
        // and dlon=116.46, and the URI ends with &t=1.
        String route = nextStarted().getDataString();
        assertTrue(route, route.startsWith("androidamap://route?"));
        assertTrue(route, route.contains("dlat=39.91&dlon=116.46") && route.endsWith("&t=1"));

        // A second control, btn_review_resume, opens the same kind of dialog; getLatestDialog then
        // returns the new one.
        click(map, R.id.btn_review_resume);
        choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.tv_baidu).performClick();
        assertEquals("您的手机没有安装百度地图", ShadowToast.getTextOfLatestToast());
        // The missing app gives a toast and starts nothing, so the queue of started activities is
        // empty.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void districtRowsShowWhichAreasAreChosen() throws Exception {
        // The login result is opened and its rel_search_work tapped before the form, and the
        // screen that tap starts is taken off the queue.
        click(AppRule.start(app.login("13800009101")), R.id.rel_search_work);
        nextStarted();
        Activity form = AppRule.start(UserInfo2Activity.class, new Intent().putExtra("head", "")
                .putExtra("name", "张小明").putExtra("gender", "0").putExtra("birthday", "1995-01-01 00:00:00"));
        // settle polls until the city data read for the form is non-empty, before the picker is
        // opened.
        settle(() -> !SyridexUtil.readCityData(form).isEmpty());
        // the form ignores a tap within half a second of the one before
        Thread.sleep(550);
        click(form, R.id.rl_qwcs);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Row 0 of the province list and then row 0 of the city list fix which districts appear:
        // 全市 at row 0, chosen at first, and 西城区 at row 2.
        tapRow(picker.findViewById(R.id.recycler_province), 0);
        tapRow(picker.findViewById(R.id.recycler_city), 0);
        RecyclerView areas = picker.findViewById(R.id.recycler_area);
        assertChosen(areas, 0, "全市", true);
        assertChosen(areas, 2, "西城区", false);

        // Choosing a district clears 全市; the two rows swap colour and mark.
        tapRow(areas, 2);
        assertChosen(areas, 0, "全市", false);
        assertChosen(areas, 2, "西城区", true);

        picker.findViewById(R.id.tv_sure).performClick();
        // The form shows the city and the chosen district joined by one space.
        assertEquals("北京市 西城区", ((TextView) form.findViewById(R.id.tv_qwcs)).getText().toString());
    }

    /** Scrolls a list of the picker to a row and lays it out on a phone-sized screen. */
    private static View row(RecyclerView list, int row) {
        // scrollToPosition alone binds no holder until a layout pass, and no frames are drawn
        // here, so an explicit measure and layout at 1080x1920 makes
        // findViewHolderForAdapterPosition return the row instead of null.
        list.scrollToPosition(row);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    private static void tapRow(RecyclerView list, int row) {
        // The click goes to the row's rel_item child, not to the item view itself.
        row(list, row).findViewById(R.id.rel_item).performClick();
    }

    /** A district row: its name, red text and the ticked mark when chosen. */
    private static void assertChosen(RecyclerView list, int row, String name, boolean chosen) {
        View item = row(list, row);
        TextView text = item.findViewById(R.id.tv_city_name);
        assertEquals(name, text.getText().toString());
        int colour = app().getResources().getColor(chosen ? R.color.bg_red : R.color.text);
        // The district name is the failure message, so a wrong colour or mark names the row it
        // came from.
        assertEquals(name, colour, text.getCurrentTextColor());
        ImageView mark = item.findViewById(R.id.img_choice);
        // getCreatedFromResId tells which drawable resource set the mark, ticked or unticked.
        assertEquals(name, chosen ? R.drawable.img_city_choice : R.drawable.img_city_unchoice,
                shadowOf(mark.getDrawable()).getCreatedFromResId());
    }
}
