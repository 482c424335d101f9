/*
 * Robolectric tests drive the recommended and following tabs of SyridexMainVideoActivity against
 * the backend held by the AppRule rule, checking both what the views show and what the backend
 * records. Each test creates users and videos through VideoSteps first, then starts the activity,
 * finds a fragment's RecyclerView or card container, and passes AppRule.settle a condition on row
 * counts or record text before going on. Backend checks search the records text for JSON
 * fragments, so a check that puts two keys in one fragment depends on their order and quoting. The
 * helper card picks a suggestion card by its shown name, and twoAuthorsWithAVideoEach creates the
 * two authors that the following-tab tests follow or dismiss.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.syridex.zhaopin.adapters.SyridexAttentionAdapter;
import com.syridex.zhaopin.fragments.SyridexAttentionFragment;
import com.syridex.zhaopin.fragments.SyridexVideoPlayListFragment2;
import com.syridex.zhaopin.models.MainVideoTabUser;
import com.syridex.zhaopin.models.VideoAttentionModel2;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.testing.VideoSteps;
import com.syridex.zhaopin.views.dialog.ShareDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The recommended feed (like, follow) and the following feed with its suggested people. */
@RunWith(RobolectricTestRunner.class)
public class VideoFeedJobTest {

    /**
     * A new test instance, and so a new AppRule, is made for each test, so users, videos and
     * records are not carried from one test to the next.
     */
    @Rule
    public AppRule app = new AppRule();

    /**
     * Calls records each time it is invoked, so a settle condition that uses it never relies on a
     * string taken before the tap it is waiting on.
     */
    private String follows() {
        return app.backend().records("follows");
    }

    @Test
    public void seekerLikesAVideoInTheFeedAndFollowsItsAuthor() {
        // The author's id comes from otherSeeker, and the video id is read from the videoId field
        // of postVideo's JSON reply; both are needed to match the like and follow records.
        String author = VideoSteps.otherSeeker(app, "13800000302", "王小红");
        String vid = JsonParser.parseString(VideoSteps.postVideo(app, author, "修车技巧")).getAsJsonObject().get("videoId").getAsString();
        String uid = VideoSteps.seeker(app, "13800000301");
        // The activity starts only after both users and the video exist, so its first feed load
        // can hold the author's video; exactly one row is required before any tap.
        SyridexMainVideoActivity home = AppRule.start(SyridexMainVideoActivity.class);
        RecyclerView feed = VideoSteps.list(VideoSteps.fragment(home, SyridexVideoPlayListFragment2.class).getView(),
                R.id.recycler_video_list);
        AppRule.settle(() -> VideoSteps.count(feed) == 1);

        VideoSteps.tapRow(feed, 0, R.id.tv_praise);
        // The count is asserted straight after the tap with no settle, so the row's praise text
        // must change on the tap itself; the backend like is awaited separately below.
        assertEquals("1", ((TextView) feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_praise)).getText().toString());
        // The like must be recorded as uid immediately followed by vid, in that key order.
        AppRule.settle(() -> app.backend().records("likes").contains("\"uid\":\"" + uid + "\",\"vid\":\"" + vid + "\""));

