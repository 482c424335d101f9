/*
 * Exercises the comment sheet on the video home. Each test sets up an author, a video and
 * sometimes a comment through VideoSteps and app.post, logs in a seeker, opens the sheet from the
 * feed's one video and acts through the sheet and the input dialog it opens. Results are checked
 * on the list and in the backend's comments and commentLikes records, which come back as JSON text
 * and are searched as strings. write() acts on whichever dialog is the latest, so it must follow
 * directly after the tap that opens the input.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Dialog;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.syridex.zhaopin.fragments.SyridexVideoPlayListFragment2;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.testing.VideoSteps;
import com.syridex.zhaopin.views.dialog.FullScreenVideoCommentDialog;
import com.syridex.zhaopin.views.dialog.InputTextMsgDialog;
import com.syridex.zhaopin.views.dialog.VideoListChoiceDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Comments on a video: the list, a new comment, a reply, deleting one's own, an empty one refused. */
@RunWith(RobolectricTestRunner.class)
public class VideoCommentsJobTest {

    @Rule
    public AppRule app = new AppRule();

    /** Types into the comment input the sheet opened and taps send. */
    private static void write(String text) {
        // Asserting the dialog type first makes a wrong dialog fail here rather than at a missing
        // view.
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(input instanceof InputTextMsgDialog);
        ((EditText) input.findViewById(R.id.edit_comment)).setText(text);
        input.findViewById(R.id.tv_send_comment).performClick();
    }

    /**
     * Text of a row's first comment field, as the list has bound it.
     */
    private static String text(RecyclerView list, int row) {
        return ((TextView) VideoSteps.row(list, row).findViewById(R.id.tv_comment1)).getText().toString();
    }

    /**
     * The stored comments as text; comment content appears URL-encoded there, so searches use
     * Uri.encode.
     */
    private String comments() {
        return app.backend().records("comments");
    }

    @Test
    public void seekerCommentsOnAVideoRepliesToAnotherAndDeletesTheirOwn() {
        String author = VideoSteps.otherSeeker(app, "13800000502", "王小红");
        String vid = JsonParser.parseString(VideoSteps.postVideo(app, author, "修车技巧")).getAsJsonObject().get("videoId").getAsString();
        // Seeds the author's comment; the response holds userVideoComment as a JSON string that is
        // parsed a second time to reach commentId, later expected as the reply's parentId.
        String welcome = JsonParser.parseString(JsonParser.parseString(app.post("api/userVideoComment/insertVideoCommentV441.do",
                "userId", author, "videoId", vid, "content", "欢迎大家评论", "commentator", author, "type", "1"))
                .getAsJsonObject().get("userVideoComment").getAsString()).getAsJsonObject().get("commentId").getAsString();
        String uid = VideoSteps.seeker(app, "13800000501");
        FullScreenVideoCommentDialog sheet = openCommentSheet();
        RecyclerView list = sheet.findViewById(R.id.recycler_list);
        // Only the seeded comment exists before the seeker writes.
        AppRule.settle(() -> VideoSteps.count(list) == 1);
        assertEquals("欢迎大家评论", text(list, 0));

        // An empty comment is refused by the input itself.
        sheet.findViewById(R.id.rel_bottom_input).performClick();
        // Whitespace-only text is refused with a toast, and nothing waits for the list to change.
        write("  ");
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());

        write("拍得真好");
        AppRule.settle(() -> VideoSteps.count(list) == 2);
        // The new comment takes row 0, pushing the seeded one to row 1, and the count text becomes
        // 2条评论.
        assertEquals("拍得真好", text(list, 0));
        assertEquals("2条评论", ((TextView) sheet.findViewById(R.id.tv_comment_number)).getText().toString());
        // The stored record must hold both the encoded text and this seeker's userId.
        assertTrue(comments(), comments().contains(Uri.encode("拍得真好")) && comments().contains("\"userId\":\"" + uid + "\""));

        // A tap on the author's comment replies to it.
        VideoSteps.tapRow(list, 1, R.id.rel_comment1);
        write("谢谢分享");
        AppRule.settle(() -> VideoSteps.count(list) == 3);
        assertTrue(comments(), comments().contains("\"parentId\":\"" + welcome + "\""));

        // A tap on one's own comment offers deleting it.
        VideoSteps.tapRow(list, 0, R.id.rel_comment1);
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice instanceof VideoListChoiceDialog);
        choice.findViewById(R.id.tv_delete).performClick();
        AppRule.settle(() -> VideoSteps.count(list) == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(comments(), comments().contains(Uri.encode("拍得真好")));
    }

    /** The first comment on a video with none shows once. */
    @Test
    public void theFirstCommentOnAVideoWithNoneShowsOnce() {
        String author = VideoSteps.otherSeeker(app, "13800000503", "王小红");
        VideoSteps.postVideo(app, author, "修车技巧");
        VideoSteps.seeker(app, "13800000504");
        FullScreenVideoCommentDialog sheet = openCommentSheet();
        RecyclerView list = sheet.findViewById(R.id.recycler_list);
        // The empty-state view showing confirms the video had no comments before this one.
        AppRule.settle(() -> sheet.findViewById(R.id.rel_empty).getVisibility() == android.view.View.VISIBLE);
        sheet.findViewById(R.id.rel_bottom_input).performClick();
        write("第一个评论");
        AppRule.settle(() -> VideoSteps.count(list) > 0);
        // A further settle after the first row appears would expose a duplicate insert; the count
        // must still be 1.
        AppRule.settle();
        assertEquals(1, VideoSteps.count(list));
        assertEquals("第一个评论", text(list, 0));
    }

    /** A second tap on a comment one liked takes the like back at the backend. */
    @Test
    public void seekerLikesACommentThenTakesTheLikeBack() {
        String author = VideoSteps.otherSeeker(app, "13800000505", "王小红");
        String vid = JsonParser.parseString(VideoSteps.postVideo(app, author, "修车技巧")).getAsJsonObject().get("videoId").getAsString();
        app.post("api/userVideoComment/insertVideoCommentV441.do",
                "userId", author, "videoId", vid, "content", "欢迎大家评论", "commentator", author, "type", "1");
        VideoSteps.seeker(app, "13800000506");
        FullScreenVideoCommentDialog sheet = openCommentSheet();
        RecyclerView list = sheet.findViewById(R.id.recycler_list);
        AppRule.settle(() -> VideoSteps.count(list) == 1);

        VideoSteps.tapRow(list, 0, R.id.tv_praise);
        // The first tap counts as a like once commentLikes is no longer [], and the second as
        // taken back once it reads [] again.
        AppRule.settle(() -> !"[]".equals(app.backend().records("commentLikes")));
        VideoSteps.tapRow(list, 0, R.id.tv_praise);
        AppRule.settle(() -> "[]".equals(app.backend().records("commentLikes")));
    }

    /** Opens the video home's one video and taps its comment button; returns the comment sheet. */
    private static FullScreenVideoCommentDialog openCommentSheet() {
        // The feed holds only the seeded video, so row 0 is its card and its comment button opens
        // the sheet.
        SyridexMainVideoActivity home = AppRule.start(SyridexMainVideoActivity.class);
        RecyclerView feed = VideoSteps.list(VideoSteps.fragment(home, SyridexVideoPlayListFragment2.class).getView(),
                R.id.recycler_video_list);
        AppRule.settle(() -> VideoSteps.count(feed) == 1);
        VideoSteps.tapRow(feed, 0, R.id.tv_comment);
        return (FullScreenVideoCommentDialog) ShadowDialog.getLatestDialog();
    }
}
