/*
 * Stand-in for the WeChat OpenSDK's PayResp (com.tencent.mm.opensdk.modelpay.PayResp): WeChat's
 * answer to a PayReq, handed to the app's wxapi.WXPayEntryActivity.
 */
package com.tencent.mm.opensdk.modelpay;

import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * A payment's result: errCode 0 paid, -2 cancelled, other values failed.
 */
public class PayResp extends BaseResp {
    public String prepayId;
    public String returnKey;
    public String extData;

    public PayResp() {
    }

    public PayResp(Bundle bundle) {
        fromBundle(bundle);
    }

    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }

    @Override
    public void toBundle(Bundle bundle) {
        super.toBundle(bundle);
        bundle.putString("_wxapi_payresp_prepayid", prepayId);
        bundle.putString("_wxapi_payresp_returnkey", returnKey);
        bundle.putString("_wxapi_payresp_extdata", extData);
    }

    @Override
    public void fromBundle(Bundle bundle) {
        super.fromBundle(bundle);
        prepayId = bundle.getString("_wxapi_payresp_prepayid");
        returnKey = bundle.getString("_wxapi_payresp_returnkey");
        extData = bundle.getString("_wxapi_payresp_extdata");
    }
}
