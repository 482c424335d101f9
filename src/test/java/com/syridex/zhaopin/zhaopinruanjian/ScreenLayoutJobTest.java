/*
 * Checks on a fixed 360×640 dp xxhdpi screen that job screens place their texts where they can be
 * read and tapped. Each test builds its data through the shared step classes (employers, jobs,
 * seekers, chats, videos) and opens a screen. It then lays the screen out at full size with
 * laidOut and inspects rectangles from bounds. assertReadable requires a text to be shown, to have
 * a size and to lie on the screen. Other checks require the feed row's tap target to contain its
 * texts, and the messages tab's shown texts not to overlap. The mine tab test checks only the
 * video count text.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.MessageStore;
import com.syridex.zhaopin.company.UserMyMessageActivity2;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.testing.VideoSteps;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.yunxin.ChatSteps;
import com.syridex.zhaopin.yunxin.session.SessionHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The screens a job passes through lay their views out so that their texts can
 * be read and tapped on a phone's screen: the rows of the job feed, the job detail, the messages
 * tab and the job switcher of a chat, and the seeker's mine tab once the seeker has videos.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ScreenLayoutJobTest {

    /**
     * The pixel size of the qualifiers: 360 dp × 3 (xxhdpi) = 1080, and 640 dp × 3 = 1920.
     */
    private static final int WIDTH = 1080;
    private static final int HEIGHT = 1920;

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void theJobDetailShowsTheJobOnItsFirstScreen() {
        String boss = JobBoard.employer(app, "13900000501", "北京快码科技有限公司");
        JobBoard.job(app, boss, "Java后端工程师", "10000", "15000");
        JobBoard.seeker(app, "13800000502");

        // Opens the first row (index 0) of the feed, which holds the one job posted above.
        SsbJobDetailsActivity detail = JobBoard.openFromFeed(JobBoard.plazaWithResumeShown(), 0);
        View page = JobBoard.page(detail);
        // The bounds read below come from this layout pass at full screen size.
        laidOut(detail);
        assertReadable(page.findViewById(R.id.tv_work_details_name));
        assertReadable(page.findViewById(R.id.tv_work_details_salary));
        assertReadable(page.findViewById(R.id.tv_work_details_description));
        assertReadable(page.findViewById(R.id.tv_toujianli));
    }

    @Test
    public void aRowOfTheJobFeedIsTappedWhereItsJobIsShown() {
        String boss = JobBoard.employer(app, "13900000541", "北京快码科技有限公司");
        JobBoard.job(app, boss, "Java后端工程师", "10000", "15000");
        JobBoard.seeker(app, "13800000542");

        View row = JobBoard.row(JobBoard.feed(JobBoard.plazaWithResumeShown(),
                com.syridex.zhaopin.fragments.SsbFullTimeJobFragment.class), 0);
        // Rect.contains(Rect) also holds when the rectangles are equal. The target must hold both
        // the position name and the salary.
        Rect target = bounds(row.findViewById(R.id.lin_item));
        assertTrue("the row's tap target " + target.toShortString() + " does not cover the job",
                target.contains(bounds(row.findViewById(R.id.tv_position_name)))
                        && target.contains(bounds(row.findViewById(R.id.tv_position_money))));
    }

    @Test
    public void theMessagesTabPutsItsPromptsAndRowsApart() {
        // The message store is reset so sessions from other tests do not appear in the list.
        MessageStore.getInstance().reset();
        app.loginEmployer("13900000511");
        ChatSteps.postJob(app, SyridexUtil.getEid(AppRule.app()), "收银员");
        Activity tab = ChatSteps.openMessagesTab();
        laidOut(tab);
        View[] texts = {tab.findViewById(R.id.btn_top_notification), tab.findViewById(R.id.btn_top_prompt_auto),
            tab.findViewById(R.id.btn_top_prompt_public), tab.findViewById(R.id.tv_screen),
            ChatSteps.list(tab).getChildAt(0).findViewById(R.id.tv_nickname),
            ChatSteps.list(tab).getChildAt(0).findViewById(R.id.tv_message)};
        // at most one of the three prompts shows; the hidden ones keep their last bounds
        for (int i = 0; i < texts.length; i++) {
            for (int j = i + 1; j < texts.length; j++) {
                assertFalse("overlap", texts[i].isShown() && texts[j].isShown()
                        && Rect.intersects(bounds(texts[i]), bounds(texts[j])));
            }
        }
        // Indices 4 and 5 are the nickname and message of the list's first row.
        assertReadable(texts[4]);
        assertReadable(texts[5]);
    }

    @Test
    public void theJobSwitcherOfAChatShowsTheCurrentAndTheOtherJobs() {
        MessageStore.getInstance().reset();
        app.loginEmployer("13900000521");
        String employerIm = SyridexUtil.getComYunxinCount();
        // Read before the seeker logs in, because afterwards getEid returns the seeker's id.
        int employerId = Integer.parseInt(SyridexUtil.getEid(AppRule.app()));
        int job = ChatSteps.postJob(app, String.valueOf(employerId), "门店店长");
        ChatSteps.postJob(app, String.valueOf(employerId), "收银员");
        app.loginSeeker("13800000522");
        // The employer's IM account, the seeker's id (read after the re-login), the employer's id
        // and the first job's id open the chat about that job.
        SessionHelper.startP2PSession(AppRule.app(), employerIm, null, 1,
                Integer.parseInt(SyridexUtil.getEid(AppRule.app())), employerId, job, "测试科技");
        Activity chat = ChatSteps.start(AppRule.nextStarted());
        AppRule.settle(() -> ChatSteps.texts(chat).contains("门店店长"));

        // Taps the button in the chat row that shows the first job, which opens the job switcher.
        ChatSteps.inRowShowing(chat, "门店店长", R.id.btn_report_prompt_xiaxian).performClick();
        Activity jobs = ChatSteps.start(AppRule.nextStarted());
        AppRule.settle(() -> ChatSteps.texts(jobs).contains("收银员"));
        laidOut(jobs);
        // showing returns null when no such text exists, and assertReadable then fails with an
        // exception.
        assertReadable(showing(jobs.getWindow().getDecorView(), "门店店长"));
        assertReadable(showing(jobs.getWindow().getDecorView(), "收银员"));
    }

    @Test
    public void theMineTabOfASeekerWithAVideoShowsItsVideoCount() {
        String uid = VideoSteps.seeker(app, "13800000531");
        VideoSteps.postVideo(app, uid, "门店的一天");
        // the badge next to the video count takes its size from the count (a RelativeLayout child)
        UserMyMessageActivity2 mine = AppRule.start(UserMyMessageActivity2.class);
        // Waits until the message count text reads "1" before checking the video count.
        AppRule.settle(() -> "1".equals(JobBoard.text(mine.getWindow().getDecorView(), R.id.tv_message_count)));
        assertEquals("视频 1", JobBoard.text(mine.getWindow().getDecorView(), R.id.tv_video_count));
    }

    /** Lays the screen out at the phone size of this test's qualifiers. */
    private static void laidOut(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        // The decor is measured exactly and placed at the origin, so screen positions start at
        // 0,0.
        decor.layout(0, 0, WIDTH, HEIGHT);
    }

    /** The text view showing exactly this text. */
    private static TextView showing(View view, String text) {
        // Depth-first, in child order, matching the exact full text. The first match wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = showing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no view in the subtree shows the text.
        return null;
    }

    private static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // For example, a view located at (30, 200) that is 100×40 gives Rect(30, 200, 130, 240).
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The view is shown, has a size and lies on the screen. */
    private static void assertReadable(View view) {
        Rect r = bounds(view);
        // getResourceEntryName throws if the view has no resource id, so only views with ids can
        // be checked.
        String name = view.getResources().getResourceEntryName(view.getId()) + " at " + r.toShortString();
        assertTrue(name + " not shown", view.isShown());
        assertTrue(name + " has no size", r.width() > 0 && r.height() > 0);
        // right and bottom are exclusive edges, so a view ending exactly at 1080 or 1920 still
        // counts as on the screen.
        assertTrue(name + " off the screen", r.left >= 0 && r.top >= 0 && r.right <= WIDTH && r.bottom <= HEIGHT);
    }
}
