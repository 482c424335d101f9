package com.syridex.zhaopin.yunxin.session;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.MessageStore;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.yunxin.session.extension.PhoneAttachment;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMainActivity2;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

import static com.syridex.zhaopin.testing.AppRule.app;
import static com.syridex.zhaopin.testing.AppRule.nextStarted;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.yunxin.ChatSteps.inRowShowing;
import static com.syridex.zhaopin.yunxin.ChatSteps.openMessagesTab;
import static com.syridex.zhaopin.yunxin.ChatSteps.postJob;
import static com.syridex.zhaopin.yunxin.ChatSteps.row;
import static com.syridex.zhaopin.yunxin.ChatSteps.sendAs;
import static com.syridex.zhaopin.yunxin.ChatSteps.start;
import static com.syridex.zhaopin.yunxin.ChatSteps.tapRow;
import static com.syridex.zhaopin.yunxin.ChatSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The unread total on the messages tab, and the phone-exchange card's state from the status
 * code of the answer (3 agreed, 2 refused).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest {

    private static final String EMPLOYER = "13822220001";
    private static final String SEEKER = "13822220002";
    private static final String REQUEST = "我想要和您交换电话，您是否同意";

    @Rule
    public AppRule app = new AppRule();

    @Before
    public void freshImServer() {
        MessageStore.getInstance().reset();
    }

    @Test
    public void theTabBadgeAddsUnreadChatsAndSystemMessagesAndDropsAChatOnceRead() {
        app.loginEmployer(EMPLOYER);
        // Posting a job brings one system message.
        postJob(app, SyridexUtil.getEid(app()), "收银员");
        String me = SyridexUtil.getComYunxinCount();
        sendAs("u70001", me, null, "你好");
        sendAs("u70001", me, null, "在吗");
        sendAs("u70002", me, null, "您好，还招人吗");

        // The main screen, and the messages list its tab hosts.
        SyridexMainActivity2 main = AppRule.start(SyridexMainActivity2.class);
        ShadowTabHost tabs = Shadow.extract(main.getTabHost());
        TextView badge = Shadow.<ShadowTabHost.ShadowTabSpec>extract(tabs.getSpecByTag("message")).getIndicatorAsView()
                .findViewById(R.id.tv_unread_message_main);
        Activity tab = openMessagesTab();
        settle(() -> badge.getVisibility() == View.VISIBLE && "4".contentEquals(badge.getText()));
        assertEquals(2, row(tab, "u70001").getUnreadCount());
        assertEquals(1, row(tab, "u70002").getUnreadCount());

        // Reading one chat takes its two messages off the total.
        tapRow(tab, "u70001");
        start(nextStarted());
        settle(() -> "2".contentEquals(badge.getText()));
        assertEquals(0, row(tab, "u70001").getUnreadCount());
    }

    @Test
    public void aPhoneRequestCardShowsTheAnswerItsStatusCodeRecords() {
        app.loginEmployer(EMPLOYER);
        String employerIm = SyridexUtil.getComYunxinCount();
        app.loginSeeker(SEEKER);
        sendAs(employerIm, SyridexUtil.getUserYunxinCount(), new PhoneAttachment(), "[交换电话]");

        // Agreed (3): the employer gets both numbers, the seeker's chat shows the employer's.
        Activity chat = openChat(employerIm);
        inRowShowing(chat, REQUEST, R.id.tv_agree_exchange_phone).performClick();
        settle(() -> texts(chat).contains("Ta的手机号：\n" + EMPLOYER));
        assertEquals(View.VISIBLE, inRowShowing(openChat(employerIm), REQUEST, R.id.tv_already_agree).getVisibility());

        // Refused (2): the request shows as refused when the chat is opened again. (The employer's
        // other account, so the chat has no earlier answer.)
        String employerOther = "u" + employerIm.substring(1);
        sendAs(employerOther, SyridexUtil.getUserYunxinCount(), new PhoneAttachment(), "[交换电话]");
        Activity again = openChat(employerOther);
        inRowShowing(again, REQUEST, R.id.tv_refuse_exchange_phone).performClick();
        settle(() -> texts(again).contains("您拒绝了对方的交换电话请求"));
        Activity reopened = openChat(employerOther);
        assertEquals("已拒绝", ((TextView) inRowShowing(reopened, REQUEST, R.id.tv_refuse_exchange_phone)).getText().toString());
        assertEquals(View.GONE, inRowShowing(reopened, REQUEST, R.id.tv_already_agree).getVisibility());

        // A request from an account the backend does not know is refused with its message, unsent.
        sendAs("c99999", SyridexUtil.getUserYunxinCount(), new PhoneAttachment(), "[交换电话]");
        Activity stranger = openChat("c99999");
        inRowShowing(stranger, REQUEST, R.id.tv_agree_exchange_phone).performClick();
        settle(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!texts(stranger).contains("Ta的手机号"));
    }

    /** Opens the chat with the account as the messages tab does. */
    private static Activity openChat(String account) {
        SessionHelper.startP2PSession(app(), account);
        Activity chat = start(nextStarted());
        settle();
        return chat;
    }
}
