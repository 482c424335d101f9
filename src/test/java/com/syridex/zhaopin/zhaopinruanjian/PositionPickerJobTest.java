/*
 * Robolectric tests drive the position pickers through the AppRule harness. Each test logs in a
 * seeker or employer and starts a picker with the extras its caller sends. searchAndTap then types
 * into the search box and taps the first match. The tests check the toasts, the result code and
 * extras the picker finishes with, or the record the backend stored. SyridexHaveDoneActivity3 is
 * checked for its one-to-three limit. SyridexHaveDoneActivity is checked with a resumeId and type
 * 1, and with selectModel 1.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static android.app.Activity.RESULT_OK;
import static com.syridex.zhaopin.testing.AppRule.click;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.testing.AppRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The position pickers: several expected positions (with a limit), or one for a job. */
@RunWith(RobolectricTestRunner.class)
public class PositionPickerJobTest {

    /**
     * JUnit builds a new test instance, and so a new AppRule, for each test method. The rule gives
     * logins, the started activities and the backend whose records the resume test reads.
     */
    @Rule
    public AppRule app = new AppRule();

    /** Types into a picker's search box and taps the first match. */
    private static void searchAndTap(Activity picker, int editId, int listId, String text) {
        type(picker, editId, text);
        ListView list = picker.findViewById(listId);
        // The adapter lists matches only after the typed text is searched, so clicking earlier
        // would hit no row; the wait ends at the first listed match.
        settle(() -> list.getAdapter().getCount() > 0);
        // Clicks row 0, the first match, by position, passing no row view and id 0.
        list.performItemClick(null, 0, 0);
        // Lets the click's effects run before the caller asserts: a pick toggled, a toast or the
        // picker finishing.
        AppRule.settle();
    }

    @Test
    public void expectedPositionsAreAtMostThreeAndAtLeastOne() {
        app.loginSeeker("13800009002");
        Bundle b = new Bundle();
        b.putString("title", "期望职位");
        b.putString("origin", "createResume");
        // The paired lists seed one entry that is already picked: Java开发 under 技术, with ids 1 and
        // 101.
        b.putStringArrayList("pos", new ArrayList<>(Arrays.asList("技术")));
        b.putStringArrayList("pos1", new ArrayList<>(Arrays.asList("Java开发")));
        b.putIntegerArrayList("posId", new ArrayList<>(Arrays.asList(1)));
        b.putIntegerArrayList("posId1", new ArrayList<>(Arrays.asList(101)));
        Activity picker = AppRule.start(SyridexHaveDoneActivity3.class, new Intent().putExtras(b));
        AppRule.settle();

        // tapping a picked one takes it out: none left is refused
        searchAndTap(picker, R.id.edit_want_position, R.id.lv_want_position, "Java");
        // With its only pick tapped away, the confirm at the top right must refuse with the
        // at-least-one toast.
        click(picker, R.id.text_top_right1);
        assertTrue(ShadowToast.showedToast("请至少选择一个职位"));

        // Android, 服务员 and 司机 bring the picks to three; 厨师 would be the fourth and must raise the
        // at-most-three toast, so only the first three are returned.
        searchAndTap(picker, R.id.edit_want_position, R.id.lv_want_position, "Android");
        searchAndTap(picker, R.id.edit_want_position, R.id.lv_want_position, "服务员");
        searchAndTap(picker, R.id.edit_want_position, R.id.lv_want_position, "司机");
        searchAndTap(picker, R.id.edit_want_position, R.id.lv_want_position, "厨师");
        assertTrue(ShadowToast.showedToast("最多选择3个职位"));
        click(picker, R.id.text_top_right1);
        // The picker is expected to finish with result code 66, with the picks in tap order under
        // list_position1 and their count under size.
        assertEquals(66, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Arrays.asList("Android开发", "服务员", "司机"), result.getStringArrayListExtra("list_position1"));
        assertEquals(3, result.getIntExtra("size", 0));
    }

    /** The full-time feed's "choose the jobs you want": the picks become the resume's expected positions. */
    @Test
    public void aNewSeekersPicksAreSavedAsTheResumesExpectedPositions() {
        app.loginSeeker("13800009004");
        Bundle b = new Bundle();
        // The resume id is the logged-in seeker's eid, so the picks are saved against that
        // seeker's resume.
        b.putString("resumeId", SyridexUtil.getEid(AppRule.app()));
        b.putInt("type", 1);
        b.putString("title", "我想做");
        // as the full-time feed opens it
        Activity picker = AppRule.start(SyridexHaveDoneActivity.class, new Intent().putExtras(b));
        AppRule.settle();
        searchAndTap(picker, R.id.edit_want_position, R.id.lv_want_position, "电话");
        click(picker, R.id.text_top_right1);
        // Waits until the picker is finishing before reading its result code and the stored
        // record.
        settle(picker::isFinishing);

        assertEquals(RESULT_OK, shadowOf(picker).getResultCode());
        // A substring check on the stored resumes: the 电话 search must have saved 电话销售 as
        // position1.
        assertTrue(app.backend().records("resumes").contains("\"position1\":\"电话销售\""));
    }

    @Test
    public void oneTapPicksTheJobsPosition() {
        app.loginEmployer("13800009003");
        // as the job form opens it
        Activity picker = AppRule.start(SyridexHaveDoneActivity.class,
                new Intent().putExtra("selectModel", 1).putExtra("title", "选择职位"));
        AppRule.settle();
        searchAndTap(picker, R.id.edit_want_position, R.id.lv_want_position, "电话");
        assertTrue(picker.isFinishing());
        // Result code 5 carries the tapped match: the category under pos and the position under
        // pos1.
        assertEquals(5, shadowOf(picker).getResultCode());
        Bundle picked = shadowOf(picker).getResultIntent().getExtras();
        assertEquals("销售", picked.getString("pos"));
        assertEquals("电话销售", picked.getString("pos1"));
    }

    @Test
    public void theNoDataWordShowsOnlyForASearchWithNoMatch() {
        app.loginEmployer("13800009005");
        Activity picker = AppRule.start(SyridexHaveDoneActivity.class,
                new Intent().putExtra("selectModel", 1).putExtra("title", "选择职位"));
        RecyclerView positions = picker.findViewById(R.id.recycler_position);
        // The hidden check runs only once the position list has rows, so it covers a loaded list.
        settle(() -> positions.getAdapter() != null && positions.getAdapter().getItemCount() > 0);
        assertFalse(picker.findViewById(R.id.tv_seek_no_data).isShown());

        type(picker, R.id.edit_want_position, "没有这个职位");
        // A search with no match must bring tv_seek_no_data into view.
        settle(() -> picker.findViewById(R.id.tv_seek_no_data).isShown());
    }
}
