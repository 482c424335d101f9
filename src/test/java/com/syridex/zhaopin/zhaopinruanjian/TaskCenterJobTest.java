/*
 * Drives the task-centre screens, the grade pages and the points pop-ups under Robolectric, and
 * checks what each screen shows and which screen a tap opens. Most tests log in a new employer or
 * seeker by a distinct phone number and start an activity. They then wait with settle until
 * asynchronously loaded text or rows appear, and assert on views and on the Intent that
 * AppRule.nextStarted returns. Some tests set up backend state first through app.post or
 * EmployerDesk, and one checks the backend directly after claiming a reward in the UI. The pop-up
 * test advances the main looper's clock to pin down when the pop-up closes.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static com.syridex.zhaopin.testing.AppRule.click;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The task centre (employer and job seeker) and the points pop-ups. */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterJobTest {

    /**
     * Supplies the login helpers, backend posts and backend access that most tests here use.
     */
    @Rule
    public AppRule app = new AppRule();

    /**
     * Reads a TextView's text by id within an activity; a cast failure means the id is not a
     * TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The same read scoped to one inflated row, so ids repeated across task rows resolve inside
     * that row only.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void employerTaskCentreShowsPointsGradeRankAndLeadsToMallGradeAndInvite() {
        app.loginEmployer("13800005001");
        Activity tasks = AppRule.start(SyridexTaskCenterActivity.class);
        // The invite line is the loaded-data signal; points, grade and area are read only after
        // it, so they show a new employer's values (0 points, V1).
        settle(() -> "已邀请0人".equals(text(tasks, R.id.tv_invite_friend_info)));
        assertEquals("0", text(tasks, R.id.tv_bonus_point));
        assertEquals("V1", text(tasks, R.id.tv_grade));
        assertEquals("北京市", text(tasks, R.id.tv_rank_area));

        click(tasks, R.id.rel_bonus_point);
        Intent mall = AppRule.nextStarted();
        assertEquals(SyridexPropsMallActivity.class.getName(), mall.getComponent().getClassName());
        // Only the prefix is checked: the mall's page URL must point at the local test backend,
        // whatever its path.
        assertTrue(mall.getStringExtra("urlFromBefore").startsWith("http://127.0.0.1:"));
        click(tasks, R.id.rel_grade);
        // Each tap is followed by its own nextStarted read, so every captured intent matches the
        // tap before it.
        assertEquals(GradeRewardActivity.class.getName(), AppRule.nextStarted().getComponent().getClassName());
        click(tasks, R.id.rel_invite_friend);
        Intent invite = AppRule.nextStarted();
        assertEquals(MemberUserIntroActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals(SyridexInterfaceUrl.PERMEMBERINVITE, invite.getStringExtra("url"));
    }

    /** The employer's level page lists what the level gives, as the task centre pays it. */
    @Test
    public void theEmployersLevelPageListsTheLevelsRewards() throws Exception {
        app.loginEmployer("13800005004");
        click(AppRule.start(SyridexTaskCenterActivity.class), R.id.rel_grade);
        // The grade page is started from the intent the task centre fired, so it gets whatever
        // extras that tap supplied.
        Activity grade = AppRule.start(AppRule.nextStarted());
        LinearLayout rewards = grade.findViewById(R.id.lin_tequan);
        // Reward rows are inflated after loading; this level yields two rows, and the first grants
        // 2 班币 a day.
        settle(() -> rewards.getChildCount() == 2);
        assertEquals("每天可领2班币", text(rewards.getChildAt(0), R.id.tv_title));
        assertEquals("升级解锁获得：每天可领4班币、一周登录3天可领20班币", text(grade, R.id.tv_grade_unchain));
    }

    /** The first job's 50 班币 are paid on posting (成功发布首个职位), so the task centre shows them received. */
    @Test
    public void theFirstJobsPointsArePaidOnceOnPosting() {
        app.loginEmployer("13800005005");
        // The job is posted before the task centre opens, so the reward is already paid when the
        // screen loads its data.
        EmployerDesk.postJob(app, SyridexUtil.getEid(null), "后端工程师");
        Activity tasks = AppRule.start(SyridexTaskCenterActivity.class);
        LinearLayout achievements = tasks.findViewById(R.id.include_task_center_achievement_task);
        // Both conditions are awaited together because the rows and the balance can arrive
        // separately; 50 is the first-job reward alone, since the account starts at 0.
        settle(() -> achievements.getChildCount() == 3 && "50".equals(text(tasks, R.id.tv_bonus_point)));
        // Index 2 is the third achievement row, and the test relies on the first-job task holding
        // that place.
        assertEquals("发布第一个职位", text(achievements.getChildAt(2), R.id.tv_task_name));
        assertEquals("已领取", text(achievements.getChildAt(2), R.id.btn_task));
    }

    /** Completing the company pays its 班币 on saving (完善企业信息), so the task centre shows them received. */
    @Test
    public void theCompanysPointsArePaidOnceOnSaving() {
        app.loginEmployer("13800005006");
        // Saves logo, industry and scale for the company straight at the backend, which completes
        // the profile and pays the reward before any screen opens.
        app.post("api/enterprise/updateEnterpriseAll.do", "uid", SyridexUtil.getEid(null), "logo", "http://127.0.0.1/l.png",
                "industry", "1", "scale", "2");
        Activity tasks = AppRule.start(SyridexTaskCenterActivity.class);
        LinearLayout profile = tasks.findViewById(R.id.include_task_center_information_perfection);
        // 100 is the balance after this one payment for a new employer.
        settle(() -> profile.getChildCount() == 3 && "100".equals(text(tasks, R.id.tv_bonus_point)));
        assertEquals("完善企业信息", text(profile.getChildAt(2), R.id.tv_task_name));
        assertEquals("已领取", text(profile.getChildAt(2), R.id.btn_task));
    }

    @Test
    public void seekerTaskPageLeadsToTheSeekersGradePage() {
        app.loginSeeker("13800005002");
        Activity tasks = AppRule.start(SyridexCreditTaskActivity2.class);
        // V1 showing marks the grade data as loaded, so the tap on the grade row follows loaded
        // data.
        settle(() -> "V1".equals(text(tasks, R.id.tv_grade)));
        click(tasks, R.id.rel_grade);
        assertEquals(SsbUserGradeActivity.class.getName(), AppRule.nextStarted().getComponent().getClassName());
    }

    @Test
    public void seekerTasksShowTheirStatesAndAFinishedTasksRewardIsReceivedOnce() throws Exception {
        app.loginSeeker("13800005003");
        // Starts with an empty photoUrl extra.
        Activity tasks = AppRule.start(SyridexCreditTaskActivity2.class, new Intent().putExtra("photoUrl", ""));
        LinearLayout daily = tasks.findViewById(R.id.include_task_center_everyday_task);
        LinearLayout profile = tasks.findViewById(R.id.include_task_center_information_perfection);
        // Only the profile section is awaited; the daily section and the weekly lines are read
        // afterwards without their own wait.
        settle(() -> profile.getChildCount() == 3);
        // the share task offers a share; the resume saved at sign-up is done, the head is not
        assertEquals("每日分享", text(daily.getChildAt(2), R.id.tv_task_name));
        assertEquals("去分享", text(daily.getChildAt(2), R.id.btn_task));
        assertEquals("上传头像", text(profile.getChildAt(1), R.id.tv_task_name));
        assertEquals("未完成", text(profile.getChildAt(1), R.id.btn_task));
        assertEquals("完善简历", text(profile.getChildAt(2), R.id.tv_task_name));
        assertEquals("+30班币", text(profile.getChildAt(2), R.id.tv_task_reward));
        assertEquals("领取", text(profile.getChildAt(2), R.id.btn_task));
        assertEquals("每周等级奖励", text(tasks, R.id.tv_grade_everyweek));
        // Progress toward the weekly grade reward starts at 0 of 3 for a new seeker.
        assertEquals("0/3", text(tasks, R.id.tv_grade_everyweek_progress));

        // Taps the button inside the third profile row, the one that showed 领取 with +30班币.
        profile.getChildAt(2).findViewById(R.id.btn_task).performClick();
        settle(() -> "已领取".equals(text(profile.getChildAt(2), R.id.btn_task)));
        assertTrue(ShadowToast.showedToast("领取成功，获得30班币"));
        // The balance goes from 0 to 30, the amount the row offered.
        assertEquals("30", text(tasks, R.id.tv_bonus_point));

        // nothing waits any more: a second claim is refused and the balance stays
        String uid = SyridexUtil.getEid(AppRule.app());
        // A direct second claim returns status 0, which the test treats as the refusal.
        assertEquals(0, new JSONObject(app.post("api/activity/receiveReward.do", "uid", uid)).getInt("status"));
        // The score read through getMyTask with type=1 is still 30, so the reward was paid once.
        assertEquals(30, new JSONObject(app.post("api/user/getMyTask.do?uid=" + uid + "&type=1")).getInt("score"));
    }

    @Test
    public void scorePopupShowsTheRewardAndClosesByItself() {
        // as the education editor opens it after a first save
        Activity popup = AppRule.start(SyridexDailyLoginActivity.class, new Intent()
                .putExtra("type", "other").putExtra("content", "完善教育经历").putExtra("score", 150));
        // Content and score extras show as given, and for a type other than login the daily-score
        // block is hidden.
        assertEquals("完善教育经历", text(popup, R.id.tv_score_content));
        assertEquals("150", text(popup, R.id.tv_score_num));
        assertEquals(View.GONE, popup.findViewById(R.id.rel_daily_score).getVisibility());
        // Advancing 2000 ms leaves the pop-up open and a further 600 ms finishes it, so it closes
        // itself between 2.0 and 2.6 seconds after opening.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertFalse(popup.isFinishing());
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(popup.isFinishing());

        // With type login the daily-score block shows, and the close button finishes the pop-up
        // without any looper advance.
        Activity daily = AppRule.start(SyridexDailyLoginActivity.class, new Intent().putExtra("type", "login"));
        assertEquals(View.VISIBLE, daily.findViewById(R.id.rel_daily_score).getVisibility());
        click(daily, R.id.img_close);
        assertTrue(daily.isFinishing());
    }

    @Test
    public void rewardNoticeOpensThePropIntroductionPage() {
        Activity tip = AppRule.start(SyridexRewardTipActivity.class, new Intent()
                .putExtra("title", "恭喜获得刷新卡").putExtra("content", "已放入我的道具"));
        assertEquals("恭喜获得刷新卡", text(tip, R.id.reward_title));
        // One tap opens the banner page with the prop-introduction URL and flag hide, and also
        // finishes the notice.
        click(tip, R.id.reward_tip);
        Intent page = AppRule.nextStarted();
        assertEquals(SyridexBannerActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(SyridexInterfaceUrl.PROP_INTRODUCE, page.getStringExtra("url"));
        assertEquals("hide", page.getStringExtra("flag"));
        assertTrue(tip.isFinishing());
    }
}