        VideoSteps.tapRow(feed, 0, R.id.img_attention);
        // The fromUId and toUId fragments are each searched in the whole follows text, so they are
        // checked independently.
        AppRule.settle(() -> follows().contains("\"fromUId\":\"" + uid + "\"") && follows().contains("\"toUId\":\"" + author + "\""));
    }

    @Test
    public void followingFeedSuggestsPeopleAndShowsTheVideosOfThoseFollowed() {
        // The authors are created before the viewer signs up, so both exist when the following tab
        // loads its suggestions.
        String[] authors = twoAuthorsWithAVideoEach();
        String liked = authors[0];
        String other = authors[1];
        String uid = VideoSteps.seeker(app, "13800000311");

        SyridexMainVideoActivity home = AppRule.start(SyridexMainVideoActivity.class);
        View following = VideoSteps.fragment(home, SyridexAttentionFragment.class).getView();
        ViewGroup cards = following.findViewById(R.id.ll_insert);
        RecyclerView suggestedVideos = VideoSteps.list(following, R.id.ry_empty);
        // One card per author in ll_insert and one video per author in ry_empty are both required
        // before anything is asserted.
        AppRule.settle(() -> cards.getChildCount() == 2 && VideoSteps.count(suggestedVideos) == 2);
        assertEquals(View.VISIBLE, suggestedVideos.getVisibility());

        // Follow one suggested person, wave the other away.
        View likedCard = card(cards, "王小红");
        likedCard.findViewById(R.id.tv_guanzhu).performClick();
        // The button reads 已关注 at once, with no settle, while the backend follow is awaited
        // further down.
        assertEquals("已关注", ((TextView) likedCard.findViewById(R.id.tv_guanzhu)).getText().toString());
        card(cards, "李大壮").findViewById(R.id.iv_close).performClick();
        // Closing the other author's card removes it from the container, leaving only the followed
        // author's card.
        assertEquals(1, cards.getChildCount());
        // Both records are needed: a follow of the first author and a notInterested record naming
        // the second as qualityCreatorsId.
        AppRule.settle(() -> follows().contains("\"toUId\":\"" + liked + "\"")
                && app.backend().records("notInterested").contains("\"qualityCreatorsId\":\"" + other + "\""));

        // Next time the followed person's video is in the feed and no one is suggested any more.
        SyridexMainVideoActivity again = AppRule.start(SyridexMainVideoActivity.class);
        // The second start builds a fresh fragment whose load reflects the follow and dismissal
        // stored above.
        View followingAgain = VideoSteps.fragment(again, SyridexAttentionFragment.class).getView();
        RecyclerView feed = VideoSteps.list(followingAgain, R.id.recycler_list);
        AppRule.settle(() -> VideoSteps.count(feed) == 1);
        assertEquals(View.VISIBLE, feed.getVisibility());
        // With one author followed and the other dismissed, recycler_list holds the followed
        // author's one video and ll_insert has no cards left.
        assertEquals(0, ((ViewGroup) followingAgain.findViewById(R.id.ll_insert)).getChildCount());
    }

    /**
     * A suggested author followed on the following tab stays followed when the list reuses that
     * row's view, and the author the view shows next can still be followed from it.
     */
    @Test
    public void suggestedAuthorKeepsItsFollowStateWhenItsRowViewIsReused() {
        String[] authors = twoAuthorsWithAVideoEach();
        String liked = authors[0];
        String other = authors[1];
        VideoSteps.seeker(app, "13800000331");
        SyridexMainVideoActivity home = AppRule.start(SyridexMainVideoActivity.class);
        RecyclerView suggestedVideos = VideoSteps.list(VideoSteps.fragment(home, SyridexAttentionFragment.class).getView(),
                R.id.ry_empty);
        AppRule.settle(() -> VideoSteps.count(suggestedVideos) == 2);

        // Row 0 may show either author, so the follow check below accepts either id as toUId.
        VideoSteps.tapRow(suggestedVideos, 0, R.id.btn_guanzhu);
        // The holder and its button are kept so that rebinding that same view to another position
        // can be observed through them.
        RecyclerView.ViewHolder row = suggestedVideos.findViewHolderForAdapterPosition(0);
        TextView follow = row.itemView.findViewById(R.id.btn_guanzhu);
        AppRule.settle(() -> "已关注".contentEquals(follow.getText()));
        AppRule.settle(() -> follows().contains("\"toUId\":\"" + liked + "\"") || follows().contains("\"toUId\":\"" + other + "\""));

        // the list binds that row's view to the other author
        suggestedVideos.getAdapter().bindViewHolder(row, 1);
        // Bound to position 1, the same button must read 关注 and be enabled, since that author has
        // not been followed.
        assertEquals("关注", follow.getText().toString());
        assertTrue(follow.isEnabled());
        follow.performClick();
        // Both authors must now appear as toUId somewhere in the follows text.
        AppRule.settle(() -> follows().contains("\"toUId\":\"" + liked + "\"") && follows().contains("\"toUId\":\"" + other + "\""));
        AppRule.settle(() -> "已关注".contentEquals(follow.getText()));

        // and back to the first author, still followed
        suggestedVideos.getAdapter().bindViewHolder(row, 0);
        // Rebound to position 0, the button must again read 已关注, so the label comes from that
        // position's data and not from the view's last state.
        assertEquals("已关注", follow.getText().toString());
    }

    /** With no one followed and no one to suggest, the tip's address-book button says where it goes. */
    @Test
    public void followingTabWithNobodyOffersTheRecommendedTabAndTheAddressBookByName() throws Exception {
        // No other user or video is created, so the following tab has no one to show or suggest
        // and its ll_tuijian_empty tip becomes visible.
        VideoSteps.seeker(app, "13800000321");
        SyridexMainVideoActivity home = AppRule.start(SyridexMainVideoActivity.class);
        View following = VideoSteps.fragment(home, SyridexAttentionFragment.class).getView();
        AppRule.settle(() -> following.findViewById(R.id.ll_tuijian_empty).getVisibility() == View.VISIBLE);

        ArrayList<View> found = new ArrayList<>();
        // The address-book button is found by its text 通讯录好友, and exactly one match is required.
        following.findViewsWithText(found, "通讯录好友", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        found.get(0).performClick();
        // The tap must start AddressBookActivity, read from the next started intent.
        assertEquals(AddressBookActivity.class.getName(), AppRule.nextStarted().getComponent().getClassName());

        // 去关注 turns to the 推荐 tab, where people to follow are found
        following.findViewById(R.id.tv_goto_attention).performClick();
        // The 去关注 button must move the home ViewPager to the recommend tab's index as given by
        // MainVideoTabUser.
        assertEquals(MainVideoTabUser.MAIN_VIDEO_RECOMMEND.tabIndex,
                ((ViewPager) home.findViewById(R.id.vp_main_video)).getCurrentItem());
    }

    /**
     * The job card on a company video tells a seeker which job the video is for: the linked job's
     * name and pay, in a colour far lighter than the dark card they lie on over the video.
     */
    @Test
    public void jobCardOnACompanyVideoShowsTheLinkedJobReadably() {
        String employer = VideoSteps.employer(app, "13800000331");
        String job = VideoSteps.postJob(app, employer, "视频剪辑师");
        // The company video links the posted job through enterpriseVideoJobs[0] with jobType 1 and
        // the job's id.
        app.post("api/enterprise/updateEnterpriseVideo.do", "releaseId", employer, "video", "http://127.0.0.1/v/公司环境.mp4",
                "title", "公司环境", "times", "8.00", "enterpriseVideoJobs[0].jobType", "1", "enterpriseVideoJobs[0].jobId", job);
        VideoSteps.seeker(app, "13800000332");
        SyridexMainVideoActivity home = AppRule.start(SyridexMainVideoActivity.class);
        RecyclerView feed = VideoSteps.list(VideoSteps.fragment(home, SyridexVideoPlayListFragment2.class).getView(),
                R.id.recycler_video_list);
        AppRule.settle(() -> VideoSteps.count(feed) == 1);

        View card = VideoSteps.row(feed, 0).findViewById(R.id.rel_position_content);
        TextView name = card.findViewById(R.id.tv1);
        TextView pay = card.findViewById(R.id.tv2);
        assertEquals("视频剪辑师", name.getText().toString());
        // Thousands separators are removed before comparing, so both 8,000-12,000元 and 8000-12000元
        // pass.
        assertEquals("8000-12000元", pay.getText().toString().replace(",", ""));
        // The card colour is forced opaque with alpha 0xFF before its luminance is taken; for a
        // black card the luminance is 0, so each text colour then needs a luminance above 0.4.
        float behind = Color.luminance(((ColorDrawable) card.getBackground()).getColor() | 0xFF000000);
        for (TextView words : new TextView[]{name, pay}) {
            // Each of name and pay must be shown and more than 0.4 brighter in relative luminance
            // than the card.
            assertTrue(words.isShown() && Color.luminance(words.getCurrentTextColor()) > behind + 0.4f);
        }
    }

    /** A company video whose company details are missing: a tap on its company line opens nothing. */
    @Test
    public void companyLineOfACompanyVideoWithoutItsCompanyIsTappedSafely() {
        String author = VideoSteps.otherSeeker(app, "13800000342", "王小红");
        // The video goes through the enterprise endpoint from a seeker account, with no job
        // fields.
        app.post("api/enterprise/updateEnterpriseVideo.do", "releaseId", author, "video", "http://127.0.0.1/v/门店.mp4",
                "title", "门店", "times", "8.00");
        VideoSteps.seeker(app, "13800000341");
        SyridexMainVideoActivity home = AppRule.start(SyridexMainVideoActivity.class);
        RecyclerView feed = VideoSteps.list(VideoSteps.fragment(home, SyridexVideoPlayListFragment2.class).getView(),
                R.id.recycler_video_list);
        AppRule.settle(() -> VideoSteps.count(feed) == 1);

        VideoSteps.tapRow(feed, 0, R.id.tv_company_full_name);
        // Robolectric's getNextStartedActivity returns null when nothing was started, so the tap
        // must start no activity.
        assertNull(shadowOf(AppRule.app()).getNextStartedActivity());
    }

    /** A seeker's video on the following tab that came without its author's details can be shared. */
    @Test
    public void followedVideoWithoutItsAuthorOpensTheShareSheet() {
        VideoSteps.seeker(app, "13800000351");
        SyridexMainVideoActivity home = AppRule.start(SyridexMainVideoActivity.class);
        RecyclerView feed = VideoSteps.list(VideoSteps.fragment(home, SyridexAttentionFragment.class).getView(),
                R.id.recycler_list);
        // The first load is left to finish before the adapter's rows are replaced by hand below.
        AppRule.settle();
        ((SyridexAttentionAdapter) feed.getAdapter()).updateRes(Collections.singletonList(new Gson().fromJson(
                "{\"id\":1,\"videoPlayType\":1,\"enterpriseVideo\":{\"id\":1,\"videoPlayType\":1}}",
                VideoAttentionModel2.DetailBean.class)));

        // The injected row's enterpriseVideo carries only id and videoPlayType, and the share tap
        // on it must still open a ShareDialog.
        VideoSteps.tapRow(feed, 0, R.id.tv_share_video);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
    }

    /**
     * Returns the first child whose tv_name text equals name, or fails the test with an
     * AssertionError naming it; each child is cast to hold a TextView tv_name.
     */
    private static View card(ViewGroup cards, String name) {
        for (int i = 0; i < cards.getChildCount(); i++) {
            View card = cards.getChildAt(i);
            if (name.equals(((TextView) card.findViewById(R.id.tv_name)).getText().toString())) {
                return card;
            }
        }
        throw new AssertionError("no card of " + name);
    }

    /** Two other seekers, 王小红 and 李大壮, with a video each, to be suggested; returns their ids. */
    private String[] twoAuthorsWithAVideoEach() {
        // The returned ids keep creation order: index 0 is the author the tests follow and index 1
        // the one they dismiss or follow second.
        String liked = VideoSteps.otherSeeker(app, "13800000312", "王小红");
        VideoSteps.postVideo(app, liked, "修车技巧");
        String other = VideoSteps.otherSeeker(app, "13800000313", "李大壮");
        VideoSteps.postVideo(app, other, "搬砖日常");
        return new String[]{liked, other};
    }
}
