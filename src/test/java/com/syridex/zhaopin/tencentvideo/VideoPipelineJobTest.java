/*
 * Robolectric end-to-end tests of the video flow against a backend reached through `app.post` and
 * `app.backend()`. The recorder, preprocess, editor and publish screens run in order. Each step
 * takes the intent the previous screen started from `AppRule.nextStarted()` and starts it, so a
 * skipped step leaves the wrong intent next. `record()` simulates a recording by advancing the
 * main looper between two taps on the record button. Other tests cover the quick-answer carousel
 * and the success screen's buttons. One checks that an employer's chosen job and topic reach the
 * backend's company video.
 */
package com.syridex.zhaopin.tencentvideo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syridex.zhaopin.fragments.SyridexVideoPlayListFragment2;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.testing.VideoSteps;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SsbVideoPublishSuccessActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMainActivity2;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMainVideoActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMyVideoActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexVideoPlayListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the main screen's record button through recording, preprocess and editing to publishing. */
@RunWith(RobolectricTestRunner.class)
public class VideoPipelineJobTest {

    @Rule
    public AppRule app = new AppRule();

    /** Records a part of the given length on the recorder and taps finish; returns the next screen. */
    static Intent record(Activity recorder, long ms) {
        // The first tap starts recording; advancing the looper lets the recorder's timed callbacks
        // run as if `ms` had passed. The second tap stops it, and finish then opens the next
        // screen.
        AppRule.click(recorder, R.id.record_button);
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        AppRule.click(recorder, R.id.record_button);
        ShadowLooper.idleMainLooper();
        AppRule.click(recorder, R.id.rel_record_video_finish);
        return AppRule.nextStarted();
    }

    @Before
    public void freshRecorder() {
        VideoSteps.freshRecorder();
    }

    /**
     * The recorder's quick-answer carousel shows the questions with how many job seekers want to know
     * (one asked for the company's videos), and shooting one puts its title over the camera.
     */
    @Test
    public void employerPicksAQuickAnswerQuestionToRecord() {
        app.post("verifycode/sendCodeV2", "phone", "13800000108");
        // Code login: the backend keeps the last code sent to the phone, and the reply's `user.id`
        // becomes the asking seeker.
        JsonObject login = JsonParser.parseString(app.post("api/user/verifyCodeLoginV482", "phone", "13800000108",
                "code", app.backend().lastCode("13800000108"))).getAsJsonObject();
        String seeker = login.getAsJsonObject("user").get("id").getAsString();
        String boss = VideoSteps.employer(app, "13800000109");
        // asked from a job's detail page (VideoRemindDialog) for the company's 工作环境 videos
        app.post("api/enterpriseVideo/shootVideoReminderV461.do", "euid", boss, "uid", seeker, "topicId", "1", "type", "1");
        shadowOf(AppRule.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity recorder = AppRule.start(TCVideoRecordActivity.class);
        AppRule.click(recorder, R.id.rel_quick_answer);
        TextView page = recorder.findViewById(R.id.tv_tab);
        // Waits until the indicator reads "1/N" with N ≥ 1, so the questions have loaded; "1/0"
        // does not match.
        AppRule.settle(() -> page.getText().toString().matches("1/[1-9]\\d*"));
        RecyclerView cards = recorder.findViewById(R.id.recycler_list);
        assertEquals("1位求职者想知道", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_want_know)).getText().toString());

