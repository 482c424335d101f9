/*
 * Copies the two known keys out of the map that payV2 returns; any other key is ignored. With a
 * null map, or a key absent, the matching field stays null.
 */
package com.syridex.zhaopin.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The answer of Alipay's PayTask.payV2: the status code ("9000" paid, "6001" cancelled, ...) and
 * the signed result (JSON).
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            // TextUtils.equals treats two nulls as equal, so a null key matches neither name.
            if (TextUtils.equals(entry.getKey(), "resultStatus")) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), "result")) {
                result = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
