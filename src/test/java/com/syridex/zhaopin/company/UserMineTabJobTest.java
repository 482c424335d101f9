package com.syridex.zhaopin.company;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syridex.zhaopin.constants.SyridexConstants;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.BindWeChatAccountEvent;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.yunxin.ChatSteps;
import com.syridex.zhaopin.zhaopinruanjian.AddressBookActivity;
import com.syridex.zhaopin.zhaopinruanjian.ChangeCoverActivity;
import com.syridex.zhaopin.zhaopinruanjian.MemberUserIntroActivity;
import com.syridex.zhaopin.zhaopinruanjian.PersonalProfileActivity;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SeekerSteps;
import com.syridex.zhaopin.zhaopinruanjian.SsbUserGradeActivity;
import com.syridex.zhaopin.zhaopinruanjian.SsbWechatServiceNoticeActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexAddOldWorkActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexChangeEducationActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMyAttentionActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMyFansActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMyInterviewActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMyResumeActivityNew;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.syridex.zhaopin.testing.AppRule.click;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.yunxin.ChatSteps.openMessagesTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The job seeker's "Mine" tab: profile and counters from the backend, and each menu entry opening its screen. */
@RunWith(RobolectricTestRunner.class)
public class UserMineTabJobTest {

    @Rule
    public AppRule app = new AppRule();

