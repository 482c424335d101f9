/*
 * Opens the linked-jobs screen for an employer with two posted jobs, one of them preselected
 * through the selectedJobId extra. It then selects the other row and taps 完成. Before the tap, the
 * test checks that 完成 is fully inside the window, and afterwards it reads the result code and
 * intent the activity set for its caller.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ListView;

import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.testing.VideoSteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An employer links jobs to a new company video on the linked-jobs screen and confirms with 完成. */
@RunWith(RobolectricTestRunner.class)
public class RelatedJobJobTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void employerWithTwoJobsLinksBothAndConfirms() {
        String uid = VideoSteps.employer(app, "13800000141");
        String first = VideoSteps.postJob(app, uid, "视频剪辑师");
        String second = VideoSteps.postJob(app, uid, "摄影师");
        // Opened as the publish screen opens it once a job was linked before.
        RelatedJobActivity jobs = AppRule.start(RelatedJobActivity.class, new Intent().putExtra("selectedJobId", first));
        // The list loads both jobs, and the empty-state tip must stay hidden next to them.
        ListView list = jobs.findViewById(R.id.list_v);
        AppRule.settle(() -> list.getAdapter().getCount() == 2);
        assertFalse("暂无职位 shows beside the jobs", jobs.findViewById(R.id.tv_null_tip).isShown());

        // No list order is assumed: the row whose id is not the preselected job is the one tapped.
        int other = ((com.syridex.zhaopin.models.CompanyPositionResults) list.getAdapter().getItem(0)).getId()
                == Integer.parseInt(first) ? 1 : 0;
        list.performItemClick(null, other, other);
        View done = jobs.findViewById(R.id.tv_done);
        Rect seen = new Rect();
        View window = jobs.getWindow().getDecorView();
        // The visible rect must cover the whole height of 完成 and lie inside the decor view, so a
        // button that is clipped or pushed out of the window fails.
        assertTrue("完成 cannot be tapped", done.isShown() && done.getGlobalVisibleRect(seen)
                && seen.height() == done.getHeight() && done.getHeight() > 0
                && seen.bottom <= window.getHeight() && seen.right <= window.getWidth());
        done.performClick();

        // The screen returns result code 103, with relatedJobCounts 2 and the second job's id
        // included in selectedJobId.
        assertEquals(103, shadowOf(jobs).getResultCode());
        Intent result = shadowOf(jobs).getResultIntent();
        assertEquals(2, result.getIntExtra("relatedJobCounts", 0));
        assertTrue(result.getStringExtra("selectedJobId"), result.getStringExtra("selectedJobId").contains(second));
    }
}
