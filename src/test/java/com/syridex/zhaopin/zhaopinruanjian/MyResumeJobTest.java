/*
 * Robolectric test that an employer and a seeker are set up on the backend through `JobBoard`, and
 * that the seeker's resume screen shows the saved resume. Flipping its switch hides the resume
 * from the employer's resume list and sets the resume's work status to 3.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.syridex.zhaopin.testing.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The seeker's own resume page, and hiding the resume from recruiters there. */
@RunWith(RobolectricTestRunner.class)
public class MyResumeJobTest {

    /**
     * The rule provides backend posting plus the start, click and settle helpers.
     */
    @Rule
    public AppRule app = new AppRule();

    /**
     * Counts the resumes the backend lists for this recruiter id; it is called before and after
     * hiding.
     */
    private int resumesSeenBy(String recruiter) {
        JsonArray results = JobBoard.json(app.post("api/user/getResumesV373.do", "uid", recruiter)).getAsJsonArray("results");
        return results.size();
    }

    @Test
    public void resumePageShowsTheResumeAndHidesItFromRecruiters() {
        String boss = JobBoard.employer(app, "13900000001", "北京快码科技有限公司");
        String uid = JobBoard.seeker(app, "13800000002");
        // Precondition: the seeker's resume is visible to the employer before the switch is
        // flipped.
        assertEquals(1, resumesSeenBy(boss));

        // as the "Mine" tab opens it
        SyridexMyResumeActivityNew resume = AppRule.start(SyridexMyResumeActivityNew.class,
                new Intent().putExtra("uid", uid).putExtra("resume", uid));
        TextView name = resume.findViewById(R.id.txt_username);
        // The page fills in after loading, so the test waits for the name before reading the other
        // fields.
        AppRule.settle(() -> "张小明".contentEquals(name.getText()));
        assertEquals("Java开发", JobBoard.text(resume.getWindow().getDecorView(), R.id.tv_hope_position));
        assertEquals("4000-6000元/月", JobBoard.text(resume.getWindow().getDecorView(), R.id.tv_salary));
        assertEquals("已开启", JobBoard.text(resume.getWindow().getDecorView(), R.id.tv_switch_resume));

        AppRule.click(resume, R.id.switch_resume);
        // The label changes right after the click; the backend change is awaited separately below.
        assertEquals("已隐藏", JobBoard.text(resume.getWindow().getDecorView(), R.id.tv_switch_resume));
        AppRule.settle(() -> resumesSeenBy(boss) == 0);
        // Once hidden, the stored resume reports a `workStatus` of 3.
        assertEquals(3, JobBoard.json(app.post("api/user/getResumeInfo.do", "id", uid))
                .getAsJsonObject("detail").get("workStatus").getAsInt());
    }
}
