/*
 * Exercises the first-video registration step by opening it directly. role() stores the user role,
 * which decides where skipping leads. An EventBus FirstEvent wrapping a CloseVideoEvent delivers a
 * recorded video to the step, as the recorder does when it closes. Each test then checks which
 * panels are visible and which activity every button starts, reading the started intent back with
 * nextStarted().
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syridex.zhaopin.event.CloseVideoEvent;
import com.syridex.zhaopin.event.FirstEvent;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.syridex.zhaopin.testing.AppRule.click;
import static com.syridex.zhaopin.testing.AppRule.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The registration step "record your first video or skip" (PublishFirstVideoActivity; nothing in the app starts it). */
@RunWith(RobolectricTestRunner.class)
public class PublishFirstVideoJobTest {

    @Rule
    public AppRule app = new AppRule();

    private static void role(String role) {
        // saveUserRole needs a Context, so an empty Robolectric activity is built only to supply
        // one.
        SyridexUtil.saveUserRole(Robolectric.buildActivity(Activity.class).get(), role);
    }

    @Test
    public void recordedVideoIsShownAndFinishesTheStep() {
        role(SyridexUtil.ROLE_SEEKER);
        PublishFirstVideoActivity step = AppRule.start(PublishFirstVideoActivity.class, new Intent());
        // before a video, "next" does nothing
        click(step, R.id.tv_next);
        // getNextStartedActivity gives null when nothing was started, which shows the tap did
        // nothing.
        assertNull(shadowOf(AppRule.app()).getNextStartedActivity());

        // the recorder posts the recorded video when it closes
        EventBus.getDefault().post(new FirstEvent(new CloseVideoEvent("http://127.0.0.1/v.mp4",
                "http://127.0.0.1/v.jpg", 720, 1280, "", null, "15", "", 0, "", "")));
        // After the event, the video panel is visible and the button text reads 完成.
        assertEquals(View.VISIBLE, step.findViewById(R.id.ll_video).getVisibility());
        assertEquals("完成", ((TextView) step.findViewById(R.id.tv_next)).getText().toString());

        // the cover plays the recorded video
        click(step, R.id.iv_video_cover);
        Intent play = nextStarted();
        assertEquals(SyridexVideoFullScreenPlayActivity.class.getName(), play.getComponent().getClassName());
        // The player receives the video URL in the video extra.
        assertEquals("http://127.0.0.1/v.mp4", play.getStringExtra("video"));

        click(step, R.id.tv_next);
        // With a video present, 完成 moves on to the main screen.
        assertEquals(SyridexMainActivity2.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void discardingRestoresTheStepAndSkippingGoesOnByRole() {
        role(SyridexUtil.ROLE_RECRUITER);
        PublishFirstVideoActivity step = AppRule.start(PublishFirstVideoActivity.class, new Intent());
        EventBus.getDefault().post(new FirstEvent(new CloseVideoEvent("http://127.0.0.1/v.mp4",
                "http://127.0.0.1/v.jpg", 720, 1280, "", null, "15", "", 0, "", "")));
        // Recording again while a video is shown opens a dialog; rel_cancel in it drops the video,
        // showing the barrage panel again and hiding the video panel.
        click(step, R.id.tv_record_video);
        Dialog discard = ShadowDialog.getLatestDialog();
        discard.findViewById(R.id.rel_cancel).performClick();
        assertEquals(View.VISIBLE, step.findViewById(R.id.ll_barrage).getVisibility());
        assertEquals(View.GONE, step.findViewById(R.id.ll_video).getVisibility());

        // an employer who skips goes on to try the app out
        click(step, R.id.tv_jump);
        // With the recruiter role stored above, skipping starts TryItNowActivity.
        assertEquals(TryItNowActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
