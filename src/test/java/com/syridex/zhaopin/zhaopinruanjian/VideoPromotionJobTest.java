/*
 * Exercises the promotion-card screen, where an employer picks company videos posted through
 * updateEnterpriseVideo from a grid. One test checks the one-video limit and the toast shown when
 * saving with nothing chosen. Another checks that a pull to refresh clears earlier choices.
 * Without a card, a save gets a refusal toast and the screen stays open. After a card is bought
 * with points, saving finishes the screen with result 981 and the chosen video carries iflag 1 on
 * the backend.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syridex.zhaopin.adapters.SsbUseVideoPromotionCardAdapter;
import com.syridex.zhaopin.backend.PointsGrant;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.testing.VideoSteps;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.json.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Choosing one of my company videos for a promotion card; without a card the backend refuses. */
@RunWith(RobolectricTestRunner.class)
public class VideoPromotionJobTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void oneVideoIsChosenAndUsingACardNobodyBoughtIsRefused() {
        String uid = VideoSteps.employer(app, "13800000901");
        // Two videos are posted so that a second tap can run into the one-video limit.
        for (String title : new String[]{"公司环境", "团队介绍"}) {
            app.post("api/enterprise/updateEnterpriseVideo.do", "releaseId", uid, "video", "http://127.0.0.1/v/" + title + ".mp4",
                    "title", title, "times", "8.00");
        }
        Activity cards = AppRule.start(SsbUseVideoPromotionCardActivity.class);
        RecyclerView grid = VideoSteps.list(cards.getWindow().getDecorView(), R.id.recycler_video_list);
        // The grid loads asynchronously, so the test waits until both rows are bound before
        // tapping them.
        AppRule.settle(() -> VideoSteps.count(grid) == 2);
        TextView chosen = cards.findViewById(R.id.tv_content);

        // With nothing chosen, save only shows a toast and sends nothing.
        AppRule.click(cards, R.id.tv_save_info);
        assertEquals("请选择要推广的视频", ShadowToast.getTextOfLatestToast());

        VideoSteps.tapRow(grid, 0, R.id.iv_selected);
        assertEquals("已选择1个视频", chosen.getText().toString());
        // The second tap is refused and the count stays at one, so the first row keeps its
        // selection.
        VideoSteps.tapRow(grid, 1, R.id.iv_selected);
        assertEquals("最多选择1个视频进行推广哦", ShadowToast.getTextOfLatestToast());
        assertEquals("已选择1个视频", chosen.getText().toString());

        // This employer never bought a card, so the backend refuses the save; the activity must
        // not finish.
        AppRule.click(cards, R.id.tv_save_info);
        AppRule.settle(() -> "推广道具数量不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cards.isFinishing());
    }

    /** After a pull to refresh the reloaded videos are all unchosen, and one of them can be chosen and sent. */
    @Test
    public void aVideoIsChosenAgainAfterTheListIsPulledToRefresh() {
        String uid = VideoSteps.employer(app, "13800000903");
        app.post("api/enterprise/updateEnterpriseVideo.do", "releaseId", uid, "video", "http://127.0.0.1/v/公司环境.mp4",
                "title", "公司环境", "times", "8.00");
        Activity cards = AppRule.start(SsbUseVideoPromotionCardActivity.class);
        RecyclerView grid = VideoSteps.list(cards.getWindow().getDecorView(), R.id.recycler_video_list);
        AppRule.settle(() -> VideoSteps.count(grid) == 1);
        // The adapter is cast so the test can read each item's selected state after the reload.
        SsbUseVideoPromotionCardAdapter videos = (SsbUseVideoPromotionCardAdapter) grid.getAdapter();
        TextView chosen = cards.findViewById(R.id.tv_content);
        VideoSteps.tapRow(grid, 0, R.id.iv_selected);
        assertEquals("已选择1个视频", chosen.getText().toString());

        ((SmartRefreshLayout) cards.findViewById(R.id.refresh_list)).autoRefresh();
        // The wait passes only once the reloaded row is back and unselected, so a choice carried
        // over from before the refresh would keep it waiting.
        AppRule.settle(() -> VideoSteps.count(grid) == 1 && !videos.getItem(0).isSelected());
        // The row has to be tapped again here; otherwise the save would stop at the no-selection
        // toast instead of reaching the backend.
        VideoSteps.tapRow(grid, 0, R.id.iv_selected);
        assertEquals("已选择1个视频", chosen.getText().toString());
        AppRule.click(cards, R.id.tv_save_info);
        AppRule.settle(() -> "推广道具数量不足".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** An employer whose points cover a promotion card buys it with points and promotes a video with it. */
    @Test
    public void aCardBoughtWithPointsPromotesTheChosenVideo() throws Exception {
        // The employer logs in through the app here, and getEid reads its id back so that the
        // video is posted under the same account that will use the card.
        app.loginEmployer("13800000902");
        String uid = SyridexUtil.getEid(AppRule.app());
        // The 1000 points are awarded before the purchase so the employer can pay for the card
        // with points.
        PointsGrant.award(app.backend(), "13800000902", 1000);
        app.post("api/enterprise/updateEnterpriseVideo.do", "releaseId", uid, "video", "http://127.0.0.1/v/公司环境.mp4",
                "title", "公司环境", "times", "8.00");
        // as the props mall opens the purchase of the promotion card
        PropPayActivity pay = AppRule.start(PropPayActivity.class, new Intent().putExtra("id", "5")
                .putExtra("name", "视频推广卡").putExtra("description", "让你的视频被更多求职者看到").putExtra("imgUrl", ""));
        // The test waits until the pay screen shows a count of "3张" before paying.
        AppRule.settle(() -> "3张".equals(((TextView) pay.findViewById(R.id.tv_count)).getText().toString()));
        AppRule.click(pay, R.id.tv_go_to_pay);
        // Paying opens a confirmation dialog, and its sure button completes the purchase.
        EmployerDesk.clickInDialog(R.id.tv_sure_publish);
        AppRule.settle(pay::isFinishing);
        // The pay screen hands the new card count back to its caller as the string extra
        // "propCount".
        assertEquals("3", shadowOf(pay).getResultIntent().getStringExtra("propCount"));

        Activity cards = AppRule.start(SsbUseVideoPromotionCardActivity.class);
        RecyclerView grid = VideoSteps.list(cards.getWindow().getDecorView(), R.id.recycler_video_list);
        AppRule.settle(() -> VideoSteps.count(grid) == 1);
        VideoSteps.tapRow(grid, 0, R.id.iv_selected);
        AppRule.click(cards, R.id.tv_save_info);
        AppRule.settle(cards::isFinishing);
        // A successful promotion finishes the screen with result code 981.
        assertEquals(981, shadowOf(cards).getResultCode());
        // The first entry of getEnterpriseVideosByPopularize must be the promoted video, marked
        // with iflag 1.
        JSONObject video = new JSONObject(app.post("api/enterpriseVideo/getEnterpriseVideosByPopularize", "userId", uid))
                .getJSONArray("details").getJSONObject(0);
        assertEquals(1, video.getInt("iflag"));
    }
}
