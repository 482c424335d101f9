/*
 * Robolectric tests of the employer's "Mine" tab entries, plus linking company videos to a job
 * from the job form. Each test logs an employer in through AppRule and reads the employer's id
 * back from SyridexUtil.getEid. It seeds the backend by posting to its API, then opens the entry
 * through fromMine and checks the rows the screen binds. fromMine launches whatever intent the tab
 * tap queued, so data must be seeded before it runs for the first load to see it. Loads are
 * asynchronous, so every read waits with settle, and removal tests also ask the server whether the
 * stored row is gone.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.syridex.zhaopin.company.CompanyMyMessageActivity;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.syridex.zhaopin.testing.AppRule.nextStarted;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.testing.AppRule.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The employer's lists reached from the "Mine" tab: saved talents, video-shoot requests,
 * grade rewards; and linking the company's videos to a job from the job form.
 */
@RunWith(RobolectricTestRunner.class)
public class EmployerListsJobTest {

    /**
     * The rule provides the login, the post helper that calls the backend, and the activity-start
     * and wait helpers used throughout.
     */
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void savedTalentsOpenAResumeAndALongPressRemovesOne() throws Exception {
        app.loginEmployer("13700000131");
        // Read only after the login, so it yields the logged-in employer's id, which every post
        // below sends as the owner.
        String boss = SyridexUtil.getEid(null);
        // The returned seeker id is what the favourite row below points to through collectionId.
        String seeker = EmployerDesk.seeker(app, "13600000131", "王小红");
        // saved from the resume page the way it saves
        app.post("api/user/addFavorite.do", "uid", boss, "collectionId", seeker, "type", "3");

        // The favourite is stored before the screen opens, so its first load must already contain
        // the row.
        Activity saved = fromMine(R.id.tv_my_favorite);
        ListView list = saved.findViewById(R.id.list_v);
        // The null check is needed because the adapter is set only once the list has loaded; a
        // count of one proves exactly the seeded talent arrived.
        settle(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertTrue(ApplicantJobTest.texts(list.getAdapter().getView(0, null, list)).contains("王小红"));
        // The click only queues an intent, so the next check reads the queued component instead of
        // a launched screen.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals(SsbCompanySeeResumeActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The long-press listener is called directly for position 0, the only row, which opens the
        // confirmation dialog.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(0, null, list), 0, 0);
        // rel_goto_shenhe is the confirming button of the dialog, the same id the favourite-job
        // and logout dialogs use.
        EmployerDesk.clickInDialog(R.id.rel_goto_shenhe);
        // The list must empty on screen first; the server query then proves the stored favourite
        // was removed as well.
        settle(() -> list.getAdapter().getCount() == 0);
        assertEquals(0, EmployerDesk.json(app.post("api/user/getEnterpriseFavorites.do", "uid", boss))
                .getAsJsonArray("results").size());
    }

    /** A long press removes only its own row, not one ticked earlier in edit mode and then left. */
    @Test
    public void aLongPressAfterACancelledMultiDeleteRemovesOnlyThatTalent() throws Exception {
        app.loginEmployer("13700000133");
        String boss = SyridexUtil.getEid(null);
        String kept = EmployerDesk.seeker(app, "13600000133", "王小红");
        String removed = EmployerDesk.seeker(app, "13600000134", "李小刚");
        app.post("api/user/addFavorite.do", "uid", boss, "collectionId", kept, "type", "3");
        app.post("api/user/addFavorite.do", "uid", boss, "collectionId", removed, "type", "3");

        Activity saved = fromMine(R.id.tv_my_favorite);
        ListView list = saved.findViewById(R.id.list_v);
        // Both favourites must be loaded before row positions mean anything: row 0 is the
        // later-saved seeker, row 1 the earlier one.
        settle(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // newest first: 李小刚 is the top row; tick 王小红 for deletion, then think better of it
        EmployerDesk.tap(saved, R.id.icon_edit);
        // In edit mode a click ticks a row instead of opening it; row 1 is the seeker who must
        // survive.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 0);
        EmployerDesk.tap(saved, R.id.rel_delete_collection);
        // Cancelling leaves edit mode without deleting, but the tick from the step before must not
        // linger.
        EmployerDesk.clickInDialog(R.id.rel_cancel);

        // The long press targets row 0, the later-saved seeker, which is the only row that should
        // go.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(0, null, list), 0, 0);
        EmployerDesk.clickInDialog(R.id.rel_goto_shenhe);
        // The wait ends on any drop below two, so a leaked tick that removed both rows stops at
        // zero and fails the exact count that follows.
        settle(() -> list.getAdapter().getCount() < 2);
        assertEquals(1, list.getAdapter().getCount());
        // The survivor must be the seeker ticked and then abandoned.
        assertTrue(ApplicantJobTest.texts(list.getAdapter().getView(0, null, list)).contains("王小红"));
    }

    @Test
    public void videoShootRequestsShowWhoAskedAndOpenTheirResume() throws Exception {
        app.loginEmployer("13700000141");
        String boss = SyridexUtil.getEid(null);
        // The returned job id is sent as jobId, tying the request to this job.
        String job = EmployerDesk.postJob(app, boss, "Java工程师");
        String seeker = EmployerDesk.seeker(app, "13600000141", "赵小刚");
        // asked from the job's detail page (VideoRemindDialog) for the "工作环境" videos
        app.post("api/enterpriseVideo/shootVideoReminderV461.do", "euid", boss, "uid", seeker,
                "topicId", "1", "type", "1", "jobId", job);

        Activity reminders = fromMine(R.id.tv_video_reminder);
        RecyclerView list = reminders.findViewById(R.id.recycler_list);
        // Row 0 is the only request, since this employer received one.
        android.view.View row = EmployerDesk.recyclerRow(list, 0);
        assertEquals("赵小刚", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // The reminder line is the fixed prefix followed by the asked topic's name.
        assertEquals("想看：工作环境", ((TextView) row.findViewById(R.id.tv_remind)).getText().toString());
        // The expected value differs from the posted job's title, so this reads the seeker's own
        // wanted position; the next test changes that position to pin the source down.
        assertEquals("Java开发", ((TextView) row.findViewById(R.id.tv_expect_position1)).getText().toString());
        // Tapping the remind area queues the asker's resume; start then launches it so its title
        // can be awaited.
        EmployerDesk.tap(row, R.id.rel_remind);
        Activity resume = start(nextStarted());
        settle(() -> "赵小刚的简历".equals(((TextView) resume.findViewById(R.id.tv_pos_name)).getText().toString()));
    }

    /** A request row's 期望： names the seeker's own wanted position, not the job asked on. */
    @Test
    public void videoShootRequestsShowEachSeekersWantedPosition() throws Exception {
        app.loginEmployer("13700000142");
        String boss = SyridexUtil.getEid(null);
        String job = EmployerDesk.postJob(app, boss, "Java工程师");
        String seeker = EmployerDesk.seeker(app, "13600000142", "钱小伟");
        // Sets the seeker's first wanted position; position1, the sub-position, is the value the
        // request row is expected to show.
        app.post("api/user/updateResumeInfoV482", "uid", seeker, "type", "1",
                "resumeExpectPositions[0].position", "销售", "resumeExpectPositions[0].position1", "销售代表",
                "resumeExpectPositions[0].positionId", "2", "resumeExpectPositions[0].positionId1", "201");
        app.post("api/enterpriseVideo/shootVideoReminderV461.do", "euid", boss, "uid", seeker,
                "topicId", "1", "type", "1", "jobId", job);

        // Opened only after both posts, so the row reflects the updated resume.
        android.view.View row = EmployerDesk.recyclerRow(fromMine(R.id.tv_video_reminder).findViewById(R.id.recycler_list), 0);
        assertEquals("销售代表", ((TextView) row.findViewById(R.id.tv_expect_position1)).getText().toString());
    }

    /** A request on a part-time job reaches the recruiter who posted it, not the company's founder. */
    @Test
    public void aPartTimeJobsVideoShootRequestReachesItsRecruiter() throws Exception {
        // A separate employer account creates the company, so the company's founder differs from
        // the recruiter logged in next.
        String company = JobBoard.companyId(app, JobBoard.employer(app, "13700000182", "北京快码科技有限公司"));
        app.loginEmployer("13700000181");
        String recruiter = SyridexUtil.getEid(null);
        // Binds the recruiter to that company; the part-time job below is then posted by the
        // recruiter, not the founder.
        app.post("api/enterprise/bindEnterprise.do", "id", recruiter, "bindId", company);
        String job = JobBoard.partTimeJob(app, recruiter, "促销员");
        String seeker = EmployerDesk.seeker(app, "13600000181", "孙小丽");
        // asked from the part-time job's detail page (VideoRemindDialog) as it asks
        app.post("api/enterpriseVideo/shootVideoReminderForPtjV461.do", "euid", recruiter, "uid", seeker,
                "eid", company, "topicId", "1", "type", "1", "ptjId", job);

        RecyclerView list = fromMine(R.id.tv_video_reminder).findViewById(R.id.recycler_list);
        android.view.View row = EmployerDesk.recyclerRow(list, 0);
        assertEquals("孙小丽", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Java开发", ((TextView) row.findViewById(R.id.tv_expect_position1)).getText().toString());
    }

    @Test
    public void gradeRewardsShowTheEmployersLevel() throws Exception {
        app.loginEmployer("13700000161");
        Activity grade = fromMine(R.id.tv_grade_reward);
        // The name appearing marks that the page's data has been bound; the level texts are read
        // after it without their own wait.
        settle(() -> "李经理".equals(((TextView) grade.findViewById(R.id.tv_name)).getText().toString()));
        // A fresh employer with no videos or followers is expected at the first level, with V2 as
        // the next one.
        assertEquals("当前等级：V1 Lv1", ((TextView) grade.findViewById(R.id.tv_present_level_intro)).getText().toString());
        assertEquals("V2", ((TextView) grade.findViewById(R.id.tv_next_level)).getText().toString());
    }

    /** The grade rules name each level's two conditions (videos, followers) beside their checks. */
    @Test
    public void gradeRulesNameEachLevelsConditions() throws Exception {
        app.loginEmployer("13700000163");
        Activity grade = fromMine(R.id.tv_grade_reward);
        android.view.ViewGroup rules = grade.findViewById(R.id.lin_grade_reward);
        // Nine child rows mean the rule list is fully built; reading earlier would find an empty
        // or partial container.
        settle(() -> rules.getChildCount() == 9);
        // Child 1 is the second level's row, whose two conditions each require five.
        android.view.View second = rules.getChildAt(1);
        assertEquals("视频数达到5个", ((TextView) second.findViewById(R.id.tv_content21)).getText().toString());
        assertEquals("粉丝数达到5个", ((TextView) second.findViewById(R.id.tv_content22)).getText().toString());
    }

    /**
     * The company's videos, opened from its page, tell how many job seekers asked for videos of each
     * topic: two seekers, one of whom asked for two topics at once.
     */
    @Test
    public void companyVideosCountTheSeekersWhoAskedForATopic() throws Exception {
        app.loginEmployer("13700000171");
        String boss = SyridexUtil.getEid(null);
        // a company video of the topics 工作环境 and 团队风采, as the video editor publishes it
        app.post("api/enterprise/updateEnterpriseVideo.do", "releaseId", boss, "video", "http://127.0.0.1/files/v.mp4",
                "photo", "http://127.0.0.1/files/c.jpg", "title", "办公室", "topicList", "1,3");
        // Two seekers, with phone numbers formed by appending the loop index; seeker 0 asks for
        // topics 1 and 3 in one request, seeker 1 asks for topic 1 only.
        for (int i = 0; i < 2; i++) {
            String seeker = EmployerDesk.seeker(app, "1360000017" + i, "求职者" + i);
            // asked from a job's detail page (VideoRemindDialog): the first for 工作环境 and 团队风采 at once
            app.post("api/enterpriseVideo/shootVideoReminderV461.do", "euid", boss, "uid", seeker,
                    "topicId", i == 0 ? "1,3" : "1", "type", "1");
        }
        Activity page = fromMine(R.id.tv_my_company);
        // The video-list entry becomes visible only after the company page has loaded its videos,
        // so tapping earlier would hit a hidden view.
        settle(() -> page.findViewById(R.id.ll_video_list).getVisibility() == android.view.View.VISIBLE);
        EmployerDesk.tap(page, R.id.ll_video_list);
        Activity videos = start(nextStarted());
        android.view.View topic = EmployerDesk.recyclerRow(videos.findViewById(R.id.recycler_list), 0);
        assertEquals("工作环境", ((TextView) topic.findViewById(R.id.tv_title_name)).getText().toString());
        // Topic 1 counts both seekers: seeker 0's single two-topic request adds one to each of its
        // topics, so topic 1 reaches 2 and topic 3 gets 1.
        assertEquals("2位求职者提醒你拍摄", ((TextView) topic.findViewById(R.id.tv_reminder_num)).getText().toString());
        android.view.View team = EmployerDesk.recyclerRow(videos.findViewById(R.id.recycler_list), 1);
        assertEquals("1位求职者提醒你拍摄", ((TextView) team.findViewById(R.id.tv_reminder_num)).getText().toString());
    }

    /**
     * The grade page's two progress circles say what they count: the employer's videos and followers,
     * each against the next level's target of five, which five followers meet.
     */
    @Test
    public void gradeRewardCirclesNameWhatTheyCount() throws Exception {
        app.loginEmployer("13700000162");
        String boss = SyridexUtil.getEid(null);
        // Five follows toward the employer, with toType 2 as used for following an employer.
        for (int i = 0; i < 5; i++) {
            String fan = EmployerDesk.seeker(app, "1360000016" + i, "粉丝" + i);
            app.post("api/user/userAttentionV381.do", "fromUId", fan, "fromType", "1", "toUId", boss, "toType", "2");
        }
        Activity grade = fromMine(R.id.tv_grade_reward);
        // tv_prop_count carries the follower progress and tv_score the video progress, so the view
        // ids do not match what they count; the tips below name each one.
        settle(() -> "5/5".equals(((TextView) grade.findViewById(R.id.tv_prop_count)).getText().toString()));
        assertEquals("0/5", ((TextView) grade.findViewById(R.id.tv_score)).getText().toString());
        assertEquals("视频数", ((TextView) grade.findViewById(R.id.tv_score_tip)).getText().toString());
        assertEquals("粉丝数", ((TextView) grade.findViewById(R.id.tv_prop_tip)).getText().toString());
    }

    /** No upgrade is sent for an employer, so five videos and five followers raise the level to V2. */
    @Test
    public void anEmployersFiveVideosAndFiveFollowersReadV2() throws Exception {
        app.loginEmployer("13700000164");
        String boss = SyridexUtil.getEid(null);
        // Each pass posts one video and one follow, so after five passes both counts meet the V2
        // targets of five.
        for (int i = 0; i < 5; i++) {
            app.post("api/enterprise/updateEnterpriseVideo.do", "releaseId", boss, "video", "http://127.0.0.1/files/v.mp4");
            String fan = EmployerDesk.seeker(app, "1360000064" + i, "粉丝" + i);
            app.post("api/user/userAttentionV381.do", "fromUId", fan, "fromType", "1", "toUId", boss, "toType", "2");
        }
        Activity grade = fromMine(R.id.tv_grade_reward);
        TextView level = grade.findViewById(R.id.tv_present_level_intro);
        // Waits for any level text, then requires exactly V2 Lv2; a leftover V1 would fail here
        // instead of timing out.
        settle(() -> level.getText().length() > 0);
        assertEquals("当前等级：V2 Lv2", level.getText().toString());
    }

    @Test
    public void employerLinksACompanyVideoToANewJob() throws Exception {
        app.loginEmployer("13700000151");
        String boss = SyridexUtil.getEid(null);
        String[] videos = new String[2];
        for (int i = 0; i < 2; i++) {
            // published as the video editor publishes a company video
            videos[i] = EmployerDesk.json(app.post("api/enterprise/submitEnterpriseVideoAuth.do", "releaseId", boss,
                    "video", "http://127.0.0.1/files/v" + i + ".mp4", "photo", "http://127.0.0.1/files/c" + i + ".jpg",
                    "title", "办公室" + i)).get("videoId").getAsString();
        }
        // These extras preset the form's position fields and the owning employer, which the form
        // would otherwise collect itself.
        Intent intent = new Intent().putExtra("type", 1).putExtra("pos", "技术").putExtra("pos1", "Java开发")
                .putExtra("posId", 1).putExtra("posId1", 101).putExtra("eid", boss);
        Activity form = start(SyridexChangeCompanyPositionActivity.class, intent);
        PostJobJobTest.fillForm(form, "后端工程师");
        EmployerDesk.tap(form, R.id.rel_associated_video);
        // The lambda drives the picker opened by the tap; the form is then checked for the
        // picker's result.
        EmployerDesk.runForResult(form, picker -> {
            RecyclerView list = picker.findViewById(R.id.recycler_video_list);
            // The picker lists videos newest first, so row 1 is videos[0], the first one
            // published.
            settle(() -> list.getAdapter().getItemCount() == 2);
            // newest first: the second video published
            EmployerDesk.tap(EmployerDesk.recyclerRow(list, 1), R.id.iv_selected);
            assertEquals("已关联1个视频", ((TextView) picker.findViewById(R.id.tv_content)).getText().toString());
            EmployerDesk.tap(picker, R.id.tv_save_info);
        });
        // The form's label reflects the single video chosen in the picker.
        assertEquals("已关联1条", ((TextView) form.findViewById(R.id.tv_associated_video)).getText().toString());
        EmployerDesk.tap(form, R.id.btn_company_issue_submit);
        EmployerDesk.clickInDialog(R.id.txt_enter);
        // The form finishes only after the confirmed submit succeeds, so the stored job can be
        // queried afterwards.
        settle(form::isFinishing);

        // The employer posted only this job, so index 0 is it; unionVideoIds lists the linked
        // video ids.
        JsonArray linked = EmployerDesk.jobs(app, boss).get(0).getAsJsonObject().getAsJsonArray("unionVideoIds");
        assertEquals(1, linked.size());
        assertEquals(videos[0], linked.get(0).getAsString());
    }

    /** Opens an entry of the employer's "Mine" tab. */
    private static Activity fromMine(int entry) throws Exception {
        // The tap only queues an intent; start(nextStarted()) launches it, so callers receive the
        // entry's screen and not the tab.
        Activity mine = start(CompanyMyMessageActivity.class);
        EmployerDesk.tap(mine, entry);
        return start(nextStarted());
    }
}
