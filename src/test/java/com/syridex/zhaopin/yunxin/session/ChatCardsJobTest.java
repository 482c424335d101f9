/*
 * Robolectric scenario tests that drive both sides of a chat. In setup, an employer logs in and
 * posts two jobs. Each test then logs in as one side, opens a P2P chat through SessionHelper, taps
 * cards or settings, and checks which activity the app starts next, what the chat shows, or what
 * the messages-tab row reports. Several tests switch accounts part-way with app.login, so later
 * assertions see the other party's view of the same conversation. The IM message store is reset
 * before each test, and the ids captured in setup are what assertions compare against intent
 * extras and sticky events.
 */
package com.syridex.zhaopin.yunxin.session;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.MessageStore;
import com.syridex.zhaopin.event.JobDetailsEvent;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.yunxin.session.extension.OfflineReplyAttachment;
import com.syridex.zhaopin.yunxin.session.extension.QuickAnswerAttachment;
import com.syridex.zhaopin.yunxin.session.extension.SayHelloAttachment;
import com.syridex.zhaopin.zhaopinruanjian.ChatJobActivity;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SsbJobDetailsActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexChatSetActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexOfflineActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexSayHelloSettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.syridex.zhaopin.testing.AppRule.app;
import static com.syridex.zhaopin.testing.AppRule.click;
import static com.syridex.zhaopin.testing.AppRule.nextStarted;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.yunxin.ChatSteps.childShowing;
import static com.syridex.zhaopin.yunxin.ChatSteps.inRowShowing;
import static com.syridex.zhaopin.yunxin.ChatSteps.openMessagesTab;
import static com.syridex.zhaopin.yunxin.ChatSteps.postJob;
import static com.syridex.zhaopin.yunxin.ChatSteps.row;
import static com.syridex.zhaopin.yunxin.ChatSteps.rowAt;
import static com.syridex.zhaopin.yunxin.ChatSteps.sendAs;
import static com.syridex.zhaopin.yunxin.ChatSteps.start;
import static com.syridex.zhaopin.yunxin.ChatSteps.tapAction;
import static com.syridex.zhaopin.yunxin.ChatSteps.tapChatOptions;
import static com.syridex.zhaopin.yunxin.ChatSteps.tapRow;
import static com.syridex.zhaopin.yunxin.ChatSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The custom cards of a chat (job card, quick answers, greeting and offline-reply
 * notes, phone exchange), switching the job a chat is about, the chat settings (favourite,
 * blacklist), and the partner's name where the partner started the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatCardsJobTest {

    /**
     * Login accounts for the two sides. A test that logs in with both makes the employer and the
     * seeker parties to the same conversation.
     */
    private static final String EMPLOYER = "13833330001";
    private static final String SEEKER = "13833330002";

    /**
     * Supplies the login and backend-post calls used here. Its static helpers (app, click,
     * nextStarted, settle) are imported separately.
     */
    @Rule
    public AppRule app = new AppRule();

    private String employerIm;
    private int employerId;
    private int storeManager;
    private int cashier;

    /**
     * Resetting MessageStore first keeps messages from an earlier test out of unread counts and
     * list previews.
     */
    @Before
    public void anEmployerWithTwoJobs() {
        MessageStore.getInstance().reset();
        app.loginEmployer(EMPLOYER);
        // This is read straight after the employer login, so SyridexUtil still answers for the
        // employer. A later seeker login makes the same calls return the seeker's values.
        employerIm = SyridexUtil.getComYunxinCount();
        employerId = Integer.parseInt(SyridexUtil.getEid(app()));
        // The store-manager job is the one every chat starts about. The cashier job is the one a
        // chat is switched to.
        storeManager = postJob(app, String.valueOf(employerId), "门店店长");
        cashier = postJob(app, String.valueOf(employerId), "收银员");
    }

    /** The seeker opens the chat about the store-manager job, as the job detail's chat button does. */
    private Activity seekerChatsAboutTheStoreManagerJob() {
        // Logging in the seeker replaces the employer session. From here on, SyridexUtil.getEid
        // and getUserYunxinCount return the seeker's values.
        app.loginSeeker(SEEKER);
        return chatAboutTheStoreManagerJob();
    }

    /** The logged-in seeker opens the chat about the store-manager job. */
    private Activity chatAboutTheStoreManagerJob() {
        // The seeker's own eid is read here as an argument, so a seeker must already be logged in.
        // The employer id and the store-manager job id come from setup.
        SessionHelper.startP2PSession(app(), employerIm, null, 1, Integer.parseInt(SyridexUtil.getEid(app())),
                employerId, storeManager, "测试科技");
        // startP2PSession only issues an intent. The chat activity is built from that queued
        // intent here.
        Activity chat = start(nextStarted());
        // Waits until the store-manager job card has loaded, so callers can find it among the chat
        // rows.
        settle(() -> texts(chat).contains("门店店长"));
        return chat;
    }

    @Test
    public void aSeekerSwitchesTheChatToAnotherJobWhoseCardOpensIt() {
        Activity chat = seekerChatsAboutTheStoreManagerJob();

        // The job card at the top offers the employer's other jobs.
        inRowShowing(chat, "门店店长", R.id.btn_report_prompt_xiaxian).performClick();
        // The card's button must start the job chooser, not some other screen.
        Intent choose = nextStarted();
        assertEquals(ChatJobActivity.class.getName(), choose.getComponent().getClassName());
        Activity jobs = start(choose);
        settle(() -> texts(jobs).contains("收银员"));
        // Presses the cashier row's send button in the chooser. The chooser finishing is taken as
        // the sign that the choice went back to the chat.
        childShowing((ViewGroup) jobs.findViewById(R.id.ll_choose_job), "收银员").findViewById(R.id.tv_send).performClick();
        settle(jobs::isFinishing);

        // The cashier job's card goes into the chat and opens that job.
        settle(() -> texts(chat).contains("收银员"));
        // Tapping the job area of the new card has to open job details for the cashier job, not
        // the store-manager one.
        inRowShowing(chat, "收银员", R.id.rl_job).performClick();
        assertEquals(SsbJobDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The details screen takes its job from a sticky EventBus event. The id of the first
        // result therefore shows which job the card carried.
        assertEquals(cashier, EventBus.getDefault().getStickyEvent(JobDetailsEvent.class).getResults().get(0).getId());

        // The employer gets both cards: the chat's job and the one it switched to.
        String seekerIm = SyridexUtil.getUserYunxinCount();
        // seekerIm was read before this login, while SyridexUtil still answered for the seeker.
        // The unread count of 2 is the original job card plus the switched one. The preview shows
        // the job-card summary.
        app.login(EMPLOYER);
        assertEquals(2, row(openMessagesTab(), seekerIm).getUnreadCount());
        assertEquals("[职位]", row(openMessagesTab(), seekerIm).getContent());
    }

    /** After the chat was switched to another job, its settings favourite that job. */
    @Test
    public void afterASwitchTheChatSettingsFavouriteTheNewJob() {
        Activity chat = seekerChatsAboutTheStoreManagerJob();
        inRowShowing(chat, "门店店长", R.id.btn_report_prompt_xiaxian).performClick();
        Activity jobs = start(nextStarted());
        settle(() -> texts(jobs).contains("收银员"));
        childShowing((ViewGroup) jobs.findViewById(R.id.ll_choose_job), "收银员").findViewById(R.id.tv_send).performClick();
        settle(jobs::isFinishing);

        // After the switch, the settings intent's jobid extra carries the cashier id instead of
        // storeManager. That extra is the job the favourite switch acts on.
        tapChatOptions(chat);
        assertEquals(String.valueOf(cashier), nextStarted().getStringExtra("jobid"));
    }

    @Test
    public void chatSettingsFavouriteTheJobAndBlockThePartner() {
        Activity chat = seekerChatsAboutTheStoreManagerJob();
        tapChatOptions(chat);
        Intent settingsIntent = nextStarted();
        assertEquals(SyridexChatSetActivity.class.getName(), settingsIntent.getComponent().getClassName());
        // The job id travels as a String extra, so the int from setup is converted before
        // comparing.
        assertEquals(String.valueOf(storeManager), settingsIntent.getStringExtra("jobid"));
        Activity settings = start(settingsIntent);
        settle();
        // The favourite switch starts unchecked because nothing was favourited in this fresh
        // setup.
        CompoundButton favourite = settings.findViewById(R.id.switch_resume);
        assertFalse(favourite.isChecked());

        // Favouriting is stored: the screen opened again shows the job favourited.
        favourite.performClick();
        // Waiting for the switch to be enabled again marks the end of the request. A new activity
        // from the same intent must then load the checked state, which proves it was stored rather
        // than only toggled on screen.
        settle(favourite::isEnabled);
        Activity again = start(settingsIntent);
        settle(() -> ((CompoundButton) again.findViewById(R.id.switch_resume)).isChecked());

        // A blocked partner's messages no longer reach the list.
        ((CompoundButton) again.findViewById(R.id.switch_blacklist)).performClick();
        // The success toast has to appear before the employer sends. Otherwise the message could
        // arrive before the block takes effect.
        settle(() -> "加入黑名单成功".equals(ShadowToast.getTextOfLatestToast()));
        sendAs(employerIm, SyridexUtil.getUserYunxinCount(), null, "还在考虑吗？");
        // This only rules out the new text as the preview. Any other preview, including the job
        // card, passes.
        assertFalse("还在考虑吗？".equals(row(openMessagesTab(), employerIm).getContent()));

        // The greeting setting opens from here.
        click(again, R.id.rel_hello_setting);
        assertEquals(SyridexSayHelloSettingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The settings of a chat about no job: a favourite that fails is shown off again. */
    @Test
    public void aFailedFavouriteLeavesTheChatSettingsSwitchOff() {
        app.loginSeeker(SEEKER);
        // Only the account extra is set, with no jobid. The favourite request therefore fails, and
        // the switch must fall back to unchecked after the failure toast.
        Activity settings = start(new Intent(app(), SyridexChatSetActivity.class).putExtra("account", employerIm));
        settle();
        CompoundButton favourite = settings.findViewById(R.id.switch_resume);
        assertFalse(favourite.isChecked());

        favourite.performClick();
        settle(favourite::isEnabled);
        assertEquals("关注失败", ShadowToast.getTextOfLatestToast());
        assertFalse(favourite.isChecked());
    }

    /** A chat the employer opens from the messages tab: its settings favourite the seeker's resume. */
    @Test
    public void anEmployerFavouritesTheResumeFromTheSettingsOfAChatOpenedInTheMessagesTab() {
        // Running the seeker's chat first creates the conversation. The seeker's eid and IM
        // account are read while the seeker is still logged in.
        seekerChatsAboutTheStoreManagerJob();
        String seekerId = SyridexUtil.getEid(app());
        String seekerIm = SyridexUtil.getUserYunxinCount();
        app.login(EMPLOYER);
        Activity tab = openMessagesTab();
        tapRow(tab, seekerIm);
        Activity chat = start(nextStarted());
        // The chat title loads asynchronously, so the test waits for the seeker's name before
        // opening the options.
        settle(() -> texts(chat).contains("张小明"));

        tapChatOptions(chat);
        Intent settingsIntent = nextStarted();
        // The employer's settings intent carries the seeker's eid as uidResume. The favourite
        // switch on that screen then saves the resume.
        assertEquals(seekerId, settingsIntent.getStringExtra("uidResume"));
        Activity settings = start(settingsIntent);
        settle();
        CompoundButton favourite = settings.findViewById(R.id.switch_resume);
        favourite.performClick();
        settle(favourite::isEnabled);
        Activity again = start(settingsIntent);
        settle(() -> ((CompoundButton) again.findViewById(R.id.switch_resume)).isChecked());
    }

    @Test
    public void anEmployerAnswersWithAQuickReplyAndReachesTheGreetingAndOfflineSettingsFromTheirNotes() {
        // Seeds the conversation from both directions before the employer opens it: seeker text, a
        // quick-answer card, then the employer's greeting and offline-reply notes. This order
        // fixes the row positions used below.
        String me = employerIm;
        String seekerIm = "u70003";
        sendAs(seekerIm, me, null, "您好，我想应聘");
        sendAs(seekerIm, me, new QuickAnswerAttachment("chat-1"), "[快捷回复]");
        // The greeting and the offline reply go out in the employer's name.
        sendAs(me, seekerIm, new SayHelloAttachment("您好，欢迎了解我们的职位"), "您好，欢迎了解我们的职位");
        sendAs(me, seekerIm, new OfflineReplyAttachment("我现在不在线，稍后回复您"), "我现在不在线，稍后回复您");

        // The one-argument startP2PSession opens a chat with no job context.
        SessionHelper.startP2PSession(app(), seekerIm);
        Activity chat = start(nextStarted());
        // The offline note is the last message seeded, so seeing it means every row has loaded.
        settle(() -> texts(chat).contains("我现在不在线，稍后回复您"));

        // A quick reply (the second message) is sent as the employer's text.
        View quickAnswers = rowAt(chat, 1);
        String answer = ((TextView) quickAnswers.findViewById(R.id.tv_title1)).getText().toString();
        // The first answer's title is captured before tapping, so the sent text can be compared
        // with it.
        quickAnswers.findViewById(R.id.tv_ganxingqu).performClick();
        settle();
        assertEquals(answer, row(openMessagesTab(), seekerIm).getContent());

        // Both notes use the same tv_sayhello_set id, yet each opens a different settings screen
        // according to its card type.
        inRowShowing(chat, "您好，欢迎了解我们的职位", R.id.tv_sayhello_set).performClick();
        assertEquals(SyridexSayHelloSettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        inRowShowing(chat, "我现在不在线，稍后回复您", R.id.tv_sayhello_set).performClick();
        assertEquals(SyridexOfflineActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(texts(chat).contains(answer));
    }

    @Test
    public void aPhoneExchangeRequestFromTheChatReachesThePartnerWithAgreeAndRefuse() {
        Activity chat = seekerChatsAboutTheStoreManagerJob();
        // The request is sent from the seeker's chat. The seeker's IM account is then read while
        // the seeker is still logged in.
        tapAction(chat, "交换电话");
        String seekerIm = SyridexUtil.getUserYunxinCount();

        app.login(EMPLOYER);
        SessionHelper.startP2PSession(app(), seekerIm);
        Activity employerChat = start(nextStarted());
        settle(() -> texts(employerChat).contains("我想要和您交换电话，您是否同意"));
        // Both answer buttons are only looked up in the request row, not clicked.
        inRowShowing(employerChat, "我想要和您交换电话", R.id.tv_agree_exchange_phone);
        inRowShowing(employerChat, "我想要和您交换电话", R.id.tv_refuse_exchange_phone);
    }

    @Test
    public void aNewChatStartsWithTheGreetingChosenInTheSettings() {
        app.loginSeeker(SEEKER);
        Activity settings = start(new Intent(app(), SyridexSayHelloSettingActivity.class));
        // Turning the greeting on loads the list of greetings, and picking one stores it before
        // any chat is opened.
        settings.findViewById(R.id.switch_resume).performClick();
        settle(() -> texts(settings).contains("您好，请问这个职位还在招人吗"));
        childShowing(settings.findViewById(R.id.listview_say_hello), "您好，请问这个职位还在招人吗").performClick();
        settle();

        // This reuses the logged-in seeker, so the chat is the first one after the greeting was
        // chosen.
        Activity chat = chatAboutTheStoreManagerJob();
        settle(() -> texts(chat).contains("您好，请问这个职位还在招人吗"));
        // The seeker's own greeting shows the link to its settings. Compare the offline reply
        // below, which arrives in the employer's name.
        assertTrue(inRowShowing(chat, "您好，请问这个职位还在招人吗", R.id.tv_sayhello_set).isShown());
    }

    @Test
    public void aMessageToAnEmployerWithTheOfflineReplyOnGetsTheReplyBack() {
        // No login happens in this test before this point, so the employer from setup is still
        // logged in. The offline reply configured here is therefore the employer's.
        Activity offline = start(new Intent(app(), SyridexOfflineActivity.class));
        // The switch is pressed only after all three preset replies have loaded into the list.
        settle(() -> ((RecyclerView) offline.findViewById(R.id.recycler_offline_list)).getAdapter().getItemCount() == 3);
        offline.findViewById(R.id.switch_resume).performClick();
        settle(() -> texts(offline).contains("已收到您的消息，稍后回复您"));
        childShowing(offline.findViewById(R.id.recycler_offline_list), "已收到您的消息，稍后回复您").performClick();
        settle();

        Activity chat = seekerChatsAboutTheStoreManagerJob();
        // The text waited for is the chosen reply with a prefix added in front.
        settle(() -> texts(chat).contains("您好，已收到您的消息，稍后回复您"));
        // It comes in the employer's name: the seeker gets no link to the reply's settings.
        assertFalse(inRowShowing(chat, "您好，已收到您的消息，稍后回复您", R.id.tv_sayhello_set).isShown());
    }

    @Test
    public void theMessagesListAndTheChatShowTheNameOfTheSeekerWhoStartedIt() {
        seekerChatsAboutTheStoreManagerJob();
        String seekerIm = SyridexUtil.getUserYunxinCount();

        app.login(EMPLOYER);
        Activity tab = openMessagesTab();
        // The seeker's name must appear in the messages list before the row is tapped.
        settle(() -> texts(tab).contains("张小明"));
        tapRow(tab, seekerIm);
        Activity chat = start(nextStarted());
        // getTitle returns a CharSequence, so contentEquals compares it without converting to a
        // String.
        settle(() -> "张小明".contentEquals(chat.getTitle()));
    }
}
