/*
 * Checks the job seeker's grade page against the backend. @Before logs in one seeker, and each
 * test may add followers through the follow endpoint, then opens SsbUserGradeActivity and waits
 * for the nine level cards before tapping or measuring them. The grade helper reads the stored
 * grade straight from the backend, so a test can tell whether a tap actually upgraded the seeker
 * or only opened a dialog. Dialog lookup and row taps go through SeekerSteps helpers.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.syridex.zhaopin.adapters.UserGradeDotAdapter;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.dialog.ToBeUpgradeUserDialog;
import com.syridex.zhaopin.views.dialog.UpgradeTipsUserDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.dialog;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.json;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.otherUser;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.tapRecycler;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The job seeker's grade levels, and upgrading once the activity (videos and followers) earns it. */
@RunWith(RobolectricTestRunner.class)
public class UserGradeJobTest {

    @Rule
    public AppRule app = new AppRule();

    private String uid;

    @Before
    public void seeker() {
        app.loginSeeker("13900000801");
        uid = SyridexUtil.getEid(AppRule.app());
    }

    /**
     * Reads details.grade from getUserGradeByIdV2 with type 1: 1 for a new seeker, 2 after the
     * upgrade here.
     */
    private int grade() {
        return json(app.post("api/userGrade/getUserGradeByIdV2", "id", uid, "type", "1"))
                .getAsJsonObject("details").get("grade").getAsInt();
    }

    /** Five new job seekers, phones prefix0 to prefix4, follow the logged-in seeker. */
    private void fiveFollowers(String prefix) {
        // Five follows meet the first level's follower condition; each fan is a new user whose
        // phone is prefix plus a digit, and each test passes its own prefix.
        for (int i = 0; i < 5; i++) {
            String fan = otherUser(app, prefix + i, "粉丝" + i);
            app.post("api/user/userAttentionV381.do", "fromUId", fan, "fromType", "1", "toUId", uid, "toType", "1");
        }
    }

    /**
     * The seeker's name appearing is the sign that page data has loaded; the count of nine cards
     * is asserted here, so any change in the level count breaks each test that calls this.
     */
    private static RecyclerView levels(SsbUserGradeActivity grades) {
        RecyclerView cards = grades.findViewById(R.id.recycler_list);
        settle(() -> ((TextView) grades.findViewById(R.id.tv_name)).getText().toString().equals("张小明"));
        assertEquals(9, cards.getAdapter().getItemCount());
        return cards;
    }

    @Test
    public void fiveFollowersEarnTheNextLevelAndTheUpgradeIsTaken() {
        fiveFollowers("1390000081");
        SsbUserGradeActivity grades = AppRule.start(SsbUserGradeActivity.class);
        RecyclerView cards = levels(grades);
        // 去升级 shows only on a level whose condition is met; the UpgradeTipsUserDialog confirms the
        // upgrade, and the backend grade becomes 2.
        tapRecycler(cards, "去升级");
        settle(() -> dialog() instanceof UpgradeTipsUserDialog);
        assertEquals(2, grade());
        // the levels reload: level 1 is passed now
        settle(() -> SeekerSteps.shows(cards, "已升级"));
    }

    @Test
    public void withoutEnoughActivityTheLevelWaitsAndNothingIsUpgraded() {
        SsbUserGradeActivity grades = AppRule.start(SsbUserGradeActivity.class);
        RecyclerView cards = levels(grades);
        // With no followers the description still shows the ranking line.
        assertTrue(((TextView) grades.findViewById(R.id.tv_describe)).getText().toString().startsWith("已打败了"));
        // 待升级 marks a level whose condition is unmet; its tap only explains the requirement, and
        // the grade stays 1.
        tapRecycler(cards, "待升级");
        assertTrue(dialog() instanceof ToBeUpgradeUserDialog);
        assertEquals(1, grade());
    }

    /** Tapping a level on the dot strip reports that level's position to the item listener. */
    @Test
    public void aTappedLevelDotReportsItsPosition() {
        SsbUserGradeActivity grades = AppRule.start(SsbUserGradeActivity.class);
        levels(grades);
        RecyclerView dots = grades.findViewById(R.id.recycler_list_dot);
        // A one-element array lets the lambda record the position; -1 means the listener was never
        // called.
        int[] tapped = {-1};
        ((UserGradeDotAdapter) dots.getAdapter()).setOnItemClickListener(position -> tapped[0] = position);
        tapRecycler(dots, "LV3");
        // LV3 is the third dot, reported as zero-based position 2.
        assertEquals(2, tapped[0]);
    }

    /** The level cards are about a screen wide, and the seeker's name shows at the top. */
    @Test
    public void theLevelCardsSpanTheScreenUnderTheSeekersName() {
        SsbUserGradeActivity grades = AppRule.start(SsbUserGradeActivity.class);
        RecyclerView cards = levels(grades);
        // An extra settle lets layout finish before widths and positions are read.
        settle();
        // The pixel thresholds only check that the card is not collapsed and that the name sits
        // near the top of the window.
        assertTrue(cards.getChildAt(0).getWidth() >= 240);
        TextView name = grades.findViewById(R.id.tv_name);
        int[] at = new int[2];
        name.getLocationInWindow(at);
        assertTrue(name.getHeight() > 0 && at[1] < 160);
    }

    /** A level whose condition is met (5 of 5 followers) fills its card's progress track. */
    @Test
    public void aMetConditionFillsTheWholeProgressTrack() {
        fiveFollowers("1390000082");
        SsbUserGradeActivity grades = AppRule.start(SsbUserGradeActivity.class);
        RecyclerView cards = levels(grades);
        // the first level's card as the window lays it out, once it offers the upgrade
        settle(() -> {
            View first = cards.getLayoutManager().findViewByPosition(0);
            return first != null && "去升级".contentEquals(((TextView) first.findViewById(R.id.btn_goto_upgrade)).getText());
        });
        View card = cards.getLayoutManager().findViewByPosition(0);
        View track = card.findViewById(R.id.rel_reward_progress);
        View filled = card.findViewById(R.id.tv_reward_progress);
        assertTrue(track.getWidth() > 0);
        // Track and filled bar must match within 2 pixels, which allows rounding in the width
        // computed for 5 of 5.
        assertEquals(track.getWidth(), filled.getWidth(), 2);
    }
}
