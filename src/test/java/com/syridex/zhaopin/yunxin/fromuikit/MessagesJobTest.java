package com.syridex.zhaopin.yunxin.fromuikit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.msg.MessageStore;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.syridex.zhaopin.event.BindWeChatAccountEvent;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.testing.VideoSteps;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.BindErrorActivity;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SsbAutoCommunicateActivity;
import com.syridex.zhaopin.zhaopinruanjian.SsbRecentContactsScreenConditionActivity;
import com.syridex.zhaopin.zhaopinruanjian.SsbWechatServiceNoticeActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexComPraiseListActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexCommentActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexLittleSecretaryActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMessageActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMyFansActivity;
import com.syridex.zhaopin.zhaopinruanjian.WhoSawMeActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.syridex.zhaopin.testing.AppRule.app;
import static com.syridex.zhaopin.testing.AppRule.click;
import static com.syridex.zhaopin.testing.AppRule.nextStarted;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.yunxin.ChatSteps.loaded;
import static com.syridex.zhaopin.yunxin.ChatSteps.openMessagesTab;
import static com.syridex.zhaopin.yunxin.ChatSteps.postJob;
import static com.syridex.zhaopin.yunxin.ChatSteps.row;
import static com.syridex.zhaopin.yunxin.ChatSteps.send;
import static com.syridex.zhaopin.yunxin.ChatSteps.showResume;
import static com.syridex.zhaopin.yunxin.ChatSteps.start;
import static com.syridex.zhaopin.yunxin.ChatSteps.tapLater;
import static com.syridex.zhaopin.yunxin.ChatSteps.tapRow;
import static com.syridex.zhaopin.yunxin.ChatSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A job seeker starts a chat about a job, the employer's messages tab lists it with its
 * unread count, the job/resume card heads the chat, a reply comes back; the shortcuts of the
 * messages list open their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobTest {

    private static final String EMPLOYER = "13811110001";
    private static final String SEEKER = "13811110002";

    @Rule
    public AppRule app = new AppRule();

    @Before
    public void freshImServer() {
        MessageStore.getInstance().reset();
    }

    @Test
    public void aSeekersChatAboutAJobReachesTheEmployersMessagesTabAndTheReplyComesBack() {
        app.loginEmployer(EMPLOYER);
        String employerIm = SyridexUtil.getComYunxinCount();
        int jobId = postJob(app, SyridexUtil.getEid(app()), "门店店长");
        app.loginSeeker(SEEKER);
        String seekerIm = SyridexUtil.getUserYunxinCount();

        // The seeker opens the job and taps its chat button: the chat about the job opens.
        SyridexJumpUtils.doJumpToActivityJobDetail(app(), jobId, "singlePage");
        Activity detail = start(nextStarted());
        settle(() -> detail.findViewById(R.id.rel_review_resume) != null);
        tapLater(detail, R.id.rel_review_resume);
        // Until the app has heard the resume is shown, it offers to show it first.
        showResume();
        tapLater(detail, R.id.rel_review_resume);
        Intent chatIntent = nextStarted();
        assertEquals(P2PMessageActivity.class.getName(), chatIntent.getComponent().getClassName());
        assertEquals(employerIm, chatIntent.getStringExtra("account"));
        Activity seekerChat = start(chatIntent);
        settle(() -> texts(seekerChat).contains("门店店长"));
        send(seekerChat, "您好，这个职位还招人吗");

        // The employer's messages tab lists the chat with two unread messages: the card and the text.
        app.login(EMPLOYER);
        FragmentActivity tab = openMessagesTab();
        RecentContact row = row(tab, seekerIm);
        assertEquals(2, row.getUnreadCount());
        assertEquals("您好，这个职位还招人吗", row.getContent());
        assertTrue(texts(tab).contains("您好，这个职位还招人吗"));

        // A tap on the row opens the chat, headed by the seeker's resume card; the employer replies.
        tapRow(tab, seekerIm);
        Activity employerChat = start(nextStarted());
        settle(() -> texts(employerChat).contains("张小明"));
        assertTrue(texts(employerChat).contains("您好，这个职位还招人吗"));
        send(employerChat, "招的，明天来面试吧");
        assertEquals(0, row(openMessagesTab(), seekerIm).getUnreadCount());

        // The reply reaches the seeker's messages tab.
        app.login(SEEKER);
        RecentContact reply = row(openMessagesTab(), employerIm);
        assertEquals(1, reply.getUnreadCount());
        assertEquals("招的，明天来面试吧", reply.getContent());
    }

    /** A job seeker with WeChat not bound sees one banner (the WeChat one) and the day's WeChat notice. */
    @Test
    public void aSeekerWithoutWechatSeesOneBannerAndTheWechatNotice() {
        app.loginSeeker(SEEKER);
        FragmentActivity tab = (FragmentActivity) start(new Intent(app(), SyridexMessageActivity.class));
        loaded(tab);
        assertEquals(SsbWechatServiceNoticeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.rel_public_subscription).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.rel_notification).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.rel_auto_communicate).getVisibility());
    }

    /**
     * An employer who follows the official account binds WeChat from the tab: the app is told the
     * account is followed, and the tab then offers the auto-communicate settings (去设置).
     */
    @Test
    public void aSubscribedEmployerBindsWechatAndIsOfferedTheAutoCommunicateSettings() {
        app.loginEmployer(EMPLOYER);
        // WeChat's server tells the backend the user follows the official account
        app.backend().subscribeOfficialAccount(Long.parseLong(SyridexUtil.getEid(app())), true);
        openMessagesTab();
        // WeChat's authorization, started from the tab's banner, ends with the account's profile
        EventBus.getDefault().post(new BindWeChatAccountEvent("", "李经理的微信", "wx-openid-9", 0));
        settle(() -> {
            TextView prompt = ShadowDialog.getLatestDialog() == null ? null
                    : ShadowDialog.getLatestDialog().findViewById(R.id.text_interview_title);
            return prompt != null && prompt.getText().toString().startsWith("关注成功");
        });

        FragmentActivity tab = openMessagesTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.rel_auto_communicate).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.rel_public_subscription).getVisibility());
        click(tab, R.id.btn_top_prompt_auto);
        assertEquals(SsbAutoCommunicateActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * A WeChat account another user holds: binding it from the tab opens the rebind screen with
     * the holder's account, and 换绑 moves the binding to the employer.
     */
    @Test
    public void wechatHeldByAnotherUserIsMovedOverOnTheRebindScreen() throws Exception {
        app.loginSeeker(SEEKER);
        String holder = SyridexUtil.getEid(app());
        app.post("api/user/thirdPartyBinding.do", "UID", holder, "OpenID", "wx-openid-7", "type", "1",
                "nickName", "小明的微信");
        app.loginEmployer(EMPLOYER);
        String uid = SyridexUtil.getEid(app());
        openMessagesTab();
        EventBus.getDefault().post(new BindWeChatAccountEvent("", "小明的微信", "wx-openid-7", 0));

        Intent next = nextStarted();
        assertEquals(BindErrorActivity.class.getName(), next.getComponent().getClassName());
        Activity rebind = start(next);
        assertEquals("张小明", ((TextView) rebind.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(SEEKER, ((TextView) rebind.findViewById(R.id.tv_phone)).getText().toString());
        click(rebind, R.id.btn_huanbang);
        settle(rebind::isFinishing);
        assertEquals(BindErrorActivity.RESULT_REBOUND, shadowOf(rebind).getResultCode());
        assertTrue(new JSONObject(app.post("api/user/accountAndSecurity.do", "userId", uid)).has("wechat"));
        assertFalse(new JSONObject(app.post("api/user/accountAndSecurity.do", "userId", holder)).has("wechat"));
    }

    @Test
    public void eachShortcutOfTheMessagesListOpensItsScreen() {
        app.loginEmployer(EMPLOYER);
        FragmentActivity tab = openMessagesTab();
        Object[][] shortcuts = {
                {R.id.rel_fans, SyridexMyFansActivity.class},
                {R.id.rel_look, WhoSawMeActivity.class},
                {R.id.rel_praise, SyridexComPraiseListActivity.class},
                {R.id.rel_comment, SyridexCommentActivity.class},
                {R.id.btn_top_prompt_auto, SsbAutoCommunicateActivity.class},
                {R.id.tv_screen, SsbRecentContactsScreenConditionActivity.class},
        };
        for (Object[] shortcut : shortcuts) {
            click(tab, (Integer) shortcut[0]);
            Intent next = nextStarted();
            assertEquals(((Class<?>) shortcut[1]).getName(), next.getComponent().getClassName());
            start(next);
        }
        // The system-notice row (built from the message counters) opens the little secretary.
        tapRow(tab, RecentContactsFragment.contactIdCompany);
        Intent next = nextStarted();
        assertEquals(SyridexLittleSecretaryActivity.class.getName(), next.getComponent().getClassName());
        start(next);
    }

    /** A comment on the employer's video reads on the comments screen as it was written. */
    @Test
    public void aCommentOnTheEmployersVideoReadsAsWrittenOnTheCommentsScreen() throws Exception {
        String uid = VideoSteps.employer(app, EMPLOYER);
        String video = new JSONObject(app.post("api/enterprise/updateEnterpriseVideo.do", "releaseId", uid,
                "video", "http://127.0.0.1/v/office.mp4", "title", "公司环境", "times", "8.00")).getString("videoId");
        String seeker = VideoSteps.otherSeeker(app, "13800000921", "王小红");
        // as the comment sheet of the seeker's app sends it
        app.post("api/enterpriseVideoComment/insertVideoCommentV441.do", "userId", seeker, "videoId", video,
                "content", Uri.encode("环境不错", "UTF-8"), "commentator", uid, "type", "1");
        // the screen the messages tab's 评论 opens
        Activity comments = start(new Intent(app(), SyridexCommentActivity.class));
        RecyclerView list = VideoSteps.list(comments.getWindow().getDecorView(), R.id.recycler_comment);
        settle(() -> VideoSteps.count(list) == 1);
        assertEquals("环境不错", ((TextView) VideoSteps.row(list, 0).findViewById(R.id.tv_content)).getText().toString());
    }
}
