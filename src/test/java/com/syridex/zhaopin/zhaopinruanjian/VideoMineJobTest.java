package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syridex.zhaopin.models.VideoListPLayModel;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.testing.VideoSteps;
import com.syridex.zhaopin.views.dialog.ShareVideoDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My videos replayed full screen from "my videos": a comment on one, deleting one. */
@RunWith(RobolectricTestRunner.class)
public class VideoMineJobTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void myVideoIsReplayedCommentedOnAndDeleted() throws Exception {
        String uid = VideoSteps.seeker(app, "13800000801");
        VideoSteps.postVideo(app, uid, "我的日常");
        Activity replay = VideoSteps.replayFirstOfMyVideos(2);
        RecyclerView list = VideoSteps.list(replay.getWindow().getDecorView(), R.id.recycler_video_list);
        assertEquals(1, VideoSteps.count(list));
        VideoSteps.row(list, 0);

        // A comment from the bar under the video.
        AppRule.click(replay, R.id.rel_bottom_input);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edit_comment)).setText("第一天上班");
        input.findViewById(R.id.tv_send_comment).performClick();
        AppRule.settle(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(app.backend().records("comments").contains(Uri.encode("第一天上班")));

        // "More" on one's own video offers deleting it, after a confirmation.
        VideoSteps.tapRow(list, 0, R.id.rel_more);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareVideoDialog);
        share.findViewById(R.id.lin_delete_video).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否确认删除？", ((TextView) confirm.findViewById(R.id.text_state_title)).getText().toString());
        confirm.findViewById(R.id.text_goto_login).performClick();
        AppRule.settle(replay::isFinishing);
        assertFalse(app.post("api/user/getUserVideos.do", "uid", uid, "p", "1").contains("我的日常"));
    }

    /** Deleting the newer of two videos leaves "more" on the other one acting on that other video. */
    @Test
    public void theVideoLeftAfterADeleteIsDeletedFromItsOwnMenu() throws Exception {
        String uid = VideoSteps.seeker(app, "13800000802");
        VideoSteps.postVideo(app, uid, "第一条");
        VideoSteps.postVideo(app, uid, "第二条");
        Activity replay = VideoSteps.replayFirstOfMyVideos(3);
        RecyclerView list = VideoSteps.list(replay.getWindow().getDecorView(), R.id.recycler_video_list);
        assertEquals(2, VideoSteps.count(list));

        // the older video is swiped to once, then back to the newer one, which is deleted
        VideoSteps.row(list, 1);
        deleteFromMore(list);
        AppRule.settle(() -> VideoSteps.count(list) == 1);
        deleteFromMore(list);
        AppRule.settle(replay::isFinishing);
        String left = app.post("api/user/getUserVideos.do", "uid", uid, "p", "1");
        assertFalse(left.contains("第一条") || left.contains("第二条"));
    }

    /** "More" opens its menu on a video of mine that came without its author's details. */
    @Test
    public void moreOpensOnMyVideoThatCameWithoutItsAuthor() {
        VideoSteps.seeker(app, "13800000803");
        ArrayList<VideoListPLayModel.DetailsBean> videos = new ArrayList<>();
        videos.add(new Gson().fromJson("{\"id\":1,\"videoPlayType\":1,\"video\":\"http://127.0.0.1/v/a.mp4\"}",
                VideoListPLayModel.DetailsBean.class));
        Activity replay = AppRule.start(SyridexVideoPlayListActivity.class,
                new Intent().putParcelableArrayListExtra("videoList", videos).putExtra("fromType", "myVideo2"));
        RecyclerView list = VideoSteps.list(replay.getWindow().getDecorView(), R.id.recycler_video_list);
        VideoSteps.tapRow(list, 0, R.id.rel_more);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareVideoDialog);
    }

    /** Taps "more" on the first row, then delete and its confirmation. */
    private static void deleteFromMore(RecyclerView list) {
        VideoSteps.tapRow(list, 0, R.id.rel_more);
        ShadowDialog.getLatestDialog().findViewById(R.id.lin_delete_video).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_goto_login).performClick();
    }
}
