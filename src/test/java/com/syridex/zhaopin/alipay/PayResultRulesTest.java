/*
 * Creates a membership order on the server, runs it through Alipay's PayTask from a started
 * activity and parses the answer with PayResult. The test expects a status other than the paid
 * one, namely "6001", and an empty result.
 */
package com.syridex.zhaopin.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** The Alipay answer to a server order is read as not paid ("9000" is the only paid status). */
@RunWith(RobolectricTestRunner.class)
public class PayResultRulesTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void anOrderPaidThroughAlipayIsReadAsNotPaid() throws Exception {
        app.loginEmployer("13800012001");
        // The server signs an order for member product 1, with an order amount of 30.0 and a
        // payment of 30, and returns it under orderStr.
        String order = new JSONObject(app.post("api/pay/signParams.do", "order.uid", SyridexUtil.getEid(AppRule.app()),
                "order.orderMoney", "30.0", "order.payMoney", "30", "orderCatalog", "1", "memberProduct.id", "1"))
                .getString("orderStr");
        Activity payScreen = AppRule.start(Activity.class);

        // payV2 gets the signed order string and returns a result map, which PayResult turns into
        // a status and a result string.
        PayResult result = new PayResult(new PayTask(payScreen).payV2(order, true));
        assertNotEquals("9000", result.getResultStatus());
        assertEquals("6001", result.getResultStatus());
        assertEquals("", result.getResult());
    }
}