        AppRule.click(recorder, R.id.ll_paishe);
        TextView title = recorder.findViewById(R.id.tv_topic_video);
        assertEquals(android.view.View.VISIBLE, title.getVisibility());
        // The title shown over the camera must be one of the titles the backend stored under
        // `quickQuestions`.
        assertTrue(app.backend().records("quickQuestions").contains("\"title\":\"" + title.getText() + "\""));
    }

    /** A tap on shoot before the quick-answer questions have come in does nothing; once they are in it shoots. */
    @Test
    public void shootingAQuickAnswerBeforeTheQuestionsArriveWaitsForThem() {
        VideoSteps.employer(app, "13800000110");
        shadowOf(AppRule.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity recorder = AppRule.start(TCVideoRecordActivity.class);
        AppRule.click(recorder, R.id.rel_quick_answer);
        // `performClick` is called directly, before any settling, so the tap lands while the
        // questions are still loading.
        recorder.findViewById(R.id.ll_paishe).performClick();
        TextView title = recorder.findViewById(R.id.tv_topic_video);
        assertNotEquals(android.view.View.VISIBLE, title.getVisibility());

        TextView page = recorder.findViewById(R.id.tv_tab);
        AppRule.settle(() -> page.getText().toString().matches("1/[1-9]\\d*"));
        AppRule.click(recorder, R.id.ll_paishe);
        assertEquals(android.view.View.VISIBLE, title.getVisibility());
    }

    @Test
    public void seekerRecordsEditsAndPublishesAVideoThatReachesTheBackend() throws Exception {
        String uid = VideoSteps.seeker(app, "13800000101");
        shadowOf(AppRule.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = AppRule.start(SyridexMainActivity2.class);
        AppRule.settle();
        // Drops the intents started while the main screen settled, so the next one read is the
        // recorder's.
        shadowOf(AppRule.app()).clearNextStartedActivities();
        AppRule.click(main, R.id.img_video_record);
        Intent toRecorder = AppRule.nextStarted();
        assertEquals(TCVideoRecordActivity.class.getName(), toRecorder.getComponent().getClassName());

        Activity recorder = AppRule.start(toRecorder);
        Intent toPreprocess = record(recorder, 5000);
        assertEquals(TCVideoPreprocessActivity.class.getName(), toPreprocess.getComponent().getClassName());
        String path = toPreprocess.getStringExtra("key_video_editer_path");
        // The preprocess screen reads this path; registering a 5000 ms duration for it gives the
        // "5.00" looked for in the user's video list.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");

        AppRule.start(toPreprocess);
        // Idling lets the preprocess screen finish and start the editor.
        ShadowLooper.idleMainLooper();
        Intent toEditor = AppRule.nextStarted();
        assertEquals(TCVideoEditerActivity.class.getName(), toEditor.getComponent().getClassName());

        Activity editor = AppRule.start(toEditor);
        AppRule.click(editor, R.id.ll_fabu);
        Intent toPublish = AppRule.nextStarted();
        assertEquals(TCVideoPublishActivity.class.getName(), toPublish.getComponent().getClassName());

        Activity publish = AppRule.start(toPublish);
        AppRule.settle();
        AppRule.type(publish, R.id.et_video_summary, "我的第一个视频");
        AppRule.click(publish, R.id.publish_video);
        // Called after the publish tap and before the success screen's intent is read.
        VideoSteps.generateForPublish(app);
        Intent done = AppRule.nextStarted();
        assertEquals(SsbVideoPublishSuccessActivity.class.getName(), done.getComponent().getClassName());

        String mine = app.post("api/user/getUserVideos.do", "uid", uid, "p", "1");
        // The response is the assertion message, so a failure shows what the backend returned.
        assertTrue(mine, mine.contains("我的第一个视频") && mine.contains("5.00"));

        // The video shows in the recommended feed of the video home ...
        SyridexMainVideoActivity home = AppRule.start(SyridexMainVideoActivity.class);
        RecyclerView feed = VideoSteps.list(VideoSteps.fragment(home, SyridexVideoPlayListFragment2.class).getView(),
                R.id.recycler_video_list);
        AppRule.settle(() -> VideoSteps.count(feed) == 1);

        // ... and in "my videos", after the record tile; a tap on it replays my list.
        Activity myVideos = AppRule.start(SyridexMyVideoActivity.class);
        RecyclerView grid = VideoSteps.list(myVideos.getWindow().getDecorView(), R.id.recycler_video_list);
        // Two rows: the record tile and the one video. Row 1 is the video, yet `passPosition` is
        // 0, because the replay position leaves out the tile.
        AppRule.settle(() -> VideoSteps.count(grid) == 2);
        // Clears earlier starts so the tap's intent is the next one read.
        shadowOf(AppRule.app()).clearNextStartedActivities();
        VideoSteps.tapRow(grid, 1, R.id.rel_item_click);
        Intent replay = AppRule.nextStarted();
        assertEquals(SyridexVideoPlayListActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals(0, replay.getIntExtra("passPosition", -1));
    }

    /** On the success screen (as the publish screen opens it) 完成 closes it, and so does the shoot-again button. */
    @Test
    public void publishSuccessScreenButtonsAct() {
        String uid = VideoSteps.seeker(app, "13800000103");
        int videoId = JsonParser.parseString(VideoSteps.postVideo(app, uid, "我的视频")).getAsJsonObject().get("videoId").getAsInt();
        // Extras as the publish screen sets them when it opens the success screen.
        Intent done = new Intent().putExtra("publishMsg", "发布成功").putExtra("content", "").putExtra("videoId", videoId);
        for (int button : new int[]{R.id.button_finish, R.id.button_record}) {
            // A fresh success screen for each button, since the previous one is finishing.
            Activity success = AppRule.start(SsbVideoPublishSuccessActivity.class, done);
            AppRule.click(success, button);
            assertTrue(success.isFinishing());
        }
    }

    @Test
    public void employerLinksAJobAndATopicToANewCompanyVideo() throws Exception {
        String uid = VideoSteps.employer(app, "13800000102");
        String jobId = VideoSteps.postJob(app, uid, "视频剪辑师");
        AppRule.start(VideoSteps.recordVideo(4000));
        ShadowLooper.idleMainLooper();
        Activity editor = AppRule.start(AppRule.nextStarted());
        AppRule.click(editor, R.id.ll_fabu);
        Intent toPublish = AppRule.nextStarted();
        Activity publish = AppRule.start(toPublish);

        AppRule.click(publish, R.id.rl_publish);
        Intent toJobs = AppRule.nextStarted();
        Activity jobs = AppRule.start(toJobs);
        ListView jobList = jobs.findViewById(R.id.list_v);
        AppRule.settle(() -> jobList.getAdapter().getCount() == 1);
        // No view is needed; position 0 is the single job posted above.
        jobList.performItemClick(null, 0, 0);
        AppRule.click(jobs, R.id.tv_done);
        assertEquals(103, shadowOf(jobs).getResultCode());
        // Code 103 and the job screen's result are handed back to the publish screen, as
        // `onActivityResult` would receive them.
        shadowOf(publish).receiveResult(toJobs, 103, shadowOf(jobs).getResultIntent());
        assertEquals("已选择1个职位", ((TextView) publish.findViewById(R.id.tv_selected_job)).getText().toString());

        AppRule.click(publish, R.id.tv_topic);
        Intent toTopics = AppRule.nextStarted();
        Activity topics = AppRule.start(toTopics);
        ListView topicList = topics.findViewById(R.id.lv_topic);
        AppRule.settle(() -> topicList.getAdapter().getCount() == 3);
        // Of the three topics, position 1 is the one expected to show as "#我的技能".
        topicList.performItemClick(null, 1, 1);
        shadowOf(publish).receiveResult(toTopics, shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());
        assertEquals("#我的技能", ((TextView) publish.findViewById(R.id.tv_topic)).getText().toString());

        AppRule.click(publish, R.id.publish_video);
        VideoSteps.generateForPublish(app);
        assertEquals(SsbVideoPublishSuccessActivity.class.getName(), AppRule.nextStarted().getComponent().getClassName());

        JsonObject video = JsonParser.parseString(app.post("api/enterprise/getEnterpriseVideoList.do", "eid", uid))
                .getAsJsonObject().getAsJsonObject("detail");
        assertEquals(jobId, video.getAsJsonArray("jobList").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("我的技能", video.getAsJsonArray("videoTopicVOList").get(0).getAsJsonObject().get("name").getAsString());
    }
}
