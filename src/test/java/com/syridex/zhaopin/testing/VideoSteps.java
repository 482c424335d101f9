package com.syridex.zhaopin.testing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonParser;
import com.syridex.zhaopin.tencentvideo.TCVideoRecordActivity;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMyVideoActivity;
import com.tencent.ugc.TXUGCRecord;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the video job tests share: a logged-in job seeker, videos another user's app posted, and
 * taps on list rows.
 */
public final class VideoSteps {

    private VideoSteps() {
    }

    /** A logged-in job seeker (AppRule's persona); returns the uid. */
    public static String seeker(AppRule app, String phone) {
        app.loginSeeker(phone);
        return SyridexUtil.getEid(AppRule.app());
    }

    /** A logged-in employer with a company (AppRule's persona); returns the uid. */
    public static String employer(AppRule app, String phone) {
        app.loginEmployer(phone);
        return SyridexUtil.getEid(AppRule.app());
    }

    /** The video SDK keeps one recorder a process: drops what an earlier test left in it. */
    public static void freshRecorder() {
        TXUGCRecord left = TXUGCRecord.getInstance(AppRule.app());
        left.getPartsManager().deleteAllParts();
        left.release();
    }

    /**
     * Records one part of ms on the app's recorder (as opened by the main screen's record button)
     * and taps finish; returns the intent to the preprocess screen, with the recorded file's
     * duration registered for the MediaMetadataRetriever the editor and publish screens read.
     */
    public static Intent recordVideo(long ms) {
        return recordVideo(new Intent(), ms);
    }

    /** The same on the recorder as the given intent (with its origin) opens it. */
    public static Intent recordVideo(Intent toRecorder, long ms) {
        shadowOf(AppRule.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity recorder = AppRule.start(TCVideoRecordActivity.class, toRecorder);
        AppRule.click(recorder, R.id.record_button);
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        AppRule.click(recorder, R.id.record_button);
        AppRule.click(recorder, R.id.rel_record_video_finish);
        Intent next = AppRule.nextStarted();
        ShadowMediaMetadataRetriever.addMetadata(next.getStringExtra("key_video_editer_path"),
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
        return next;
    }

    /**
     * After 发布 on the publish screen: the upload signature it asks for is answered while the
     * video is generated, as on a device, then the generation's half second runs.
     */
    public static void generateForPublish(AppRule app) {
        AppRule.settle(() -> !"[]".equals(app.backend().records("signatures")));
        AppRule.settle();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * Another job seeker, registered and given a resume straight at the backend as that person's
     * app would; returns the uid.
     */
    public static String otherSeeker(AppRule app, String phone, String name) {
        app.post("verifycode/sendCodeV2", "phone", phone);
        String body = app.post("api/user/verifyCodeLoginV482", "phone", phone, "code", app.backend().lastCode(phone));
        Matcher m = Pattern.compile("\"user\":\\{\"id\":(\\d+)").matcher(body);
        if (!m.find()) {
            throw new IllegalStateException(body);
        }
        String uid = m.group(1);
        app.post("api/user/updateIdentities.do", "id", uid, "identities", "1");
        app.post("api/user/updateResumeInfoV482", "uid", uid, "type", "1", "name", name, "gender", "0",
                "birthday", "1996-05-01 00:00:00", "degree", "4", "exp", "2", "completed", "1", "workStatus", "1");
        return uid;
    }

    /** A full-time job of the employer uid, posted as the employer's app posts it; its id. */
    public static String postJob(AppRule app, String uid, String name) {
        String body = app.post("api/job/insert3131", "enterpriseId", uid, "jobName", name,
                "position", "技术", "position1", name, "positionId", "1", "positionId1", "101",
                "workProvinceStr", "北京", "workCityStr", "北京市", "workDistrictStr", "朝阳区", "Street", "建国路",
                "salaryMinimum", "8000", "salaryHighest", "12000", "recruitNum", "2", "exp", "2", "degree", "5",
                "description", name);
        return JsonParser.parseString(body).getAsJsonObject().get("id").getAsString();
    }

    /** A personal video of uid, posted as that user's app posts it after the upload; returns the answer. */
    public static String postVideo(AppRule app, String uid, String title) {
        return app.post("api/user/insertUserVideo.do", "uid", uid, "video", "http://127.0.0.1/v/" + title + ".mp4",
                "photo", "http://127.0.0.1/v/" + title + ".jpg", "title", title, "times", "5.00", "videoRatio", "540:960");
    }

    /** The fragment of the given type the activity holds, at any depth. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    public static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        assertNotNull("no list " + root.getResources().getResourceEntryName(id), list);
        return list;
    }

    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays the list out (at a phone's size) and returns the view of row position. */
    public static View row(RecyclerView list, int position) {
        for (int pass = 0; pass < 2; pass++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            list.scrollToPosition(position);
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", holder);
        return holder.itemView;
    }

    /** Taps the view childId of row position. */
    /** Opens "my videos", waits for its grid's cells (the record tile and the videos), taps the first video and starts its replay. */
    public static Activity replayFirstOfMyVideos(int cells) throws Exception {
        Activity myVideos = AppRule.start(SyridexMyVideoActivity.class);
        RecyclerView grid = list(myVideos.getWindow().getDecorView(), R.id.recycler_video_list);
        AppRule.settle(() -> count(grid) == cells);
        tapRow(grid, 1, R.id.rel_item_click);
        return AppRule.start(AppRule.nextStarted());
    }

    public static void tapRow(RecyclerView list, int position, int childId) {
        View target = row(list, position).findViewById(childId);
        assertNotNull("no view in row " + position, target);
        target.performClick();
        ShadowLooper.idleMainLooper();
    }
}
