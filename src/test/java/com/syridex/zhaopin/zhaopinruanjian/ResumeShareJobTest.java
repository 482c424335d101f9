/*
 * Logs a seeker in, posts resume highlights and a wish for the whole of Beijing, then opens the
 * resume screen and goes through its share sheet to the resume picture screen. It checks that the
 * picture shows the posted name, highlights and city, and that it holds a QR bitmap. It then
 * checks that sharing to WeChat is refused with a toast when WeChat is absent, and that cancel
 * finishes the screen.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.syridex.zhaopin.testing.AppRule.click;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.dialog;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.startNext;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.tap;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Sharing my resume as a picture with a QR code, from the resume screen's share sheet. */
@RunWith(RobolectricTestRunner.class)
public class ResumeShareJobTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void theResumePictureShowsTheResumeAndAQrCodeAndNeedsTheSharingApp() {
        app.loginSeeker("13900000601");
        // a wish for the whole of Beijing (district 0), as the region form posts it
        app.post("api/user/updateResumeInfoV482", "uid", SyridexUtil.getEid(AppRule.app()), "highlights", "认真负责",
                "resumeExpectRegions[0].province", "110000", "resumeExpectRegions[0].city", "110100",
                "resumeExpectRegions[0].district", "0");
        // The uid is read after the post and used as both the "uid" and the "resume" extra. It is
        // later parsed as an int, so it must be a decimal string.
        String uid = SyridexUtil.getEid(AppRule.app());
        SyridexMyResumeActivityNew hub = AppRule.start(SyridexMyResumeActivityNew.class,
                new Intent().putExtra("uid", uid).putExtra("resume", uid));
        // The share button is clicked only once the loaded resume's scroll view is visible.
        settle(() -> hub.findViewById(R.id.scroll_myresume).getVisibility() == View.VISIBLE);

        click(hub, R.id.share_mine_resume);
        tap(dialog(), R.id.lin_share_picture);
        SyridexResumeSharePictureActivity picture = startNext(SyridexResumeSharePictureActivity.class);
        // The picture screen carries the uid as an int extra. The default of 0 makes a missing
        // extra fail the check unless the uid itself is 0.
        assertEquals(Integer.parseInt(uid), picture.getIntent().getIntExtra("uid", 0));
        assertEquals("张小明", ((TextView) picture.findViewById(R.id.tv_my_resume_uername)).getText().toString());
        assertEquals("认真负责", ((TextView) picture.findViewById(R.id.text_old_high)).getText().toString());
        // With district 0 posted, the region line shows the city-level name alone.
        assertEquals("北京市", ((TextView) picture.findViewById(R.id.tv_getJob_city)).getText().toString());
        // The casts fail with an exception if the drawable is not a BitmapDrawable, or is absent.
        assertNotNull(((BitmapDrawable) ((ImageView) picture.findViewById(R.id.img_QR_code)).getDrawable()).getBitmap());

        // no WeChat on this phone: the share is refused with the app's message
        click(picture, R.id.lin_weixin_friend);
        assertEquals("当前手机没有安装微信客户端", toast());
        click(picture, R.id.btn_cancle);
        // Cancel closes the picture screen.
        assertEquals(true, picture.isFinishing());
    }
}
