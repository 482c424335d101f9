/*
 * Robolectric tests for job posters, share pictures and share sheets. Jobs are posted through the
 * backend as an employer, and the job detail answer is passed to the share screens as their
 * "content" extra. The tests tap share targets and check both the toasts shown when an app is
 * missing and the share records the backend stores. A @Before and @After pair copies System.err
 * into a buffer, so a test can check that no CalledFromWrongThreadException was printed.
 * installWeChat adds a package to the shadow package manager, so the app sees the chat app as
 * installed.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.syridex.zhaopin.fragments.SsbPartTimeJobFragment;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;

import static com.syridex.zhaopin.testing.AppRule.click;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job posters, the job and resume share pictures, and the share sheets. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobTest {

    /**
     * Gives the tests their logins, backend posts and the "shareStats" records.
     */
    @Rule
    public AppRule app = new AppRule();

    /**
     * What the app printed on the error stream: Retrofit prints there what a screen's answer
     * callback throws (the QR answers touch the screen when they arrive).
     */
    private final ByteArrayOutputStream errors = new ByteArrayOutputStream();
    /**
     * The original System.err, kept so the copying stream can still write to it and
     * stopWatchingErrors can restore it.
     */
    private PrintStream err;

    @Before
    public void watchErrors() {
        err = System.err;
        // Each byte goes both to the buffer and to the original stream; write is synchronized
        // because printing may come from more than one thread.
        System.setErr(new PrintStream(new OutputStream() {
            @Override
            public synchronized void write(int b) {
                errors.write(b);
                err.write(b);
            }
        }, true));
    }

    @After
    public void stopWatchingErrors() {
        // Restores the original stream, so later tests in the same JVM do not write into this
        // test's buffer.
        System.setErr(err);
    }

    private String thrownOffTheMainThread() {
        String printed = new String(errors.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
        // Returns the whole printed text when the exception appears, and otherwise "", so
        // assertEquals("", ...) shows the full output when it fails.
        return printed.contains("CalledFromWrongThreadException") ? printed : "";
    }

    /** A job posted by another user's employer app; the job detail answer the job page got. */
    private String jobDetail(String seekerUid) throws Exception {
        // Logs the employer in by SMS code, enters the company, inserts a job and then reads the
        // job detail as the seeker would.
        app.post("verifycode/sendCodeV2", "phone", "13800006900");
        String boss = new JSONObject(app.post("api/user/verifyCodeLoginV482", "phone", "13800006900",
                "code", app.backend().lastCode("13800006900"))).getJSONObject("user").getString("id");
        app.post("api/enterprise/enterpriseEntryProcessV2", "uid", boss, "name", "王经理", "fullName", "分享测试有限公司",
                "provinceStr", "北京", "cityStr", "北京市", "districtStr", "朝阳区", "street", "建国路1号");
        String job = new JSONObject(app.post("api/job/insert3131", "enterpriseId", boss, "jobName", "Java工程师",
                "position", "技术", "position1", "Java开发", "positionId", "1", "positionId1", "101",
                "workProvinceStr", "北京", "workCityStr", "北京市", "workDistrictStr", "朝阳区",
                "salaryMinimum", "8000", "salaryHighest", "12000", "recruitNum", "2", "exp", "0", "degree", "0",
                "description", "负责后端服务开发")).getString("id");
        // Returns the raw JSON body, which the tests pass unchanged as the "content" extra.
        return app.post("api/job/getInfoV371.do", "id", job, "uid", seekerUid);
    }

    private static void installWeChat() {
        // Only the package name is set; that is enough for the package manager to list it as
        // installed.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(AppRule.app().getPackageManager()).installPackage(wechat);
    }

    private static void clickIn(Dialog dialog, int id) {
        dialog.getWindow().getDecorView().findViewById(id).performClick();
        AppRule.settle();
    }

    /** The share counts the server stored for a channel. */
    private JSONArray shares() throws Exception {
        // Every stored share record; the tests check its length and the fields of its first entry.
        return new JSONArray(app.backend().records("shareStats"));
    }

    @Test
    public void jobPosterIsSharedThroughTheSheetOnlyWhenWeChatIsThere() throws Exception {
        app.loginSeeker("13800006001");
        String content = jobDetail(SyridexUtil.getEid(AppRule.app()));
        // as the job page's share sheet opens it
        Activity poster = AppRule.start(SyridexSharePosterActivity.class,
                new Intent().putExtra("from", "jobDetail").putExtra("content", content));
        RecyclerView cards = poster.findViewById(R.id.recycler_list);
        assertTrue(cards.getAdapter().getItemCount() > 0);
        // Creates and binds the first card by hand, so its text can be read without waiting for
        // layout.
        RecyclerView.ViewHolder first = cards.getAdapter().createViewHolder(cards, cards.getAdapter().getItemViewType(0));
        cards.getAdapter().bindViewHolder(first, 0);
        assertEquals("Java工程师", ((TextView) first.itemView.findViewById(R.id.tv_position_name)).getText().toString());

        // a person shares once the poster card shows
        settle(() -> cards.getChildCount() > 0);
        click(poster, R.id.btn_share);
        Dialog sheet = ShadowDialog.getLatestDialog();
        clickIn(sheet, R.id.lin_weixin_friend);
        settle(() -> ShadowToast.showedToast("当前手机没有安装微信客户端"));
        // Without the chat app the share is refused, and the backend records no share.
        assertEquals(0, shares().length());

        installWeChat();
        click(poster, R.id.btn_share);
        clickIn(ShadowDialog.getLatestDialog(), R.id.lin_weixin_friend);
        // settle's condition cannot throw checked exceptions, so JSON errors are rethrown
        // unchecked.
        settle(() -> {
            try {
                return shares().length() == 1;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        JSONObject share = shares().getJSONObject(0);
        // The page type, share type and channel that a share of this poster records.
        assertEquals("12", share.getString("pageType"));
        assertEquals("10", share.getString("shareType"));
        assertEquals("1", share.getString("channel"));
    }

    /**
     * The poster screen opened for two jobs opens the share sheet for each. The second
     * screen draws its first frame only after the QR code's answer is in (as with a quick network),
     * so the cards are laid out anew while the gallery picks its middle card.
     */
    @Test
    public void jobPosterOpenedForTwoJobsOpensTheShareSheetForEach() throws Exception {
        app.loginSeeker("13800006004");
        String seeker = SyridexUtil.getEid(AppRule.app());
        String boss = JobBoard.employer(app, "13900006004", "分享测试有限公司");
        String[] jobs = {JobBoard.job(app, boss, "Java工程师", "8000", "12000"),
            JobBoard.job(app, boss, "测试工程师", "6000", "9000")};
        Dialog previous = null;
        for (int i = 0; i < jobs.length; i++) {
            // Frames are paused only for the second job, so that screen receives the QR answer
            // before its first frame is drawn.
            ShadowChoreographer.setPaused(i == 1);
            String content = app.post("api/job/getInfoV371.do", "id", jobs[i], "uid", seeker);
            Activity poster = AppRule.start(SyridexSharePosterActivity.class,
                    new Intent().putExtra("from", "jobDetail").putExtra("content", content));
            if (i == 1) {
                // the QR answer arrives, then the first frame
                settle();
                ShadowChoreographer.setPaused(false);
                // Unpausing and then idling one frame delay plus one millisecond lets the first
                // frame run.
                ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis() + 1, TimeUnit.MILLISECONDS);
            }
            RecyclerView cards = poster.findViewById(R.id.recycler_list);
            settle(() -> cards.getChildCount() > 0);
            click(poster, R.id.btn_share);
            Dialog sheet = ShadowDialog.getLatestDialog();
            // Each job must bring its own new, showing dialog that holds the share target.
            assertTrue(sheet != previous && sheet.isShowing() && sheet.findViewById(R.id.lin_weixin_friend) != null);
            previous = sheet;
        }
    }

    @Test
    public void jobSharePictureShowsTheJobAndTheServersQrCode() throws Exception {
        app.loginSeeker("13800006002");
        String content = jobDetail(SyridexUtil.getEid(AppRule.app()));
        Activity picture = AppRule.start(SyridexJobDetailSharePictureActivity.class, new Intent().putExtra("content", content));
        assertEquals("Java工程师", ((TextView) picture.findViewById(R.id.tv_position_name)).getText().toString());
        // the QR answer resizes the card's background to 360:177
        int width = picture.getResources().getDisplayMetrics().widthPixels;
        // For example, a screen 1080 pixels wide gives 1080 × 177 / 360 = 531 with integer
        // division.
        settle(() -> picture.findViewById(R.id.rel_background).getLayoutParams().height == width * 177 / 360);
        // and reaches the screen on its main thread, as on a device
        AppRule.settle();
        // The answer's work must not print a wrong-thread exception; settle runs it before the
        // buffer is read.
        assertEquals("", thrownOffTheMainThread());

        click(picture, R.id.lin_qq_friend);
        settle(() -> ShadowToast.showedToast("当前手机没有安装QQ客户端"));
        // The missing app still leaves one share record, with channel "3".
        settle(() -> {
            try {
                return shares().length() == 1 && "3".equals(shares().getJSONObject(0).getString("channel"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        click(picture, R.id.btn_cancle);
        assertTrue(picture.isFinishing());
    }

    @Test
    public void resumeIsSharedAsAPictureFromTheResumesShareSheet() throws Exception {
        app.loginSeeker("13800006003");
        Activity resume = AppRule.start(SyridexMyResumeActivityNew.class);
        AppRule.settle();
        click(resume, R.id.share_mine_resume);
        Dialog sheet = ShadowDialog.getLatestDialog();
        clickIn(sheet, R.id.lin_share_picture);
        Intent next = AppRule.nextStarted();
        assertEquals(SyridexResumeSharePictureActivity.class.getName(), next.getComponent().getClassName());
        // The resume's share sheet starts the picture screen with "from" set to "myResume".
        assertEquals("myResume", next.getStringExtra("from"));

        Activity picture = AppRule.start(next);
        click(picture, R.id.lin_weixin_friend);
        settle(() -> ShadowToast.showedToast("当前手机没有安装微信客户端"));
    }

    /** A part-time job's share sheet offers its poster, not the full-time job picture (which read 0-0 for its pay). */
    @Test
    public void aPartTimeJobsShareSheetOffersItsPosterOnly() {
        JobBoard.partTimeJob(app, JobBoard.employer(app, "13900006005", "分享测试有限公司"), "周末促销员");
        JobBoard.seeker(app, "13800006005");
        SyridexWorkPlazaNewActivity plaza = AppRule.start(SyridexWorkPlazaNewActivity.class);
        JobBoard.row(JobBoard.feed(plaza, SsbPartTimeJobFragment.class), 0).findViewById(R.id.lin_item).performClick();
        SsbJobDetailsActivity detail = (SsbJobDetailsActivity) JobBoard.startNext();
        JobBoard.page(detail);
        // Waits before the share tap, so the detail screen does not drop it.
        JobBoard.pauseBetweenTaps();
        click(detail, R.id.share_jobdetails);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet shows the second poster row and hides the picture row.
        assertTrue(sheet.findViewById(R.id.lin_share_poster2).isShown());
        assertFalse(sheet.findViewById(R.id.lin_share_picture).isShown());
    }
    /**
     * A job posted with the contact phone left at the registered number (the posting screen then
     * sends no phone) shows that number after the recruiter's name on its poster.
     */
    @Test
    public void jobPosterShowsTheRegisteredPhoneOfAJobPostedWithIt() throws Exception {
        app.loginSeeker("13800006005");
        String seeker = SyridexUtil.getEid(AppRule.app());
        String boss = JobBoard.employer(app, "13900006005", "分享测试有限公司");
        // VideoSteps.postJob posts the job; the poster must then show the employer's registered
        // phone after the recruiter's name.
        String job = com.syridex.zhaopin.testing.VideoSteps.postJob(app, boss, "Java工程师");
        String content = app.post("api/job/getInfoV371.do", "id", job, "uid", seeker);
        Activity poster = AppRule.start(SyridexSharePosterActivity.class,
                new Intent().putExtra("from", "jobDetail").putExtra("content", content));
        RecyclerView cards = poster.findViewById(R.id.recycler_list);
        RecyclerView.ViewHolder first = cards.getAdapter().createViewHolder(cards, cards.getAdapter().getItemViewType(0));
        cards.getAdapter().bindViewHolder(first, 0);
        assertEquals("王经理:13900006005", ((TextView) first.itemView.findViewById(R.id.tv_phone)).getText().toString());
    }
}
