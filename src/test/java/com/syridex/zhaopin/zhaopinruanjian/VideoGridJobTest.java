/*
 * Robolectric tests follow a video from the skill, circle and same-city grids of
 * SyridexMainVideoActivity into SyridexVideoAndHomepageActivity, which each test builds by hand
 * from the intent the grid tap started. In the player a ViewPager holds the play list and, on page
 * 1, the author's SyridexHomePageFragment; the tests check the page switch, the played list's rows
 * and a further page of it. Users and videos are created on the test backend through AppRule and
 * VideoSteps, and each step waits on a settle condition over row counts or text.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.syridex.zhaopin.fragments.SyridexCircleFragment;
import com.syridex.zhaopin.fragments.SyridexHomePageFragment;
import com.syridex.zhaopin.fragments.SyridexHomepageVideoFragment;
import com.syridex.zhaopin.fragments.SyridexSameCityFragment;
import com.syridex.zhaopin.fragments.SyridexSkillFragment;
import com.syridex.zhaopin.fragments.SyridexVideoPlayListFragment;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.testing.VideoSteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The skill and circle grids; a tapped video plays, and a tap on its author's head shows the author. */
@RunWith(RobolectricTestRunner.class)
public class VideoGridJobTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void aVideoTappedInAGridPlaysAndSwipesToItsAuthorsHomepage() {
        String author = VideoSteps.otherSeeker(app, "13800000402", "王小红");
        VideoSteps.postVideo(app, author, "砌墙技巧");
        // One author video is posted before the viewer signs up, so the skill and circle grids
        // must each show one row.
        VideoSteps.seeker(app, "13800000401");
        SyridexMainVideoActivity home = AppRule.start(SyridexMainVideoActivity.class);
        RecyclerView skill = VideoSteps.list(VideoSteps.fragment(home, SyridexSkillFragment.class).getView(), R.id.recycler_list);
        RecyclerView circle = VideoSteps.list(VideoSteps.fragment(home, SyridexCircleFragment.class).getView(), R.id.recycler_list);
        AppRule.settle(() -> VideoSteps.count(skill) == 1 && VideoSteps.count(circle) == 1);

