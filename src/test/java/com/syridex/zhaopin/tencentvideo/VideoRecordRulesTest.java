package com.syridex.zhaopin.tencentvideo;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syridex.zhaopin.testing.VideoSteps;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.tencent.ugc.TXVideoInfoReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The recorder's rules: parts add up to the shown time, the minimum length, the length limit, no camera. */
@RunWith(RobolectricTestRunner.class)
public class VideoRecordRulesTest {

    /** The SDK keeps one recorder a process: drop what an earlier test left in it. */
    @Before
    public void freshRecorder() {
        VideoSteps.freshRecorder();
    }

    private static Activity recorder() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(TCVideoRecordActivity.class).setup().get();
    }

    /** Records one part of ms on the record button (tap, wait, tap). */
    private static void part(Activity recorder, long ms) {
        recorder.findViewById(R.id.record_button).performClick();
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        recorder.findViewById(R.id.record_button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String shownTime(Activity recorder) {
        return ((TextView) recorder.findViewById(R.id.progress_time)).getText().toString();
    }

    private static int finishVisibility(Activity recorder) {
        return recorder.findViewById(R.id.rel_record_video_finish).getVisibility();
    }

    @Test
    public void partsAddUpAndFinishIsOfferedFromTheMinimumLengthOn() {
        Activity recorder = recorder();
        part(recorder, 2000);
        assertEquals("00:02", shownTime(recorder));
        assertEquals(View.GONE, finishVisibility(recorder));

        part(recorder, 2000);
        assertEquals("00:04", shownTime(recorder));
        assertEquals(View.VISIBLE, finishVisibility(recorder));

        // Deleting the last part (after confirming) takes its length off and the finish away again.
        recorder.findViewById(R.id.rel_delete_last_part).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定删除上一段视频吗", ((TextView) confirm.findViewById(R.id.text_state_title)).getText().toString());
        confirm.findViewById(R.id.text_goto_login).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("00:02", shownTime(recorder));
        assertEquals(View.GONE, finishVisibility(recorder));
    }

    @Test
    public void recordingStopsAtTheLengthLimitAndFinishThenOpensTheEditor() {
        Activity recorder = recorder();
        recorder.findViewById(R.id.record_button).performClick();
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertEquals("00:13", shownTime(recorder));

        recorder.findViewById(R.id.rel_record_video_finish).performClick();
        Intent next = shadowOf(recorder).getNextStartedActivity();
        assertEquals(TCVideoPreprocessActivity.class.getName(), next.getComponent().getClassName());
        long length = TXVideoInfoReader.getInstance().getVideoFileInfo(next.getStringExtra("key_video_editer_path")).duration;
        assertTrue("recorded " + length, length >= 13000 && length < 13500);
    }

    @Test
    public void withoutTheCameraTheRecorderAsksForItAndRecordingDoesNotStart() {
        Activity recorder = Robolectric.buildActivity(TCVideoRecordActivity.class).setup().get();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(recorder).getNextStartedActivity().getAction());
        recorder.findViewById(R.id.record_button).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("启动录制失败，请检查摄像头权限是否打开", ShadowToast.getTextOfLatestToast());
    }
}
