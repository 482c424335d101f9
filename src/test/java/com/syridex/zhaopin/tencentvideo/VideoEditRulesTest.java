/*
 * Robolectric tests of the video editor's rules, each run after `VideoSteps.freshRecorder()`. The
 * cut range is driven through real touch events on `RangeSlider` and read from the
 * `TCVideoEditerWrapper` singleton. `VideoProgressController` converts between scroll offset and
 * time in both directions, clamped to the video. The publish screen truncates its summary at 50
 * characters and shows a toast.
 */
package com.syridex.zhaopin.tencentvideo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.testing.VideoSteps;
import com.syridex.zhaopin.zhaopinruanjian.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;

/**
 * The editor's rules (the cut range stays within the video and a minimum length;
 * progress to time) and the publish screen's 50-character summary.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoEditRulesTest {

    @Before
    public void freshRecorder() {
        VideoSteps.freshRecorder();
    }

    /** Drags a handle of the slider from one place (0..1 of its track) to another. */
    private static void drag(RangeSlider slider, float from, float to) {
        // The handle is taken as 12 dp wide, and the track is what lies between the two handles.
        // At density 1 and width 1000, handle is 12 and track 976, so 0.2 maps to x = 207.2.
        float handle = 12 * slider.getResources().getDisplayMetrics().density;
        float track = slider.getWidth() - 2 * handle;
        long now = SystemClock.uptimeMillis();
        // Down, move and up share y = 10 and are 50 ms apart. The looper is then idled so updates
        // posted by the slider land before any assertion.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, handle + from * track, 10, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, handle + to * track, 10, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, handle + to * track, 10, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void cutRangeFollowsTheHandlesWithinTheVideoAndAMinimumLength() throws Exception {
        Intent toPreprocess = VideoSteps.recordVideo(5000);
        AppRule.start(toPreprocess);
        ShadowLooper.idleMainLooper();
        Activity editor = AppRule.start(AppRule.nextStarted());
        RangeSlider slider = editor.findViewById(R.id.range_slider);
        // A fixed 1000×100 layout gives the slider a known width for the pixel math in `drag`.
        slider.layout(0, 0, 1000, 100);
        TextView shown = editor.findViewById(R.id.tv_cut_duration);
        TCVideoEditerWrapper cut = TCVideoEditerWrapper.getInstance();
        // Expected times are shares of this duration, checked within 2 ms. For 5000 ms the first
        // two drags give start 1000 and end 3000, shown as "已选择 2.0 s".
        long length = cut.getTXVideoInfo().duration;

        drag(slider, 0f, 0.2f);
        drag(slider, 1f, 0.6f);
        assertEquals(0.2 * length, cut.getCutterStartTime(), 2);
        assertEquals(0.6 * length, cut.getCutterEndTime(), 2);
        assertEquals(String.format(Locale.CHINA, "已选择 %.1f s",
                (cut.getCutterEndTime() - cut.getCutterStartTime()) / 1000f), shown.getText().toString());

        // The left handle cannot pass the right one: it stops 5 % of the video before it.
        drag(slider, 0.2f, 0.9f);
        // The right handle sits at 0.6, so the left one stops at 0.6 − 0.05 = 0.55 of the video.
        assertEquals(0.55 * length, cut.getCutterStartTime(), 2);
        assertEquals(0.6 * length, cut.getCutterEndTime(), 2);

        // A handle dragged past an end stops at the end of the video.
        drag(slider, 0.6f, 1.5f);
        // The right handle is moved first so the left one can travel; dragging beyond the track
        // clamps to 0 and the full length.
        drag(slider, 0.55f, -0.5f);
        assertEquals(0, cut.getCutterStartTime());
        assertEquals(length, cut.getCutterEndTime());
    }

    @Test
    public void progressTimeIsTheScrolledShareOfTheThumbnailsWithinTheVideo() {
        VideoProgressView view = new VideoProgressView(AppRule.app());
        List<Bitmap> thumbnails = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            thumbnails.add(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        }
        view.setThumbnailData(thumbnails);
        // A 20000 ms video over ten 10×10 thumbnails; `span` is their total width in pixels.
        VideoProgressController progress = new VideoProgressController(20000);
        progress.setVideoProgressView(view);
        int span = view.getThumbnailTotalWidth();

        // Half the span maps to half of 20000 ms, and 5000 ms to a quarter of the span. Negative
        // scroll clamps to 0; scroll or time past the end clamps to 20000 or to the span.
        assertEquals(10000, progress.timeForScroll(span / 2));
        assertEquals(span / 4, progress.scrollForTime(5000));
        assertEquals(0, progress.timeForScroll(-30));
        assertEquals(20000, progress.timeForScroll(span * 2));
        assertEquals(span, progress.scrollForTime(30000));

        // Before the thumbnails are shown the screen width spans the video.
        VideoProgressController early = new VideoProgressController(20000);
        early.setVideoProgressView(new VideoProgressView(AppRule.app()));
        early.setVideoProgressDisplayWidth(1000);
        // Without thumbnails, the 1000 px display width spans 20000 ms, so 250 px gives 250/1000 ×
        // 20000 = 5000.
        assertEquals(5000, early.timeForScroll(250));
    }

    @Test
    public void publishSummaryKeepsFiftyCharacters() throws Exception {
        AppRule.start(VideoSteps.recordVideo(3000));
        ShadowLooper.idleMainLooper();
        Activity editor = AppRule.start(AppRule.nextStarted());
        AppRule.click(editor, R.id.ll_fabu);
        Activity publish = AppRule.start(AppRule.nextStarted());

        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            // A 10-character phrase repeated 6 times gives 60 characters; only the first 50 remain
            // after typing.
            text.append("今天在工地搬砖很开心");
        }
        AppRule.type(publish, R.id.et_video_summary, text.toString());
        assertEquals(text.substring(0, 50), ((TextView) publish.findViewById(R.id.et_video_summary)).getText().toString());
        assertEquals("最多输入50个字符", ShadowToast.getTextOfLatestToast());
    }
}
