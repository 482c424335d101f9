/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app.PayTask). The real one pays an order
 * through the Alipay app or its web page; payments are not made in this build, so every order ends
 * unpaid with the result the real SDK gives when the user cancels.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays one Alipay order.
 */
public class PayTask {

    /** resultStatus of an order the user cancelled. */
    public static final String STATUS_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /**
     * Pays the order (called off the main thread). Answers cancelled: resultStatus "6001", an
     * empty result and the cancel memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_CANCELLED);
        result.put("result", "");
        result.put("memo", "操作已经取消。");
        return result;
    }
}
