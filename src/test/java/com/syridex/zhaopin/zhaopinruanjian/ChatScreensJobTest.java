/*
 * Drives the messages tab and the chat-related screens end to end under Robolectric. AppRule
 * supplies the login, a local backend and helpers that start activities, wait with settle and hand
 * back the next started intent. Most tests first create state by posting the other party's actions
 * straight to the backend with app.post, then open a screen and assert what it shows or what it
 * starts next. The resume and job detail screens get their record through sticky EventBus events,
 * so tests read those events right after the click. The IM message store is reset before each test
 * so that unread counts start from zero.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.view.ViewPager;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.msg.MessageStore;
import com.syridex.zhaopin.company.CompanyInteviewActivityNew;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.CompanySeeResumeEvent;
import com.syridex.zhaopin.event.JobDetailsEvent;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.yunxin.fromuikit.RecentContactsFragment;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import static com.syridex.zhaopin.testing.AppRule.app;
import static com.syridex.zhaopin.testing.AppRule.click;
import static com.syridex.zhaopin.testing.AppRule.nextStarted;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.yunxin.ChatSteps.childShowing;
import static com.syridex.zhaopin.yunxin.ChatSteps.openMessagesTab;
import static com.syridex.zhaopin.yunxin.ChatSteps.postJob;
import static com.syridex.zhaopin.yunxin.ChatSteps.row;
import static com.syridex.zhaopin.yunxin.ChatSteps.start;
import static com.syridex.zhaopin.yunxin.ChatSteps.tapRow;
import static com.syridex.zhaopin.yunxin.ChatSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens the messages list and the chat settings open: automatic
 * communication, the WeChat notice prompts, the little secretary, who saw me, likes, comments,
 * the chat filter, and the greeting and offline-reply settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensJobTest {

    /**
     * The employer and the job seeker used across tests; a test that needs a third seeker creates
     * one through EmployerDesk.seeker with another number.
     */
    private static final String EMPLOYER = "13844440001";
    private static final String SEEKER = "13844440002";

    @Rule
    public AppRule app = new AppRule();

    /**
     * Set by employerWithAJobAndASeeker while the seeker's session is still current, before the
     * employer login replaces it; later used as the seeker's uid in backend posts and, with a "u"
     * prefix, as the seeker's chat account.
     */
    private String seekerId;

    /**
     * MessageStore is reached through getInstance and lives across tests; without this reset,
     * sessions and unread counts left by an earlier test would change the counts asserted here.
     */
    @Before
    public void freshImServer() {
        MessageStore.getInstance().reset();
    }

    /** A job seeker (with resume) exists; the employer logs in and posts a job; returns its id. */
    private int employerWithAJobAndASeeker() {
        // The order matters: the seeker logs in first so its id can be read while its session is
        // current, and the employer login then takes over the session for the rest of the test.
        app.loginSeeker(SEEKER);
        seekerId = SyridexUtil.getEid(app());
        app.loginEmployer(EMPLOYER);
        // Posts the job under the employer's id and returns its id, which tests pass back as a
        // string in backend posts and compare as an int in events.
        return postJob(app, SyridexUtil.getEid(app()), "收银员");
    }

    @Test
    public void autoCommunicationIsSwitchedOnForTheRecruiterAndThenForAJob() {
        employerWithAJobAndASeeker();
        Activity screen = start(new Intent(app(), SsbAutoCommunicateActivity.class));
        CompoundButton master = screen.findViewById(R.id.switch_auto_communicate);
        // Waiting for the job list to be hidden means the stored state has loaded with auto
        // communication off; only then is the master switch's state meaningful.
        settle(() -> screen.findViewById(R.id.recycler_list).getVisibility() == View.GONE);
        assertFalse(master.isChecked());

        // Turning the master switch on shows the job list; each job reads 未开启 until its own send
        // button is tapped.
        master.performClick();
        RecyclerView jobs = screen.findViewById(R.id.recycler_list);
        settle(() -> jobs.getVisibility() == View.VISIBLE && texts(screen).contains("收银员"));
        assertTrue(texts(screen).contains("未开启"));
        childShowing(jobs, "收银员").findViewById(R.id.tv_send).performClick();
        settle(() -> texts(screen).contains("已开启"));

        // Stored: the screen opened again shows both switches on.
        Activity again = start(new Intent(app(), SsbAutoCommunicateActivity.class));
        // The reopened screen must first reload the per-job state from storage before the master
        // switch is read.
        settle(() -> texts(again).contains("已开启"));
        assertTrue(((CompoundButton) again.findViewById(R.id.switch_auto_communicate)).isChecked());
    }

    @Test
    public void theWechatPromptsAskForWechatAndCanBeTurnedOff() {
        app.loginEmployer(EMPLOYER);
        // The messages list learns the account is not bound to the WeChat service account.
        Activity tab = openMessagesTab();
        // The company notice row is looked up before the top prompt is clicked, so the tab has its
        // list in place when the prompt button is used.
        row(tab, RecentContactsFragment.contactIdCompany);
        // No chat app package is installed in this test, so both the tab's prompt and the notice's
        // open button end in the 请安装微信 toast instead of a launch.
        click(tab, R.id.btn_top_prompt_public);
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());

        Activity notice = start(new Intent(app(), SsbWechatServiceNoticeActivity.class));
        assertEquals("担心错过求职者消息？", ((TextView) notice.findViewById(R.id.tv_title)).getText().toString());
        click(notice, R.id.button_open);
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        // Declining finishes the notice screen and stores that the jump to the service account is
        // off, which the preference check below reads.
        click(notice, R.id.button_not_open);
        assertTrue(notice.isFinishing());
        assertFalse(SyridexPreferenceManager.getInstance().getJumpWechatService());

        Activity prompt = start(new Intent(app(), SsbWechatServicePromptActivity.class));
        // The prompt starts the chat app's launcher activity by class name; the test only reads
        // the started intent, so no such package has to be installed here.
        click(prompt, R.id.button_open_wechat);
        assertEquals("com.tencent.mm.ui.LauncherUI", nextStarted().getComponent().getClassName());
    }

    /** A WeChat account bound in account and security: the messages tab opens the service account prompt. */
    @Test
    public void bindingWechatInAccountSecurityOpensTheServiceAccountPrompt() {
        app.loginSeeker(SEEKER);
        openMessagesTab();
        // Registering a package under the chat app's name in the shadow package manager lets the
        // binding path get past the check for an installed app and go on to the sign-in.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(wechat);
        AccountAndSecurityActivity account = (AccountAndSecurityActivity) start(new Intent(app(), AccountAndSecurityActivity.class));
        click(account, R.id.rl_wechat);
        // WeChat answers the sign-in with the person's profile
        Map<String, String> profile = new HashMap<>();
        profile.put("uid", "wx-openid-2");
        profile.put("name", "小红的微信");
        // The profile is fed straight to the activity's authListener with SHARE_MEDIA.WEIXIN, as
        // the share SDK would report a finished sign-in; the name given here is the one the test
        // waits for in tip_wechat.
        account.authListener.onComplete(SHARE_MEDIA.WEIXIN, 0, profile);
        settle(() -> "小红的微信".equals(((TextView) account.findViewById(R.id.tip_wechat)).getText().toString()));
        // After the binding, the next screen started is the service-account prompt.
        assertEquals(SsbWechatServicePromptActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theLittleSecretaryListsWhatHappenedAndEachMessageOpensItsTarget() {
        int jobId = employerWithAJobAndASeeker();
        // Mailing the seeker's resume to the job adds a second system notice beside the job
        // posting's, which is why the unread count waited for below is 2.
        app.post("api/user/insertResumeMailing.do", "fromUserId", seekerId, "jobId", String.valueOf(jobId));

        // The messages list shows the system notices with their unread count.
        Activity tab = openMessagesTab();
        settle(() -> row(tab, RecentContactsFragment.contactIdCompany).getUnreadCount() == 2);
        tapRow(tab, RecentContactsFragment.contactIdCompany);
        // The tap only records the intent; the secretary is launched from it so its list can be
        // inspected.
        Activity secretary = start(nextStarted());
        ListView list = secretary.findViewById(R.id.list_little_serc);
        // The adapter is null until the messages arrive, so the null check must come before the
        // count.
        settle(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        // Newest first: the application opens the seeker's resume, the posted job its detail.
        messageButton(list, 0).performClick();
        // Position 0 is the application: its button opens the resume screen and leaves a sticky
        // CompanySeeResumeEvent whose first result has the seeker's uid, compared as an int since
        // seekerId is a string.
        assertEquals(SsbCompanySeeResumeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(Integer.parseInt(seekerId),
                EventBus.getDefault().getStickyEvent(CompanySeeResumeEvent.class).getResults().get(0).getUid());
        messageButton(list, 1).performClick();
        // Position 1, the posting's notice, leaves a sticky JobDetailsEvent whose first result is
        // the posted job.
        assertEquals(SsbJobDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(jobId, EventBus.getDefault().getStickyEvent(JobDetailsEvent.class).getResults().get(0).getId());

        // Opening the secretary marked them read.
        settle(() -> row(openMessagesTab(), RecentContactsFragment.contactIdCompany).getUnreadCount() == 0);
    }

    /** An employer's invitation is told in the seeker's secretary, whose card opens the job. */
    @Test
    public void anInvitationIsToldInTheSeekersSecretary() {
        int jobId = employerWithAJobAndASeeker();
        // The invitation is created as the employer would, naming the seeker, the job and jobType
        // 1.
        app.post("api/userApplyToJob/invitedToTheInterview.do", "uid", SyridexUtil.getEid(app()), "userId", seekerId,
                "jobId", String.valueOf(jobId), "jobType", "1", "interviewTime", "2030-05-01 10:00:00");

        // Switches to the seeker, whose secretary is the contactIdLittleSecrect row rather than
        // the employer's contactIdCompany row.
        app.login(SEEKER);
        tapRow(openMessagesTab(), RecentContactsFragment.contactIdLittleSecrect);
        ListView messages = start(nextStarted()).findViewById(R.id.list_little_serc);
        settle(() -> messages.getAdapter() != null && messages.getAdapter().getCount() == 1);
        // The row is rendered off-screen with getView and a null convertView, and its texts are
        // gathered to find the job title.
        assertTrue(ApplicantJobTest.texts(messages.getAdapter().getView(0, null, messages)).contains("收银员"));
        messageButton(messages, 0).performClick();
        assertEquals(jobId, EventBus.getDefault().getStickyEvent(JobDetailsEvent.class).getResults().get(0).getId());
    }

    /** An invitation the seeker accepted: the secretary's card opens the interviews, listing it to come. */
    @Test
    public void anAcceptedInvitationIsListedToComeFromTheSecretarysCard() {
        int jobId = employerWithAJobAndASeeker();
        // A second seeker with a known name is created so the interview row's text can be compared
        // exactly.
        String seeker = EmployerDesk.seeker(app, "13844440003", "张小明");
        String boss = SyridexUtil.getEid(app());
        // The invitation's id is read from the JSON reply because updateInviteStatus needs it;
        // status 1 accepts it in that seeker's name.
        String invite = JsonParser.parseString(app.post("api/userApplyToJob/invitedToTheInterview.do", "uid", boss,
                "userId", seeker, "jobId", String.valueOf(jobId), "jobType", "1", "interviewTime", "2030-05-01 10:00:00"))
                .getAsJsonObject().get("id").getAsString();
        // the seeker's app accepts it
        app.post("api/userApplyToJob/updateInviteStatus.do", "id", invite, "uid", seeker, "status", "1");

        tapRow(openMessagesTab(), RecentContactsFragment.contactIdCompany);
        ListView messages = start(nextStarted()).findViewById(R.id.list_little_serc);
        // Two cards at first; the same check after the interviews screen was shown finds only one.
        settle(() -> messages.getAdapter() != null && messages.getAdapter().getCount() == 2);
        messageButton(messages, 0).performClick();
        ViewPager pager = start(nextStarted()).findViewById(R.id.vp_interview);
        // Child 0 of the pager is taken as the to-come list, which relies on that page being the
        // pager's first child.
        ListView toCome = (ListView) pager.getChildAt(0);
        settle(() -> toCome.getAdapter() != null && toCome.getAdapter().getCount() == 1);
        View row = toCome.getAdapter().getView(0, null, toCome);
        // The expected string is the row's texts in the form ApplicantJobTest.texts joins them, so
        // a change to that helper's separator changes this value too.
        assertEquals("张小明  收银员|2030-05-01 10:00:00|", ApplicantJobTest.texts(row));
        // performItemClick goes through the list's item click listener, which opens the seeker's
        // resume and leaves the sticky event read next.
        toCome.performItemClick(row, 0, 0);
        assertEquals(Integer.parseInt(seeker),
                EventBus.getDefault().getStickyEvent(CompanySeeResumeEvent.class).getResults().get(0).getUid());
        // once shown, the accepted interview's card is hidden, as the app asks
        tapRow(openMessagesTab(), RecentContactsFragment.contactIdCompany);
        ListView again = start(nextStarted()).findViewById(R.id.list_little_serc);
        // The count drops from 2 to 1 once the accepted interview's card has been shown.
        settle(() -> again.getAdapter() != null && again.getAdapter().getCount() == 1);
    }

    /** The employer's interviews have a title bar whose back arrow closes the screen. */
    @Test
    public void theBackArrowClosesTheEmployersInterviews() {
        app.loginEmployer(EMPLOYER);
        Activity interviews = start(new Intent(app(), CompanyInteviewActivityNew.class));
        // The back arrow alone must finish the screen; no other step is taken first.
        interviews.findViewById(R.id.img_back).performClick();
        assertTrue(interviews.isFinishing());
    }

    @Test
    public void visitsLikesAndCommentsOfTheEmployerAreListedWithWhoDidThem() {
        int jobId = employerWithAJobAndASeeker();
        String employerId = SyridexUtil.getEid(app());
        String video = app.post("api/enterprise/submitEnterpriseVideoAuth.do", "releaseId", employerId,
                "video", "http://127.0.0.1/v.mp4", "photo", "http://127.0.0.1/p.jpg");
        // The video id comes from the submit's JSON reply; the like and the comment below need it,
        // while the visit uses the job id.
        String videoId = new JsonParser().parse(video).getAsJsonObject().get("videoId").getAsString();
        // The seeker's app: looks at the job, likes the video and comments on it.
        app.post("api/job/insertSeenJobV481", "id", String.valueOf(jobId), "uid", seekerId);
        app.post("api/user/praiseEnterpriseVideo.do", "uid", seekerId, "vid", videoId);
        app.post("api/enterpriseVideoComment/insertVideoCommentV441.do", "userId", seekerId, "videoId", videoId,
                "content", "视频拍得真好");

        Activity tab = openMessagesTab();
        // Each counter should read 1: one visit, one like, one comment; contentEquals compares the
        // CharSequence without converting it.
        settle(() -> "1".contentEquals(((TextView) tab.findViewById(R.id.tv_look_count)).getText()));
        assertEquals("1", ((TextView) tab.findViewById(R.id.tv_praise_count)).getText().toString());
        assertEquals("1", ((TextView) tab.findViewById(R.id.tv_comment_count)).getText().toString());

        // The tab stays open between the three clicks; each rel_* row starts its own list screen,
        // read through nextStarted.
        click(tab, R.id.rel_look);
        Activity visits = start(nextStarted());
        settle(() -> texts(visits).contains("查看了你的职位：收银员"));
        assertTrue(texts(visits).contains("张小明"));

        click(tab, R.id.rel_praise);
        Activity likes = start(nextStarted());
        settle(() -> texts(likes).contains("赞了你的视频"));
        assertTrue(texts(likes).contains("张小明"));

        click(tab, R.id.rel_comment);
        Activity comments = start(nextStarted());
        settle(() -> texts(comments).contains("视频拍得真好"));
        // Tapping the commenter's avatar opens that person's resume.
        comments.findViewById(R.id.img_head).performClick();
        assertEquals(SsbCompanySeeResumeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Once 谁看过我 was opened, its badge counts only the visits that came after. */
    @Test
    public void theVisitsBadgeCountsOnlyTheVisitsSinceTheListWasOpened() {
        int jobId = employerWithAJobAndASeeker();
        // The first visit happens before the visits list is opened, so it must not count in the
        // badge checked at the end.
        app.post("api/job/insertSeenJobV481", "id", String.valueOf(jobId), "uid", seekerId);
        Activity tab = openMessagesTab();
        click(tab, R.id.rel_look);
        Activity visits = start(nextStarted());
        settle(() -> texts(visits).contains("张小明"));

        // A second seeker visits only after the list was opened; the badge then reads 1, this
        // visit alone, not 2.
        String other = EmployerDesk.seeker(app, "13844440003", "王小红");
        app.post("api/job/insertSeenJobV481", "id", String.valueOf(jobId), "uid", other);
        Activity again = openMessagesTab();
        // The badge is read only once it is visible, since the tab fills it in after it opens.
        settle(() -> again.findViewById(R.id.tv_look_count).getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) again.findViewById(R.id.tv_look_count)).getText().toString());
    }

    @Test
    public void theFilterListsOnlyTheChatsWhoseSeekerMatches() {
        int jobId = employerWithAJobAndASeeker();
        // The seeker's app started a chat about the job.
        app.post("api/chat/createChatByJob", "eUserId", SyridexUtil.getEid(app()), "uUserId", seekerId,
                "jobId", String.valueOf(jobId), "jobType", "1", "type", "1");

        // A chat created through the backend links employer, seeker and job, giving the filter
        // exactly one conversation to match.
        Intent results = filterBy("大专");
        // The results intent carries the chosen filter keys; picking only a degree yields the
        // single key "degree".
        assertEquals("[degree]", results.getStringArrayListExtra("keys").toString());
        Activity matching = start(results);
        settle(() -> texts(matching).contains("张小明"));
        assertTrue(texts(matching).contains("收银员"));
        click(matching, R.id.rel_content);
        Intent chat = nextStarted();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens with the seeker's IM account, its uid prefixed with "u".
        assertEquals("u" + seekerId, chat.getStringExtra("account"));

        // A degree the seeker lacks must leave the list empty and show the empty view.
        Activity none = start(filterBy("本科"));
        settle(() -> none.findViewById(R.id.rel_empty).getVisibility() == View.VISIBLE);
        assertFalse(texts(none).contains("张小明"));
    }

    @Test
    public void aSeekersGreetingSettingIsStoredAndComesBackWithTheNextLogin() {
        app.loginSeeker(SEEKER);
        Activity screen = start(new Intent(app(), SyridexSayHelloSettingActivity.class));
        RecyclerView phrases = screen.findViewById(R.id.listview_say_hello);
        // The phrase list stays hidden while the greeting switch is off.
        assertEquals(View.GONE, phrases.getVisibility());
        screen.findViewById(R.id.switch_resume).performClick();
        settle(() -> phrases.getVisibility() == View.VISIBLE && texts(screen).contains("请问这个职位还在招人吗"));
        childShowing(phrases, "请问这个职位还在招人吗").performClick();
        // settle with no condition lets pending work, such as the save, finish before the next
        // login.
        settle();

        // Logging in again reloads the settings, so the checks below read stored values, not
        // leftover screen state.
        app.login(SEEKER);
        Activity again = start(new Intent(app(), SyridexSayHelloSettingActivity.class));
        assertTrue(((CompoundButton) again.findViewById(R.id.switch_resume)).isChecked());
        RecyclerView shown = again.findViewById(R.id.listview_say_hello);
        settle(() -> texts(again).contains("请问这个职位还在招人吗"));
        assertTrue(((CheckedTextView) childShowing(shown, "请问这个职位还在招人吗")).isChecked());
    }

    @Test
    public void anEmployersOfflineReplyIsStored() {
        app.loginEmployer(EMPLOYER);
        Activity screen = start(new Intent(app(), SyridexOfflineActivity.class));
        RecyclerView phrases = screen.findViewById(R.id.recycler_offline_list);
        // The three reply phrases load before the switch is turned on; the switch only changes
        // whether they show.
        settle(() -> phrases.getAdapter().getItemCount() == 3);
        assertTrue(texts(screen).contains("开启后，您离线时将自动回复求职者"));
        screen.findViewById(R.id.switch_resume).performClick();
        settle(() -> phrases.getVisibility() == View.VISIBLE && texts(screen).contains("已收到您的消息，稍后回复您"));
        childShowing(phrases, "已收到您的消息，稍后回复您").performClick();
        settle();

        assertReplyOnWhenReopened("已收到您的消息，稍后回复您");
    }

    /** Settings the screen could not load (the server out of reach) are not saved over by a tap on the switch. */
    @Test
    public void anOfflineReplyThatCouldNotBeLoadedIsNotOverwritten() throws Exception {
        app.loginEmployer(EMPLOYER);
        app.post("api/user/saveOfflineReplyWord.do", "uid", SyridexUtil.getEid(app()), "isOpen", "1", "wordId", "2");
        // Binding port 0 gets a free port, and closing the socket right away leaves a port nothing
        // listens on, so the screen's load request fails.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        SyridexInterfaceUrl.setRoot("http://127.0.0.1:" + closedPort + "/");
        Activity screen = start(new Intent(app(), SyridexOfflineActivity.class));
        settle();
        // The root goes back to the live backend before the tap, so any save the tap sends would
        // reach the server and overwrite the setting stored at the start.
        SyridexInterfaceUrl.setRoot("http://127.0.0.1:" + app.backend().port() + "/");
        View toggle = screen.findViewById(R.id.switch_resume);
        long now = SystemClock.uptimeMillis();
        // A down and an up event 50 ms apart form a tap that passes through the switch's own touch
        // handling rather than performClick.
        toggle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        toggle.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        settle();

        // The reopened screen must still show the setting saved before the failed load.
        assertReplyOnWhenReopened("已收到您的消息，稍后回复您");
    }

    /** The offline reply screen opened again shows the reply on, with this phrase checked. */
    private static void assertReplyOnWhenReopened(String phrase) {
        // A fresh activity is started so that the state shown comes from the server, not from the
        // screen that was just used.
        Activity again = start(new Intent(app(), SyridexOfflineActivity.class));
        RecyclerView shown = again.findViewById(R.id.recycler_offline_list);
        settle(() -> texts(again).contains(phrase));
        assertTrue(((CompoundButton) again.findViewById(R.id.switch_resume)).isChecked());
        assertTrue(((CheckedTextView) childShowing(shown, phrase)).isChecked());
    }

    /** Picks the degree option on the filter screen and confirms; returns the results screen's intent. */
    private static Intent filterBy(String degree) {
        Activity filter = start(new Intent(app(), SsbRecentContactsScreenConditionActivity.class));
        texts(filter);
        ViewGroup groups = filter.findViewById(R.id.recycler_list);
        // The group showing 学历 holds the degree options; searching only inside it keeps a
        // same-text option in another group from being clicked.
        ViewGroup degrees = (ViewGroup) childShowing(groups, "学历");
        findText(degrees, degree).performClick();
        click(filter, R.id.tv_sure);
        return nextStarted();
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * TextView in child order whose text equals text; returns null when nothing under view
     * matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The button of the secretary's message at the position. */
    private static View messageButton(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        // A fresh row is inflated with a null convertView instead of using an on-screen child, so
        // this works even when the list has not been laid out; clicking its rel_click view acts on
        // that message.
        View row = adapter.getView(position, null, list);
        return row.findViewById(R.id.rel_click);
    }
}
