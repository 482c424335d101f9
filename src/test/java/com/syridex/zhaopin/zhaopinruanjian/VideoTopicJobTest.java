/*
 * Checks the topic flow starting from the video feed and from topic pages. In the first test, a
 * second seeker posts one video tagged with topic 2 and one untagged video. The feed row's topic
 * link then starts TopicDetailActivity with topicId 2, and that page lists only the tagged video.
 * Tapping it starts the player with fromType "topic" and a one-item list. The second test opens
 * two topic pages at once, plays a video from one, and checks that neither page's grid takes the
 * other's data.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.syridex.zhaopin.adapters.SyridexVideoGridAdapter2;
import com.syridex.zhaopin.fragments.SyridexVideoPlayListFragment2;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.testing.VideoSteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** A video's topic opens the topic page with the topic's videos; a tap plays one. */
@RunWith(RobolectricTestRunner.class)
public class VideoTopicJobTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void topicOfAVideoInTheFeedShowsTheTopicsVideos() throws Exception {
        String author = VideoSteps.otherSeeker(app, "13800000602", "王小红");
        // The topicList value "[2]" ties this video to topic 2, which the topic link later passes
        // on as topicId.
        app.post("api/user/insertUserVideo.do", "uid", author, "video", "http://127.0.0.1/v/skill.mp4",
                "title", "砌墙", "times", "6.00", "topicList", "[2]");
        // The untagged video gives the feed two rows, while the topic grid should show only one.
        VideoSteps.postVideo(app, author, "没有话题的视频");
        // The viewer's account is set up after the author's posts.
        VideoSteps.seeker(app, "13800000601");
        SyridexMainVideoActivity home = AppRule.start(SyridexMainVideoActivity.class);
        RecyclerView feed = VideoSteps.list(VideoSteps.fragment(home, SyridexVideoPlayListFragment2.class).getView(),
                R.id.recycler_video_list);
        AppRule.settle(() -> VideoSteps.count(feed) == 2);

        // The feed is newest first: the topic video is the second one.
        VideoSteps.tapRow(feed, 1, R.id.ll_topic);
        Intent toTopic = AppRule.nextStarted();
        assertEquals(TopicDetailActivity.class.getName(), toTopic.getComponent().getClassName());
        // The default of 0 makes the assertion fail if the extra is missing.
        assertEquals(2, toTopic.getIntExtra("topicId", 0));

        // The captured intent is started here, so the topic page opens exactly as the tap asked.
        Activity topic = AppRule.start(toTopic);
        RecyclerView grid = VideoSteps.list(topic.getWindow().getDecorView(), R.id.recycler_video_list);
        AppRule.settle(() -> VideoSteps.count(grid) == 1);
        assertEquals("#我的技能#", ((TextView) topic.findViewById(R.id.tv_title)).getText().toString());

        VideoSteps.tapRow(grid, 0, R.id.rel_item_click);
        Intent play = AppRule.nextStarted();
        assertEquals(SyridexVideoAndHomepageActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("topic", play.getStringExtra("fromType"));
        // Only the topic's one video is handed to the player, not the whole feed.
        assertEquals(1, play.getParcelableArrayListExtra("videoList").size());
    }

    /** A topic opened from a video of another topic: leaving its player leaves the first topic's grid as it was. */
    @Test
    public void leavingAnotherTopicsPlayerKeepsTheFirstTopicsVideos() throws Exception {
        String author = VideoSteps.otherSeeker(app, "13800000604", "王小红");
        app.post("api/user/insertUserVideo.do", "uid", author, "video", "http://127.0.0.1/v/skill.mp4",
                "title", "砌墙", "times", "6.00", "topicList", "[2]");
        app.post("api/user/insertUserVideo.do", "uid", author, "video", "http://127.0.0.1/v/team.mp4",
                "title", "团建", "times", "6.00", "topicList", "[3]");
        VideoSteps.seeker(app, "13800000603");
        // Both topic pages stay open together, each with its own grid, to catch one page's data
        // leaking into the other.
        TopicDetailActivity skills = AppRule.start(TopicDetailActivity.class, new Intent().putExtra("topicId", 2));
        RecyclerView skillGrid = VideoSteps.list(skills.getWindow().getDecorView(), R.id.recycler_video_list);
        AppRule.settle(() -> VideoSteps.count(skillGrid) == 1);
        TopicDetailActivity team = AppRule.start(TopicDetailActivity.class, new Intent().putExtra("topicId", 3));
        RecyclerView teamGrid = VideoSteps.list(team.getWindow().getDecorView(), R.id.recycler_video_list);
        AppRule.settle(() -> VideoSteps.count(teamGrid) == 1);

        VideoSteps.tapRow(teamGrid, 0, R.id.rel_item_click);
        // Building the player from the tap's intent and pausing it stands in for the user leaving
        // the player; the settle call after it lets any resulting work run.
        Robolectric.buildActivity(SyridexVideoAndHomepageActivity.class, AppRule.nextStarted()).setup().pause();
        AppRule.settle();

        // Each grid must still show its own topic's video after the other topic's player has been
        // left.
        assertEquals("砌墙", ((SyridexVideoGridAdapter2) skillGrid.getAdapter()).getData().get(0).getTitle());
        assertEquals("团建", ((SyridexVideoGridAdapter2) teamGrid.getAdapter()).getData().get(0).getTitle());
    }
}
