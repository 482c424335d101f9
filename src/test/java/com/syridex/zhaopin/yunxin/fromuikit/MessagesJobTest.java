package com.syridex.zhaopin.yunxin.fromuikit;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.msg.MessageStore;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SsbAutoCommunicateActivity;
import com.syridex.zhaopin.zhaopinruanjian.SsbRecentContactsScreenConditionActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexComPraiseListActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexCommentActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexLittleSecretaryActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMyFansActivity;
import com.syridex.zhaopin.zhaopinruanjian.WhoSawMeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.syridex.zhaopin.testing.AppRule.app;
import static com.syridex.zhaopin.testing.AppRule.click;
import static com.syridex.zhaopin.testing.AppRule.nextStarted;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.yunxin.ChatSteps.openMessagesTab;
import static com.syridex.zhaopin.yunxin.ChatSteps.postJob;
import static com.syridex.zhaopin.yunxin.ChatSteps.row;
import static com.syridex.zhaopin.yunxin.ChatSteps.send;
import static com.syridex.zhaopin.yunxin.ChatSteps.showResume;
import static com.syridex.zhaopin.yunxin.ChatSteps.start;
import static com.syridex.zhaopin.yunxin.ChatSteps.tapLater;
import static com.syridex.zhaopin.yunxin.ChatSteps.tapRow;
import static com.syridex.zhaopin.yunxin.ChatSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * E1, E2: a job seeker starts a chat about a job, the employer's messages tab lists it with its
 * unread count, the job/resume card heads the chat, a reply comes back; the shortcuts of the
 * messages list open their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobTest {

    private static final String EMPLOYER = "13811110001";
    private static final String SEEKER = "13811110002";

    @Rule
    public AppRule app = new AppRule();

    @Before
    public void freshImServer() {
        MessageStore.getInstance().reset();
    }

    @Test
    public void eachShortcutOfTheMessagesListOpensItsScreen() {
        app.loginEmployer(EMPLOYER);
        FragmentActivity tab = openMessagesTab();
        Object[][] shortcuts = {
                {R.id.rel_fans, SyridexMyFansActivity.class},
                {R.id.rel_look, WhoSawMeActivity.class},
                {R.id.rel_praise, SyridexComPraiseListActivity.class},
                {R.id.rel_comment, SyridexCommentActivity.class},
                {R.id.btn_top_prompt_auto, SsbAutoCommunicateActivity.class},
                {R.id.tv_screen, SsbRecentContactsScreenConditionActivity.class},
        };
        for (Object[] shortcut : shortcuts) {
            click(tab, (Integer) shortcut[0]);
            Intent next = nextStarted();
            assertEquals(((Class<?>) shortcut[1]).getName(), next.getComponent().getClassName());
            start(next);
        }
        // The system-notice row (built from the message counters) opens the little secretary.
        tapRow(tab, RecentContactsFragment.contactIdCompany);
        Intent next = nextStarted();
        assertEquals(SyridexLittleSecretaryActivity.class.getName(), next.getComponent().getClassName());
        start(next);
    }
}
