/*
 * A Robolectric test follows an author from the recommended feed: tapping a row's head starts
 * SyridexEnterpriseHomeVideoActivity with the author's numeric id as eid, and the test then starts
 * that intent itself. The homepage's title, follow label and video list are checked, and a follow
 * tap must turn the label to 已关注 and store a follow record whose fromUId, fromType 1 and toUId
 * appear in that order. The helper text reads a TextView of an activity by id.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.syridex.zhaopin.fragments.SyridexHomepageVideoFragment;
import com.syridex.zhaopin.fragments.SyridexVideoPlayListFragment2;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.testing.VideoSteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The author's video homepage, opened from a video: header, the author's videos, follow. */
@RunWith(RobolectricTestRunner.class)
public class VideoHomepageJobTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * The view with that id is cast to TextView, so the id must belong to a TextView in the
     * activity.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void headOfAVideoOpensItsAuthorsHomepageWhereTheAuthorIsFollowed() throws Exception {
        String author = VideoSteps.otherSeeker(app, "13800000702", "王小红");
        VideoSteps.postVideo(app, author, "修车技巧");
        VideoSteps.postVideo(app, author, "换轮胎");
        String uid = VideoSteps.seeker(app, "13800000701");
        SyridexMainVideoActivity home = AppRule.start(SyridexMainVideoActivity.class);
        RecyclerView feed = VideoSteps.list(VideoSteps.fragment(home, SyridexVideoPlayListFragment2.class).getView(),
                R.id.recycler_video_list);
        // Both of the author's videos must be in the feed before the head is tapped.
        AppRule.settle(() -> VideoSteps.count(feed) == 2);

        VideoSteps.tapRow(feed, 0, R.id.img_head);
        Intent toHomepage = AppRule.nextStarted();
        assertEquals(SyridexEnterpriseHomeVideoActivity.class.getName(), toHomepage.getComponent().getClassName());
        // Integer.parseInt needs the author id to be numeric; the default of 0 makes a missing eid
        // fail.
        assertEquals(Integer.parseInt(author), toHomepage.getIntExtra("eid", 0));

        SyridexEnterpriseHomeVideoActivity homepage = (SyridexEnterpriseHomeVideoActivity) AppRule.start(toHomepage);
        AppRule.settle(() -> "王小红".equals(text(homepage, R.id.tv_title)));
        // Before the tap the follow label must read 关注, since the viewer has not followed this
        // author.
        assertEquals("关注", text(homepage, R.id.tv_attention));
        RecyclerView videos = VideoSteps.list(VideoSteps.fragment(homepage, SyridexHomepageVideoFragment.class).getView(),
                R.id.recycler_list);
        AppRule.settle(() -> VideoSteps.count(videos) == 2);

        AppRule.click(homepage, R.id.lin_attention);
        AppRule.settle(() -> "已关注".equals(text(homepage, R.id.tv_attention)));
        String follows = app.backend().records("follows");
        // The whole follows text is the failure message, so a mismatch shows what was recorded.
        assertTrue(follows, follows.contains("\"fromUId\":\"" + uid + "\",\"fromType\":\"1\",\"toUId\":\"" + author + "\""));
    }
}