    private static String text(UserMyMessageActivity2 mine, int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    /** Taps an entry and checks the screen it opens; returns that screen's intent. */
    private static Intent opens(UserMyMessageActivity2 mine, int entry, Class<?> screen) {
        click(mine, entry);
        Intent next = AppRule.nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void showsTheProfileWithCountersAndOpensEachEntry() {
        app.loginSeeker("13900000301");
        String uid = SyridexUtil.getEid(AppRule.app());
        // one follower, one followed
        String fan = SeekerSteps.otherUser(app, "13900000302", "赵粉丝");
        String idol = SeekerSteps.otherUser(app, "13900000303", "钱偶像");
        app.post("api/user/userAttentionV381.do", "fromUId", fan, "fromType", "1", "toUId", uid, "toType", "1");
        app.post("api/user/userAttentionV381.do", "fromUId", uid, "fromType", "1", "toUId", idol, "toType", "1");

        UserMyMessageActivity2 mine = AppRule.start(UserMyMessageActivity2.class);
        settle(() -> text(mine, R.id.tv_username).equals("张小明"));
        assertEquals("1", text(mine, R.id.tv_fensi));
        assertEquals("1", text(mine, R.id.tv_guanzhu));
        assertEquals("上啥班ID：" + uid, text(mine, R.id.ssb_id));
        assertEquals("填写个人简介更容易获得关注，点击此处添加", text(mine, R.id.tv_personal_profile));

        Intent resume = opens(mine, R.id.lin_my_resume, SyridexMyResumeActivityNew.class);
        assertEquals(uid, resume.getStringExtra("uid"));
        opens(mine, R.id.tv_fensi, SyridexMyFansActivity.class);
        opens(mine, R.id.tv_guanzhu, SyridexMyAttentionActivity.class);
        opens(mine, R.id.tv_user_grade, SsbUserGradeActivity.class);
        opens(mine, R.id.ll_add_friend, AddressBookActivity.class);
        opens(mine, R.id.lin_interview_communication, SyridexMyInterviewActivity.class);
        Intent profile = opens(mine, R.id.tv_personal_profile, PersonalProfileActivity.class);
        assertEquals("mine", profile.getStringExtra("key3"));
        opens(mine, R.id.iv_header, ChangeCoverActivity.class);
        Intent school = opens(mine, R.id.ll_school_empty, SyridexChangeEducationActivity.class);
        assertEquals(SyridexUtil.getResumeId(), school.getStringExtra("resume"));
    }

    /** 面试沟通 counts the open interview invitations, not the applications sent. */
    @Test
    public void interviewCounterCountsInterviewsNotApplications() {
        app.loginSeeker("13900000311");
        String uid = SyridexUtil.getEid(AppRule.app());
        // an employer (made on the backend as its app would) with two jobs
        String boss = SeekerSteps.otherUser(app, "13900000312", "李经理");
        app.post("api/enterprise/enterpriseEntryProcessV2", "uid", boss, "userType", "2", "name", "李经理",
                "fullName", "星辰科技有限公司", "status", "1", "provinceStr", "北京市", "cityStr", "北京市",
                "districtStr", "朝阳区", "street", "建国路");
        String first = "";
        for (String name : new String[]{"Java开发", "测试工程师"}) {
            String job = SeekerSteps.json(app.post("api/job/insert3131", "userId", boss, "jobName", name,
                    "position", "技术", "position1", "Java开发", "workCityStr", "北京市", "workDistrictStr", "朝阳区",
                    "street", "建国路")).get("id").getAsString();
            first = first.isEmpty() ? job : first;
            // the seeker applies to both
            app.post("api/user/insertResumeMailing.do", "fromUserId", uid, "jobId", job);
        }
        // one application is answered with an interview invitation
        app.post("api/userApplyToJob/invitedToTheInterview.do", "uid", boss, "userId", uid, "jobId", first,
                "jobType", "1", "interviewTime", "2030-05-01 10:00:00");

        UserMyMessageActivity2 mine = AppRule.start(UserMyMessageActivity2.class);
        settle(() -> text(mine, R.id.tv_username).equals("张小明"));
        assertEquals("1", text(mine, R.id.tv_unmianshi_count));
        // the count sits on the 面试沟通 row, not far below it
        View row = mine.findViewById(R.id.lin_interview_communication);
        int[] at = new int[2], badge = new int[2];
        row.getLocationInWindow(at);
        mine.findViewById(R.id.tv_unmianshi_count).getLocationInWindow(badge);
        assertTrue(badge[1] >= at[1] && badge[1] < at[1] + row.getHeight());
    }

    /**
     * Once the resume is complete and the seeker has five chats, the task card shows the day's task of
     * the task centre, the daily share; 邀请 opens the invitation page.
     */
    @Test
    public void theTaskCardShowsTheDaysShareTask() {
        app.loginSeeker("13900000331");
        String uid = SyridexUtil.getEid(AppRule.app());
        // a complete resume: work experience, school, highlights and expected welfare
        app.post("api/user/addResumeWorkExperience.do", "resumeId", SyridexUtil.getResumeId(),
                "positionName", "收银员", "enterpriseName", "星辰超市");
        app.post("api/user/updateResumeInfoV482", "uid", uid, "type", "1", "schoolName", "北京大学",
                "highlights", "做事认真", "resumeExpectCommodities", "[{\"commodityId\":1}]");
        // five employers' chats with the seeker, each about a job
        for (int i = 2; i < 7; i++) {
            String boss = SeekerSteps.otherUser(app, "1390000033" + i, "李经理");
            app.post("api/enterprise/enterpriseEntryProcessV2", "uid", boss, "userType", "2", "name", "李经理",
                    "fullName", "星辰超市" + i, "status", "1", "provinceStr", "北京市", "cityStr", "北京市");
            app.post("api/chat/createChatByJob", "eUserId", boss, "uUserId", uid,
                    "jobId", String.valueOf(ChatSteps.postJob(app, boss, "收银员")), "jobType", "1");
        }
        UserMyMessageActivity2 mine = AppRule.start(UserMyMessageActivity2.class);
        settle(() -> text(mine, R.id.tv_task_title).equals("每日分享"));
        assertEquals("+10班币", text(mine, R.id.tv_task_content));
        Intent invite = opens(mine, R.id.tv_goto_task, MemberUserIntroActivity.class);
        assertEquals(SyridexInterfaceUrl.PERMEMBERINVITE, invite.getStringExtra("url"));
    }

    /** A new seeker's task card asks for the work experience, and 完善 opens its editor. */
    @Test
    public void theTaskCardAsksForTheMissingWorkExperience() {
        app.loginSeeker("13900000341");
        UserMyMessageActivity2 mine = AppRule.start(UserMyMessageActivity2.class);
        settle(() -> text(mine, R.id.tv_task_title).equals("工作经历"));
        assertEquals("完善", text(mine, R.id.tv_goto_task));
        opens(mine, R.id.tv_goto_task, SyridexAddOldWorkActivity.class);
    }

    /** A seeker who follows the official account stays subscribed after opening the Mine tab. */
    @Test
    public void theMineTabKeepsTheStoredSubscription() {
        app.loginSeeker("13900000321");
        // WeChat's server tells the backend the seeker follows the official account
        app.backend().subscribeOfficialAccount(Long.parseLong(SyridexUtil.getEid(AppRule.app())), true);
        openMessagesTab();
        // 开启 on the WeChat notice page ends with WeChat's authorization, which binds the account
        EventBus.getDefault().post(new BindWeChatAccountEvent("", "张小明的微信", "wx-openid-21", 0));
        settle(() -> SyridexConstants.isBind == 1 && SyridexConstants.isSubscribe == 1);

        UserMyMessageActivity2 mine = AppRule.start(UserMyMessageActivity2.class);
        settle(() -> text(mine, R.id.tv_username).equals("张小明"));
        assertEquals(1, SyridexPreferenceManager.getInstance().getWechatSubscribe());
        // subscribed: 开启 on the notice page no longer sends the subscribe request and closes
        SsbWechatServiceNoticeActivity notice = AppRule.start(SsbWechatServiceNoticeActivity.class);
        click(notice, R.id.button_open);
        assertFalse(notice.isFinishing());
    }
}
