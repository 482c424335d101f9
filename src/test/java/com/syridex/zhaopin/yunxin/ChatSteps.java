package com.syridex.zhaopin.yunxin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.yunxin.fromuikit.RecentContactAdapter;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SsbWechatServiceNoticeActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMessageActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.syridex.zhaopin.testing.AppRule.app;
import static com.syridex.zhaopin.testing.AppRule.click;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the chat and messages tests share: set-up through the backend and the IM stand-in as other
 * users' apps would do it, and the ways a person works the chat screens and the messages tab.
 */
public final class ChatSteps {

    private ChatSteps() {
    }

    /** Posts a full-time job as the employer's app does; returns its id. */
    public static int postJob(AppRule app, String employerId, String name) {
        String answer = app.post("api/job/insert3131", "userId", employerId, "jobName", name, "salaryMinimum", "4000",
                "salaryHighest", "6000", "workProvinceStr", "北京市", "workCityStr", "北京市", "workDistrictStr", "朝阳区",
                "street", "建国路", "lat", "39.9", "lng", "116.4", "degree", "4", "exp", "2");
        return new JsonParser().parse(answer).getAsJsonObject().get("id").getAsInt();
    }

    /**
     * A message sent from another account, as that user's app (or the IM server on its behalf)
     * sends it while this app stays logged in.
     */
    public static void sendAs(String from, String to, MsgAttachment card, String text) {
        String me = NIMClient.getCurrentAccount();
        AuthService auth = NIMClient.getService(AuthService.class);
        auth.login(new LoginInfo(from, "token"));
        IMMessage message = card == null ? MessageBuilder.createTextMessage(to, SessionTypeEnum.P2P, text)
                : MessageBuilder.createCustomMessage(to, SessionTypeEnum.P2P, text, card);
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        auth.login(new LoginInfo(me, "token"));
        ShadowLooper.idleMainLooper();
    }

    public static Activity start(Intent intent) {
        try {
            return AppRule.start(intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps a view, apart enough from any tap before (the app drops a second tap within 500 ms). */
    public static void tapLater(Activity activity, int id) {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        try {
            // the guard reads the real clock, not the looper's
            Thread.sleep(510);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        click(activity, id);
        settle();
    }

    /** Answers "展示简历" in the app's hidden-resume prompt, and waits till the app knows it is shown. */
    public static void showResume() {
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull("no hidden-resume prompt", prompt);
        prompt.findViewById(R.id.text_goto_login).performClick();
        settle(SyridexUtil::getResumeIsOpen);
    }

    /** The messages tab as the main screen starts it, once its first load is done. */
    public static FragmentActivity openMessagesTab() {
        FragmentActivity tab = (FragmentActivity) start(new Intent(app(), SyridexMessageActivity.class));
        loaded(tab);
        closeWechatNotice();
        return tab;
    }

    /** The WeChat notice the tab opens (once a day, WeChat not bound): the person closes it. */
    private static void closeWechatNotice() {
        Intent next = shadowOf(app()).peekNextStartedActivity();
        if (next != null && SsbWechatServiceNoticeActivity.class.getName().equals(next.getComponent().getClassName())) {
            click(start(shadowOf(app()).getNextStartedActivity()), R.id.img_close);
        }
    }

    /** Waits out the messages list's first load, which starts 250 ms after it is created. */
    public static void loaded(Activity tab) {
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        settle();
    }

    public static RecyclerView list(Activity tab) {
        return tab.findViewById(R.id.recycler_view);
    }

    /** The row of the conversation with the account, waiting for it. */
    public static RecentContact row(Activity tab, String account) {
        RecentContactAdapter adapter = (RecentContactAdapter) list(tab).getAdapter();
        final RecentContact[] found = new RecentContact[1];
        settle(() -> {
            for (RecentContact recent : adapter.getData()) {
                if (account.equals(recent.getContactId())) {
                    found[0] = recent;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the row of the account as a finger would. */
    public static void tapRow(Activity tab, String account) {
        RecyclerView list = list(tab);
        RecentContactAdapter adapter = (RecentContactAdapter) list.getAdapter();
        int position = adapter.getData().indexOf(row(tab, account));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        View child = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("row " + position + " not shown", child);
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Types a text into the chat screen's input and sends it. */
    public static void send(Activity chat, String text) {
        find(chat.getWindow().getDecorView(), EditText.class, null).setText(text);
        find(chat.getWindow().getDecorView(), Button.class, "发送").performClick();
        settle();
    }

    /** Taps the chat screen's title-bar button (the app's chat settings). */
    public static void tapChatOptions(Activity chat) {
        find(chat.getWindow().getDecorView(), ImageView.class, null).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the action of the chat screen's input panel that has the title. */
    public static void tapAction(Activity chat, String title) {
        find(chat.getWindow().getDecorView(), Button.class, title).performClick();
        settle();
    }

    /** The view with the id inside the chat's message row that shows text (a card's view). */
    public static View inRowShowing(Activity chat, String text, int id) {
        laidOut(chat);
        View row = rowOf(chat.getWindow().getDecorView(), text);
        assertNotNull("no message showing " + text, row);
        View view = row.findViewById(id);
        assertNotNull("no view " + chat.getResources().getResourceEntryName(id) + " in the row of " + text, view);
        return view;
    }

    /** The message row at the position in the chat (0 the oldest). */
    public static View rowAt(Activity chat, int position) {
        laidOut(chat);
        RecyclerView list = find(chat.getWindow().getDecorView(), RecyclerView.class);
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("no message row " + position, row);
        return row;
    }

    /** The child of the container (a list's rows) that shows the text. */
    public static View childShowing(ViewGroup container, String text) {
        for (int i = 0; i < container.getChildCount(); i++) {
            StringBuilder out = new StringBuilder();
            collect(container.getChildAt(i), out);
            if (out.toString().contains(text)) {
                return container.getChildAt(i);
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    /** The message row (a direct child of the message list) that contains the text. */
    private static View rowOf(View view, String text) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                StringBuilder out = new StringBuilder();
                collect(list.getChildAt(i), out);
                if (out.toString().contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowOf(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text shown on the screen, one line each. */
    public static String texts(Activity activity) {
        View root = laidOut(activity);
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static View laidOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
        return root;
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
