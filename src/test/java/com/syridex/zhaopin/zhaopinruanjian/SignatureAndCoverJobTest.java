/*
 * Checks that a logged-in job seeker can edit the personal signature and change the profile cover
 * from the Mine screen. Each test opens Mine, taps through to the editing screen, and drives that
 * screen. It then checks two things: the backend profile, read through me(), and a freshly started
 * Mine screen. The seeker is logged in by the @Before method, which also stores the seeker's id in
 * uid; me() needs that id.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syridex.zhaopin.company.UserMyMessageActivity2;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import static com.syridex.zhaopin.testing.AppRule.click;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.testing.AppRule.type;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.dialog;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.json;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.startNext;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.tap;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The personal signature and the profile cover, edited from the "Mine" tab. */
@RunWith(RobolectricTestRunner.class)
public class SignatureAndCoverJobTest {

    @Rule
    public AppRule app = new AppRule();

    private String uid;

    @Before
    public void seeker() {
        app.loginSeeker("13900000401");
        // The id is read only after the login above, so the value stored is the seeker who just
        // logged in.
        uid = SyridexUtil.getEid(AppRule.app());
    }

    private JsonObject me() {
        // Reads the seeker's profile straight from the backend, so the tests check what was saved
        // and not only what a screen shows. The tests read its "signature" and "backGroundUrl"
        // fields.
        return json(app.post("api/user/getMeV481", "uid", uid));
    }

    private static UserMyMessageActivity2 mine() {
        UserMyMessageActivity2 mine = AppRule.start(UserMyMessageActivity2.class);
        // The name shown must match the seeded user's name before the screen is returned. Reading
        // views earlier could see texts from before the profile loaded.
        settle(() -> ((TextView) mine.findViewById(R.id.tv_username)).getText().toString().equals("张小明"));
        return mine;
    }

    @Test
    public void signatureIsSavedAndShownOnTheMineTabAndTooLongAOneIsRefused() {
        click(mine(), R.id.tv_personal_profile);
        PersonalProfileActivity profile = startNext(PersonalProfileActivity.class);
        StringBuilder tooLong = new StringBuilder();
        // 101 characters is one more than the 100 the refusal message names, so this is the
        // smallest input over the limit.
        for (int i = 0; i < 101; i++) {
            tooLong.append('长');
        }
        type(profile, R.id.ed_change_com_home_introduce, tooLong.toString());
        click(profile, R.id.text_top_right1);
        // The refused save shows this toast; the screen stays open, so the same screen is typed
        // into again below.
        assertEquals("请输入100字以内的个人简介", toast());

        // The surrounding spaces are deliberate: the saved and shown values below have none, so
        // the input is expected to be trimmed.
        type(profile, R.id.ed_change_com_home_introduce, " 踏实肯干，爱学习 ");
        click(profile, R.id.text_top_right1);
        // The editing screen finishing marks the save as done; the backend is read only after
        // that.
        settle(profile::isFinishing);
        assertEquals("踏实肯干，爱学习", me().get("signature").getAsString());
        // A new Mine screen is started here, so the text must come from a fresh profile load and
        // not from the earlier screen's views.
        assertEquals("踏实肯干，爱学习", ((TextView) mine().findViewById(R.id.tv_personal_profile)).getText().toString());
    }

    @Test
    public void coverPickedFromTheAlbumIsUploadedAndSet() throws Exception {
        click(mine(), R.id.iv_header);
        ChangeCoverActivity cover = startNext(ChangeCoverActivity.class);
        // Both storage permissions are granted before the change tap, so the album choice below is
        // not held up by a permission request.
        shadowOf(AppRule.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(cover, R.id.tv_change);
        tap(dialog(), R.id.ll_choose_gallary1);
        // The album pick is the next started intent. It is kept because the result below must be
        // delivered against this same intent.
        Intent pick = AppRule.nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // the album hands back a picture
        File picture = new File(AppRule.app().getCacheDir(), "album.png");
        // A 320×240 solid blue PNG is written to the app's cache directory; its file Uri plays the
        // album's answer.
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // RESULT_OK with the picture's Uri in the data, delivered for the pick intent, is what the
        // cover screen receives as the album's result.
        shadowOf(cover).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The cover screen finishing marks the upload and cover change as done, before the profile
        // is read.
        settle(cover::isFinishing);

        String url = me().get("backGroundUrl").getAsString();
        // The saved URL must begin with the backend root followed by "files/". The URL itself is
        // the failure message, so a wrong value is printed.
        assertTrue(url, url.startsWith(com.syridex.zhaopin.constants.SyridexInterfaceUrl.getRoot() + "files/"));
        // the Mine tab shows the cover instead of the "set a cover" tip
        assertEquals(android.view.View.GONE, mine().findViewById(R.id.rl_back_tip).getVisibility());
    }
}