        VideoSteps.tapRow(skill, 0, R.id.lin_item);
        Intent play = AppRule.nextStarted();
        assertEquals(SyridexVideoAndHomepageActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("skill", play.getStringExtra("fromType"));
        // The tapped position travels as passPosition; the default of -1 makes a missing extra
        // fail the check.
        assertEquals(0, play.getIntExtra("passPosition", -1));

        // The started intent is only recorded, so the activity is built from it with Robolectric
        // and set up through resume.
        SyridexVideoAndHomepageActivity player = Robolectric.buildActivity(SyridexVideoAndHomepageActivity.class, play).setup().get();
        RecyclerView videos = VideoSteps.list(VideoSteps.fragment(player, SyridexVideoPlayListFragment.class).getView(),
                R.id.recycler_video_list);
        AppRule.settle(() -> VideoSteps.count(videos) == 1);

        VideoSteps.tapRow(videos, 0, R.id.img_head);
        ViewPager pages = player.findViewById(R.id.vp_video_list);
        // Tapping the head in the player turns its ViewPager to page 1 instead of starting another
        // activity.
        assertEquals(1, pages.getCurrentItem());
        SyridexHomePageFragment owner = VideoSteps.fragment(player, SyridexHomePageFragment.class);
        TextView name = owner.getView().findViewById(R.id.tv_title);
        AppRule.settle(() -> "王小红".contentEquals(name.getText()));
    }
    /** After the same-city tab is switched to another city, its played list loads further pages of that city. */
    @Test
    public void theSameCityListPlayedAfterACitySwitchLoadsMoreOfThatCity() {
        // This first author's video is posted with no city fields and is not among the eleven rows
        // expected at the end.
        VideoSteps.postVideo(app, VideoSteps.otherSeeker(app, "13800000405", "李小刚"), "抹灰技巧");
        String author = VideoSteps.otherSeeker(app, "13800000406", "王小红");
        // The second author gets userProvince and userCity values through updateResumeInfoV482
        // before posting, then posts eleven videos: one more than the ten rows of the first page.
        app.post("api/user/updateResumeInfoV482", "uid", author, "type", "1", "userProvince", "310000", "userCity", "310100");
        for (int i = 0; i < 11; i++) {
            VideoSteps.postVideo(app, author, "砌墙技巧" + i);
        }
        VideoSteps.seeker(app, "13800000407");
        SyridexMainVideoActivity home = AppRule.start(SyridexMainVideoActivity.class);
        SyridexSameCityFragment sameCity = VideoSteps.fragment(home, SyridexSameCityFragment.class);
        RecyclerView grid = VideoSteps.list(sameCity.getView(), R.id.recycler_list);
        // The city choice is delivered straight through onActivityResult with request and result
        // codes 0 and the city extra.
        sameCity.onActivityResult(0, 0, new Intent().putExtra("city", "上海市"));
        // The first page shows ten of the author's eleven videos.
        AppRule.settle(() -> VideoSteps.count(grid) == 10);
        VideoSteps.tapRow(grid, 0, R.id.lin_item);

        SyridexVideoAndHomepageActivity player = Robolectric.buildActivity(SyridexVideoAndHomepageActivity.class,
                AppRule.nextStarted()).setup().get();
        SyridexVideoPlayListFragment list = VideoSteps.fragment(player, SyridexVideoPlayListFragment.class);
        RecyclerView videos = VideoSteps.list(list.getView(), R.id.recycler_video_list);
        // The player's list must hold the grid's ten rows at once, with no settle.
        assertEquals(10, VideoSteps.count(videos));
        // onLoadMore is called directly with a null argument; the next page must bring the rows to
        // eleven, so it loads the same city's remaining video and not the cityless one.
        list.onLoadMore(null);
        AppRule.settle(() -> VideoSteps.count(videos) != 10);
        assertEquals(11, VideoSteps.count(videos));
    }

    /** Beside a job seeker's video, the author's page lists that seeker's videos under 作品. */
    @Test
    public void authorsPageBesideASeekersVideoListsTheirVideos() {
        String author = VideoSteps.otherSeeker(app, "13800000403", "王小红");
        VideoSteps.postVideo(app, author, "砌墙技巧");
        VideoSteps.postVideo(app, author, "抹灰技巧");
        VideoSteps.seeker(app, "13800000404");
        SyridexMainVideoActivity home = AppRule.start(SyridexMainVideoActivity.class);
        RecyclerView skill = VideoSteps.list(VideoSteps.fragment(home, SyridexSkillFragment.class).getView(), R.id.recycler_list);
        AppRule.settle(() -> VideoSteps.count(skill) > 0);
        VideoSteps.tapRow(skill, 0, R.id.lin_item);
        SyridexVideoAndHomepageActivity player = Robolectric.buildActivity(SyridexVideoAndHomepageActivity.class,
                AppRule.nextStarted()).setup().get();
        ((ViewPager) player.findViewById(R.id.vp_video_list)).setCurrentItem(1);
        SyridexHomePageFragment owner = VideoSteps.fragment(player, SyridexHomePageFragment.class);
        AppRule.settle();
        View page = player.getWindow().getDecorView();
        // The window is measured and laid out at 1080 by 1920 by hand, giving the pages real sizes
        // before the settle that follows.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        AppRule.settle();
        View grid = null;
        // The loop keeps the view of the last SyridexHomepageVideoFragment among the homepage's
        // child fragments; with none, grid stays null.
        for (android.support.v4.app.Fragment f : owner.getChildFragmentManager().getFragments()) {
            grid = f instanceof SyridexHomepageVideoFragment ? f.getView() : grid;
        }
        RecyclerView works = VideoSteps.list(grid, R.id.recycler_list);
        // Both of the author's videos must appear in the works grid.
        AppRule.settle(() -> VideoSteps.count(works) == 2);
    }
}
