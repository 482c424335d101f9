/*
 * Walks an employer through company verification and nearby screens under Robolectric with
 * AppRule's backend. A licence photo picked from the album is uploaded and handed to the result
 * screen, whose submit puts the company under audit; other tests record an environment video,
 * rename the company within a length rule, are asked to verify before posting and are routed to
 * the refusal page after an audit refusal. Each test logs in a fresh employer and checks the
 * outcome by reading the company back from the backend through company().
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syridex.zhaopin.company.CompanyMyMessageActivity;
import com.syridex.zhaopin.fragments.SsbFullTimeJobFragment;
import com.syridex.zhaopin.tencentvideo.TCVideoRecordActivity;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.testing.VideoSteps;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import static com.syridex.zhaopin.testing.AppRule.nextStarted;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.testing.AppRule.start;
import static com.syridex.zhaopin.testing.AppRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Verifying the company with a licence photo picked from the album (uploaded, then submitted
 * for audit); changing the company name under audit, and its length rule.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyAuthJobTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void employerSubmitsTheLicencePhotoForAudit() throws Exception {
        app.loginEmployer("13700000031");
        // Storage permissions are granted up front so the album path does not stop at a permission
        // request.
        shadowOf(AppRule.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The PNG bytes are registered under the content URI so the app can open the picked photo
        // through the content resolver.
        shadowOf(AppRule.app().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png()));

        // as the job form opens it after the first job is posted
        Activity auth = start(SyridexCompanyAuthActivity.class, new Intent().putExtra("origin", "postPosition"));
        EmployerDesk.tap(auth, R.id.tv_business_license_btn);
        EmployerDesk.clickInDialog(R.id.tv_album);
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Delivers the album result as the picker would; the app then starts the result screen
        // with the uploaded file's URL in authUrl.
        shadowOf(auth).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));

        Intent result = nextStarted();
        assertEquals(SyridexCompanyAuthResultActivity.class.getName(), result.getComponent().getClassName());
        String licence = result.getStringExtra("authUrl");
        // The licence URL is the assertion message, so a failure shows the value that came back.
        assertTrue(licence, licence.contains("/files/"));
        Activity submit = start(result);
        EmployerDesk.tap(submit, R.id.tv_auth_btn);
        // The submit is taken as done once the stored auth message state reads "3".
        settle(() -> "3".equals(SyridexUtil.getAuthmsgState(null)));

        JsonObject company = company();
        assertEquals(licence, company.get("license").getAsString());
        // The stored company must carry the uploaded licence URL, authContent "0" and auth 3.
        assertEquals("0", company.get("authContent").getAsString());
        assertEquals(3, company.get("auth").getAsInt());
    }

    /** 开始录制 on the environment-video screen (as joining a company opens it) records, and the video reaches the backend as the company's environment video. */
    @Test
    public void employerRecordsTheEnvironmentVideo() throws Exception {
        String uid = VideoSteps.employer(app, "13700000034");
        VideoSteps.freshRecorder();
        Activity intro = start(SyridexHuanjingAuthActivity.class, new Intent().putExtra("origin", "SyridexJoinCompanyActivity"));
        settle();
        EmployerDesk.tap(intro, R.id.iv_start_luzhi);
        Intent toRecorder = nextStarted();
        assertEquals(TCVideoRecordActivity.class.getName(), toRecorder.getComponent().getClassName());

        start(VideoSteps.recordVideo(toRecorder, 4000));
        // Idling the main looper runs the recorder's queued callbacks before the next started
        // screen is read.
        ShadowLooper.idleMainLooper();
        EmployerDesk.tap(start(nextStarted()), R.id.ll_fabu);
        Activity publish = start(nextStarted());
        settle();
        EmployerDesk.tap(publish, R.id.publish_video);
        // Video generation for publishing is run through VideoSteps before the success screen is
        // expected.
        VideoSteps.generateForPublish(app);
        assertEquals(SsbVideoPublishSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());

        JsonObject video = JsonParser.parseString(app.post("api/enterprise/getEnterpriseVideoList.do", "eid", uid))
                .getAsJsonObject().getAsJsonObject("detail");
        // The backend's detail record must flag the video as the company's environment video.
        assertEquals(1, video.get("environment").getAsInt());
    }

    @Test
    public void employerChangesTheCompanyNameWithinItsLengthRule() throws Exception {
        app.loginEmployer("13700000032");
        // as the refusal page (CheckRefusedActivity) opens it
        Activity rename = start(ModifyCompanyNameActivity.class, new Intent().putExtra("companyName", "测试科技"));

        type(rename, R.id.edit_company_name_monitor, "测试");
        EmployerDesk.tap(rename, R.id.tv_post_auth);
        // Two characters fall below the 3~40 rule, so the screen stays open and only shows the
        // toast.
        assertEquals("请输入3~40个字符的企业名称", EmployerDesk.lastToast());

        type(rename, R.id.edit_company_name_monitor, "北京测试科技有限公司");
        EmployerDesk.tap(rename, R.id.tv_post_auth);
        settle(rename::isFinishing);
        // On success the screen finishes with result code 200 for the caller.
        assertEquals(200, shadowOf(rename).getResultCode());
        JsonObject company = company();
        assertEquals("北京测试科技有限公司", company.get("shortName").getAsString());
        // After the rename the company is back at auth 3.
        assertEquals(3, company.get("auth").getAsInt());
    }

    /** "立即发布" on the plaza of a company not verified yet asks for the verification first. */
    @Test
    public void anUnverifiedCompanyIsAskedToVerifyBeforePosting() throws Exception {
        app.loginEmployer("13700000033");
        SyridexWorkPlazaNewActivity plaza = start(SyridexWorkPlazaNewActivity.class);
        // A one-element array, because the lambda can only write to an effectively final local;
        // settle repeats until the full-time job fragment has a view with the release button.
        View[] release = new View[1];
        settle(() -> {
            for (Fragment f : plaza.getSupportFragmentManager().getFragments()) {
                if (f instanceof SsbFullTimeJobFragment && f.getView() != null) {
                    release[0] = f.getView().findViewById(R.id.btn_release_position);
                }
            }
            return release[0] != null;
        });
        release[0].performClick();

        Dialog ask = EmployerDesk.lastDialog();
        assertEquals("发布职位需要先提交企业认证，仅需3秒哦",
                ((TextView) ask.findViewById(R.id.text_state_title)).getText().toString());
        EmployerDesk.clickInDialog(R.id.rel_goto_shenhe);
        assertEquals(SyridexCompanyAuthActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** A refused verification leads from the "me" page to the refusal page, which offers a new licence photo. */
    @Test
    public void aRefusedCompanyIsLedToTheRefusalPageAndCanResubmit() throws Exception {
        app.loginEmployer("13700000034");
        String uid = SyridexUtil.getEid(null);
        // as the verification screen submits it, then the auditors refuse it
        app.post("api/enterprise/submitAudit.do", "id", uid, "license", "http://127.0.0.1/files/licence.png",
                "authContent", "0");
        // Refuses the submitted company directly on the backend, so the "me" page finds it refused
        // on load.
        app.backend().auditCompany(company().get("id").getAsLong(), false, 101);

        start(CompanyMyMessageActivity.class);
        Intent refused;
        // Skips any other intents the page starts until the one for the refusal page.
        do {
            refused = nextStarted();
        } while (!CheckRefusedActivity.class.getName().equals(refused.getComponent().getClassName()));
        // The refused state reaches the refusal page as enterpriseAuth 4, with the submitted
        // licence URL beside it.
        assertEquals(4, refused.getIntExtra("enterpriseAuth", 0));
        assertEquals("http://127.0.0.1/files/licence.png", refused.getStringExtra("license"));
        Activity page = start(refused);
        assertEquals("营业执照照片不清晰，请重新上传",
                ((TextView) page.findViewById(R.id.tv_reason_refused)).getText().toString());
        EmployerDesk.tap(page, R.id.tv_upload_pic);
        assertEquals(SyridexCompanyAuthActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Reads the logged-in employer's company home record; the detail object holds license,
     * authContent, auth, shortName and id.
     */
    private JsonObject company() {
        return EmployerDesk.json(app.post("api/enterprise/getEnterprisesHomeV361.do", "uid", SyridexUtil.getEid(null)))
                .getAsJsonObject("detail");
    }

    /** A small picture, as the album hands it over. */
    private static byte[] png() {
        // A 40×30 bitmap filled with one colour, compressed to PNG; the quality argument of 100
        // does not affect PNG, which is lossless.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3076cc);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
