package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.syridex.zhaopin.fragments.SyridexVideoPlayListFragment2;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.testing.VideoSteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** D7: a video's topic opens the topic page with the topic's videos; a tap plays one. */
@RunWith(RobolectricTestRunner.class)
public class VideoTopicJobTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void topicOfAVideoInTheFeedShowsTheTopicsVideos() throws Exception {
        String author = VideoSteps.otherSeeker(app, "13800000602", "王小红");
        app.post("api/user/insertUserVideo.do", "uid", author, "video", "http://127.0.0.1/v/skill.mp4",
                "title", "砌墙", "times", "6.00", "topicList", "[2]");
        VideoSteps.postVideo(app, author, "没有话题的视频");
        VideoSteps.seeker(app, "13800000601");
        SyridexMainVideoActivity home = AppRule.start(SyridexMainVideoActivity.class);
        RecyclerView feed = VideoSteps.list(VideoSteps.fragment(home, SyridexVideoPlayListFragment2.class).getView(),
                R.id.recycler_video_list);
        AppRule.settle(() -> VideoSteps.count(feed) == 2);

        // The feed is newest first: the topic video is the second one.
        VideoSteps.tapRow(feed, 1, R.id.ll_topic);
        Intent toTopic = AppRule.nextStarted();
        assertEquals(TopicDetailActivity.class.getName(), toTopic.getComponent().getClassName());
        assertEquals(2, toTopic.getIntExtra("topicId", 0));

        Activity topic = AppRule.start(toTopic);
        RecyclerView grid = VideoSteps.list(topic.getWindow().getDecorView(), R.id.recycler_video_list);
        AppRule.settle(() -> VideoSteps.count(grid) == 1);
        assertEquals("#我的技能#", ((TextView) topic.findViewById(R.id.tv_title)).getText().toString());

        VideoSteps.tapRow(grid, 0, R.id.rel_item_click);
        Intent play = AppRule.nextStarted();
        assertEquals(SyridexVideoAndHomepageActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("topic", play.getStringExtra("fromType"));
        assertEquals(1, play.getParcelableArrayListExtra("videoList").size());
    }
}
