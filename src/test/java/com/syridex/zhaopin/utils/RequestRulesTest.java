/*
 * Checks two things the request layer relies on: OkRequestParams drops null values, even one that
 * replaces an earlier value, and a request built from such params still gets an answer from the
 * backend. It also checks that AESEncryptUtils and the server read each other's encrypted data.
 */
package com.syridex.zhaopin.utils;

import com.syridex.zhaopin.models.MemberInfoModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.testing.AppRule;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

/** What every request rests on: form fields without nulls, and the cipher shared with the server. */
@RunWith(RobolectricTestRunner.class)
public class RequestRulesTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void nullFieldsAreLeftOutSoTheRequestStillGoesOut() {
        // Logging in first gives getEid a uid to put in the params.
        app.loginEmployer("13800010001");
        OkRequestParams params = new OkRequestParams();
        params.put("eid", SyridexUtil.getEid(AppRule.app()));
        params.put("token", "x");
        // A null put after "x" removes the key; the assertion below relies on this.
        params.put("token", null);
        params.put("lat", null);
        assertFalse(params.containsKey("token"));
        assertFalse(params.containsKey("lat"));

        // blockingFirst waits for the first answer, so the test runs in order without callbacks.
        MemberInfoModel info = RetrofitHelper.getServer().getMemberInfo(params).blockingFirst();
        assertEquals("普通用户", info.getMemberLevelName());
    }

    @Test
    public void theAppsCipherAndTheServersReadEachOther() throws Exception {
        app.loginEmployer("13800010002");
        String uid = SyridexUtil.getEid(AppRule.app());
        // the company record is asked for with an encrypted "data" and comes back encrypted
        String sent = AESEncryptUtils.encryptAES(new JSONObject().put("id", uid).toString());
        // Encrypting the same text twice gives different ciphertexts.
        assertNotEquals(sent, AESEncryptUtils.encryptAES(new JSONObject().put("id", uid).toString()));
        JSONObject answer = new JSONObject(RetrofitHelper.getServer().getCompanyDetailsRresponse(sent)
                .blockingFirst().string());
        assertEquals(1, answer.getInt("status"));
        // The answer's detailStr is decrypted with currentPass().
        String detail = AESEncryptUtils.decryptAES(answer.getString("detailStr"), AESEncryptUtils.currentPass());
        assertEquals("测试科技有限公司13800010002", new JSONObject(detail).getString("fullName"));
    }
}
