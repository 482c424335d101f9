/*
 * Robolectric tests of the seeker's follow and fan lists. The @Before step logs a seeker in and
 * keeps that id in uid. Tests needing an employer log the employer in first, read its id, and call
 * seeker() again to switch back. Follows are created through the backend's userAttentionV381 call.
 * Screen actions are checked against the server through follows(), and row taps are checked by the
 * intent they queue.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.yunxin.ChatSteps;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.expectNext;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.json;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.otherUser;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.shows;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.startNext;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.tapIfShown;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.tapRecycler;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The lists of people I follow and of my fans, following a fan back and unfollowing. */
@RunWith(RobolectricTestRunner.class)
public class FollowsAndFansJobTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * The logged-in seeker's id, refreshed each time seeker() runs, so it always matches the
     * latest seeker login.
     */
    private String uid;

    @Before
    public void seeker() {
        app.loginSeeker("13900000501");
        uid = SyridexUtil.getEid(AppRule.app());
    }

    /**
     * Fetches only the first page of the server's follow list, enough for these tests, which
     * follow at most one person.
     */
    private JsonArray follows() {
        return json(app.post("api/user/getMySingleUserAttention.do", "uid", uid, "p", "1")).getAsJsonArray("details");
    }

    @Test
    public void followedPeopleAreListedAndATapOpensTheirHomepage() {
        String idol = otherUser(app, "13900000502", "钱偶像");
        // toType 1 marks the followed account as a seeker, the same value used when a fan follows
        // the seeker below.
        app.post("api/user/userAttentionV381.do", "fromUId", uid, "fromType", "1", "toUId", idol, "toType", "1");

        SyridexMyAttentionActivity list = AppRule.start(SyridexMyAttentionActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_attention);
        settle(() -> rows.getAdapter().getItemCount() == 1);
        tapRecycler(rows, "钱偶像");
        Intent home = expectNext(SyridexEnterpriseHomeVideoActivity.class);
        // The homepage receives the followed user's id as an int extra, so the string id is parsed
        // for comparison.
        assertEquals(Integer.parseInt(idol), home.getIntExtra("eid", 0));
    }

    /** A followed recruiter's row shows the recruiter's company under the name. */
    @Test
    public void aFollowedRecruitersRowShowsTheCompany() {
        app.loginEmployer("13900000506");
        // The employer's id must be read while that account is logged in; seeker() then logs the
        // seeker back in and resets uid.
        String boss = SyridexUtil.getEid(AppRule.app());
        seeker();
        app.post("api/user/userAttentionV381.do", "fromUId", uid, "fromType", "1", "toUId", boss, "toType", "2");

        SyridexMyAttentionActivity list = AppRule.start(SyridexMyAttentionActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_attention);
        settle(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(shows(rows, "李经理"));
        // The expected company name ends with the employer's login number, so this checks the
        // recruiter's own company is shown.
        assertTrue(shows(rows, "测试科技有限公司13900000506"));
    }

    @Test
    public void aFanIsFollowedBackFromTheFanListAndUnfollowedAgain() {
        String fan = otherUser(app, "13900000503", "赵粉丝");
        app.post("api/user/userAttentionV381.do", "fromUId", fan, "fromType", "1", "toUId", uid, "toType", "1");

        SyridexMyFansActivity list = AppRule.start(SyridexMyFansActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_fans);
        settle(() -> rows.getAdapter().getItemCount() == 1);
        // the fan saved gender 1, which the app stores for 女
        assertTrue(shows(rows, "女"));
        tapRecycler(rows, "关注");
        // Following back is asynchronous, so the server list is polled until the fan appears
        // there.
        settle(() -> follows().size() == 1);
        assertEquals(fan, follows().get(0).getAsJsonObject().get("uid").getAsString());

        // the button turns to "mutual" once the app has the answer; a tap on it unfollows
        settle(() -> tapIfShown(rows, "相互关注"));
        settle(() -> follows().size() == 0);
    }

    /** The messages tab's 粉丝 badge counts the people the fans list it opens shows. */
    @Test
    public void theFansBadgeCountsTheFansTheListShows() {
        String fan = otherUser(app, "13900000505", "孙粉丝");
        app.post("api/user/userAttentionV381.do", "fromUId", fan, "fromType", "1", "toUId", uid, "toType", "1");

        Activity tab = ChatSteps.openMessagesTab();
        TextView badge = tab.findViewById(R.id.tv_fans_count);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge shows the single fan created above.
        assertEquals("1", badge.getText().toString());
        AppRule.click(tab, R.id.rel_fans);
        // The badge's area opens the fan list, whose row count must equal the badge's number.
        SyridexMyFansActivity list = startNext(SyridexMyFansActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_fans);
        settle(() -> rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void anEmployerFanIsListedWithoutTheEmptyWordAndATapShowsTheirNameWithoutNull() {
        app.loginEmployer("13900000504");
        String boss = SyridexUtil.getEid(AppRule.app());
        seeker();
        // fromType 2 makes the follower an employer, the case whose row and homepage title are
        // checked.
        app.post("api/user/userAttentionV381.do", "fromUId", boss, "fromType", "2", "toUId", uid, "toType", "1");

        SyridexMyFansActivity list = AppRule.start(SyridexMyFansActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_fans);
        settle(() -> rows.getAdapter().getItemCount() == 1);
        // With one row loaded, the empty-list message must be hidden.
        assertFalse(list.findViewById(R.id.tv_empty).isShown());

        tapRecycler(rows, "李经理");
        SyridexEnterpriseHomeVideoActivity home = startNext(SyridexEnterpriseHomeVideoActivity.class);
        TextView title = home.findViewById(R.id.tv_title);
        settle(() -> title.getText().toString().startsWith("李经理"));
        // The title is the name plus the separator with nothing after it, so a missing second part
        // is shown as empty, not as null.
        assertEquals("李经理·", title.getText().toString());
    }
}
