package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.testing.VideoSteps;
import com.syridex.zhaopin.utils.download.DownloadCenter;
import com.syridex.zhaopin.views.dialog.SsbSaveLocalVideoDialog;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/**
 * Screens that need a view their layout lacked: the company page with welfare tags, the
 * environment-video screen, and saving a feed video with its watermark.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyScreensLayoutTest {

    @Rule
    public AppRule app = new AppRule();

    /** As the player does when it closes, so a later test's saves are not reported to its list. */
    @After
    public void dropDownloadListeners() {
        DownloadCenter.getInstance().removeAllListener();
    }

    @Test
    public void companyPageShowsItsWelfareTagsPhotosAndMembers() {
        String uid = VideoSteps.employer(app, "13700000051");
        // welfare and a photo, as the company edit form and the photo wall save them
        app.post("api/enterprise/updateEnterpriseAll.do", "uid", uid, "enterpriseCommodities[0].commodityId", "1");
        app.post("api/enterprise/insertPhotos.do", "enterpriseId", JobBoard.companyId(app, uid),
                "enterprisePhotos[0].photo", "http://127.0.0.1/p/office.jpg");

        Activity home = AppRule.start(CorporateDetailsActivity.class);
        ViewGroup tags = home.findViewById(R.id.flow_item_com_getJob);
        AppRule.settle(() -> tags.getChildCount() == 1);
        assertEquals("五险一金", ((TextView) tags.getChildAt(0)).getText().toString());
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.layout_position_details_photo3)).getChildCount());
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.ll_corporate_member)).getChildCount());
    }

    @Test
    public void environmentVideoScreenOpensWithItsSkipButton() {
        VideoSteps.employer(app, "13700000052");
        // as joining a company opens it
        Activity screen = AppRule.start(SyridexHuanjingAuthActivity.class,
                new Intent().putExtra("origin", "SyridexJoinCompanyActivity"));
        TextView skip = screen.findViewById(R.id.text_top_right1);
        assertEquals("跳过", skip.getText().toString());
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.img_title_backup1).getVisibility());
    }

    @Test
    public void feedVideoIsSavedWithItsWatermark() throws Exception {
        String uid = VideoSteps.seeker(app, "13800000851");
        // a video file the backend serves, posted as the upload would
        String url = JsonParser.parseString(app.post("common/uploadImage.do", "uid", uid, "type", "video",
                "fileName", "day.mp4", "file", "AAAAGGZ0eXBtcDQy")).getAsJsonObject().get("url").getAsString();
        app.post("api/user/insertUserVideo.do", "uid", uid, "video", url, "photo", "http://127.0.0.1/v/day.jpg",
                "title", "我的日常", "times", "5.00", "videoRatio", "540:960");
        Activity replay = VideoSteps.replayFirstOfMyVideos(2);
        RecyclerView list = VideoSteps.list(replay.getWindow().getDecorView(), R.id.recycler_video_list);
        VideoSteps.row(list, 0);

        VideoSteps.tapRow(list, 0, R.id.rel_more);
        ShadowDialog.getLatestDialog().findViewById(R.id.lin_save_local).performClick();
        // the download runs on its own thread; the export reports on the main thread's clock
        awaitSaveDialog();
    }

    /** Swiped to the next video right after 保存, the one being saved is still saved. */
    @Test
    public void feedVideoSwipedAwayWhileItDownloadsIsStillSaved() throws Exception {
        String uid = VideoSteps.seeker(app, "13800000852");
        VideoSteps.postVideo(app, uid, "昨天");
        String url = JsonParser.parseString(app.post("common/uploadImage.do", "uid", uid, "type", "video",
                "fileName", "day.mp4", "file", "AAAAGGZ0eXBtcDQy")).getAsJsonObject().get("url").getAsString();
        app.post("api/user/insertUserVideo.do", "uid", uid, "video", url, "title", "今天", "times", "5.00");
        Activity replay = VideoSteps.replayFirstOfMyVideos(3);
        RecyclerView list = VideoSteps.list(replay.getWindow().getDecorView(), R.id.recycler_video_list);

        VideoSteps.tapRow(list, 0, R.id.rel_more);
        ShadowDialog.getLatestDialog().findViewById(R.id.lin_save_local).performClick();
        VideoSteps.row(list, 1);
        awaitSaveDialog();
    }

    /** Waits, on the main thread's clock, for the dialog that says the video is saved. */
    private static void awaitSaveDialog() {
        AppRule.settle(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest instanceof SsbSaveLocalVideoDialog && latest.isShowing();
        });
    }
}
