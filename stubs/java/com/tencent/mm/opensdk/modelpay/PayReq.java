/*
 * Stand-in for the WeChat OpenSDK's PayReq (com.tencent.mm.opensdk.modelpay.PayReq): a WeChat Pay
 * order to be paid in the WeChat app, with the fields the app's server signed.
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * A payment request.
 */
public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
