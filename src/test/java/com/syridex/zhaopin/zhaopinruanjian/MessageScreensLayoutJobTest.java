/*
 * Robolectric tests that log a user in through the rule, open a messages or chat screen, and then
 * check its layout or visible state. Most checks go through `readable`, which lays out the whole
 * decor view at one fixed size on every call, so all bounds it returns share one coordinate frame.
 * `dp` turns dp into pixels at the running density, and `dark` judges a text colour by its
 * luminance. The helpers share no state, so the tests can run in any order.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.MessageStore;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.dialog.NeedPositionStatisticsDialog;
import com.syridex.zhaopin.yunxin.ChatSteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static com.syridex.zhaopin.testing.AppRule.app;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The messages and chat screens lay out their words and buttons so that a
 * person can read and tap them in the window (320x470 dp here): the WeChat notice and prompt,
 * the little secretary, the "need position" questionnaire and the expected-position picker.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageScreensLayoutJobTest {

    /**
     * The rule gives the login, `start` and `settle` helpers that every test here calls.
     */
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void theWechatNoticeReadsTitleFirstWithItsChoicesBelow() {
        // Each test logs in with its own phone number.
        app.loginEmployer("13844450001");
        Activity notice = AppRule.start(SsbWechatServiceNoticeActivity.class);
        // Each `readable` call lays out the decor view again before it reads bounds, so the three
        // rectangles below can be compared.
        Rect title = readable(notice, notice.findViewById(R.id.tv_title));
        Rect open = readable(notice, notice.findViewById(R.id.button_open));
        Rect notOpen = readable(notice, notice.findViewById(R.id.button_not_open));
        readable(notice, notice.findViewById(R.id.tv_content3));
        // The title's bottom edge may touch the button's top edge but may not go past it.
        assertTrue("the title is under 开启", title.bottom <= open.top);
        // 48 dp is the minimum tap height required of both buttons.
        assertTrue("开启 is " + open.toShortString(), open.height() >= dp(48));
        assertTrue("暂不开启 is " + notOpen.toShortString(), notOpen.height() >= dp(48));

        Activity prompt = AppRule.start(SsbWechatServicePromptActivity.class);
        readable(prompt, prompt.findViewById(R.id.tv_title));
        readable(prompt, prompt.findViewById(R.id.button_open_wechat));
    }

    @Test
    public void theSecretaryWithMessagesShowsNeitherRefreshNorNoData() {
        // The store is reset before anything is posted, so that the wait below can expect exactly
        // two rows, one for each job posted here.
        MessageStore.getInstance().reset();
        app.loginEmployer("13844450002");
        ChatSteps.postJob(app, SyridexUtil.getEid(app()), "收银员");
        ChatSteps.postJob(app, SyridexUtil.getEid(app()), "门店店长");
        Activity secretary = AppRule.start(SyridexLittleSecretaryActivity.class);
        ListView list = secretary.findViewById(R.id.list_little_serc);
        // `settle` polls until the adapter exists and holds both rows; the visibility checks only
        // mean something after the data has arrived.
        settle(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // `isShown` is also false when any ancestor is hidden, so these pass whether the view or
        // its container is hidden.
        assertFalse(secretary.findViewById(R.id.btn_refresh).isShown());
        assertFalse(secretary.findViewById(R.id.tv_seek_no_data).isShown());
        assertFalse(secretary.findViewById(R.id.tv_fragment_no_data).isShown());
        readable(secretary, secretary.findViewById(R.id.ll_cjwt));
        readable(secretary, secretary.findViewById(R.id.ll_tcbs));
    }

    @Test
    public void theQuestionnaireAsksItsQuestionOnAWindowWideEnoughForItsAnswers() {
        app.loginSeeker("13844450003");
        // A bare Activity only hosts the dialog.
        Activity list = AppRule.start(Activity.class);
        // as the full-time job list opens it
        NeedPositionStatisticsDialog dialog = new NeedPositionStatisticsDialog(list, R.style.dialog, "101", "1");
        dialog.show();
        settle();
        // The decor view's width is the dialog's window width, which must be at least 280 dp.
        View sheet = dialog.getWindow().getDecorView();
        assertTrue("the window is " + sheet.getWidth() + " wide", sheet.getWidth() >= dp(280));
        TextView question = dialog.findViewById(R.id.tv_content);
        assertTrue(question.isShown() && question.getText().length() > 0 && question.getHeight() > 0);
        // The answer is the second child of the option row, and it is cast to TextView below.
        View answer = ((ViewGroup) dialog.findViewById(R.id.lin_select1)).getChildAt(1);
        assertTrue("the answer's words are light", dark(((TextView) answer).getCurrentTextColor()));
        View submit = dialog.findViewById(R.id.btn_upgrade_tips_click);
        assertTrue("提交 is " + submit.getWidth() + "x" + submit.getHeight(), submit.getHeight() >= dp(48));
    }

    @Test
    public void theExpectedPositionPickerShowsItsCountAndTheHint() {
        app.loginSeeker("13844450004");
        // The four lists run in parallel, with one entry each: two names and their two ids.
        Bundle b = new Bundle();
        b.putStringArrayList("pos", new ArrayList<>(Arrays.asList("技术")));
        b.putStringArrayList("pos1", new ArrayList<>(Arrays.asList("Java开发")));
        b.putIntegerArrayList("posId", new ArrayList<>(Arrays.asList(1)));
        b.putIntegerArrayList("posId1", new ArrayList<>(Arrays.asList(101)));
        Activity picker = AppRule.start(SyridexHaveDoneActivity3.class, new Intent().putExtras(b));
        settle();
        // The hint is opened before `tv_remind` is checked.
        picker.findViewById(R.id.img_wenhao).performClick();
        assertEquals("1/3", ((TextView) picker.findViewById(R.id.tv_have_done_num)).getText().toString());
        readable(picker, picker.findViewById(R.id.tv_have_done_num));
        readable(picker, picker.findViewById(R.id.tv_remind));
    }

    /** The view is shown with a size, inside the window; returns its bounds. */
    private static Rect readable(Activity activity, View view) {
        // The decor view is measured here, not the view itself, so parents lay the view out as
        // they would on screen.
        View decor = activity.getWindow().getDecorView();
        // EXACTLY specs force the 320x470 dp size whatever the device configuration is.
        decor.measure(View.MeasureSpec.makeMeasureSpec(dp(320), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dp(470), View.MeasureSpec.EXACTLY));
        // The layout starts at the origin, so the window coordinates from `getLocationInWindow`
        // fall in 0..dp(320) by 0..dp(470).
        decor.layout(0, 0, dp(320), dp(470));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window position plus the view's own size gives its on-window rectangle.
        Rect r = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        // Views without an id (NO_ID is -1) are named just "view" in the failure messages.
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "view";
        assertTrue(name + " not shown", view.isShown());
        assertTrue(name + " has no size: " + r.toShortString(), r.width() > 0 && r.height() > 0);
        // All four edges are checked, so a view that is only partly clipped fails too.
        assertTrue(name + " outside the window: " + r.toShortString(),
                r.left >= 0 && r.top >= 0 && r.right <= dp(320) && r.bottom <= dp(470));
        return r;
    }

    private static boolean dark(int color) {
        // The weights 0.299/0.587/0.114 are applied to the red, green and blue bytes of the ARGB
        // int, and alpha is ignored. For example, #333333 gives 51, which counts as dark; #A0A0A0
        // gives exactly 160, which does not.
        return (0.299 * ((color >> 16) & 0xFF) + 0.587 * ((color >> 8) & 0xFF) + 0.114 * (color & 0xFF)) < 160;
    }

    private static int dp(int value) {
        // With density 1.5, dp(48) = round(72.0) = 72 px.
        return Math.round(value * app().getResources().getDisplayMetrics().density);
    }
}
