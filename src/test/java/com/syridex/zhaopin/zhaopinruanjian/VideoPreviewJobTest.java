/*
 * Drives the resume-video preview screen for a seeker who has posted one video. The test checks
 * that a published video shows no review badge and that tapping re-record starts the video guide
 * with origin "myMessage". It then confirms the delete dialog and checks that the video is gone
 * from the user's list on the backend.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.testing.VideoSteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Previewing my resume video with its review status; re-recording; deleting it. */
@RunWith(RobolectricTestRunner.class)
public class VideoPreviewJobTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void myResumeVideoShowsItsStatusAndIsDeleted() {
        // The returned uid is kept only for the backend query at the end, which checks that the
        // delete took effect.
        String uid = VideoSteps.seeker(app, "13800001001");
        VideoSteps.postVideo(app, uid, "自我介绍");
        // Started as "my page" would start it (nothing in the app starts it yet).
        Activity preview = AppRule.start(SsbVideoPreviewActivity.class, new Intent().putExtra("fromTag", "myMessageUser"));
        // A published (reviewed) video shows no review badge.
        AppRule.settle(() -> preview.findViewById(R.id.iv_video_status).getVisibility() == View.GONE);

        AppRule.click(preview, R.id.tv_chognpai);
        // The test reads the intent that the re-record tap started, without running the guide
        // screen itself.
        Intent again = AppRule.nextStarted();
        assertEquals(SsbVideoGuideActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("myMessage", again.getStringExtra("origin"));

        AppRule.click(preview, R.id.tv_delete);
        // The delete tap opens a confirmation dialog, and getLatestDialog picks it up so its
        // confirm button can be pressed.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_sure_publish).performClick();
        // The delete completes asynchronously, so the test waits for the screen to finish before
        // asking the backend for the list.
        AppRule.settle(preview::isFinishing);
        assertFalse(app.post("api/user/getUserVideos.do", "uid", uid, "p", "1").contains("自我介绍"));
    }
}
