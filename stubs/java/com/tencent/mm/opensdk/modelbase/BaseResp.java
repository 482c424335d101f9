/*
 * Stand-in for the WeChat OpenSDK's BaseResp (com.tencent.mm.opensdk.modelbase.BaseResp): WeChat's
 * answer to a request, delivered to IWXAPIEventHandler.onResp. WeChat hands it to the app as the
 * extras of an intent (toBundle / fromBundle, the SDK's "_wxapi_..." keys).
 */
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

/**
 * Base of WeChat's responses.
 */
public abstract class BaseResp {
    /** 0 on success, -2 when the user cancelled, other negative values on errors. */
    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    /** Error codes of errCode. */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
        int ERR_SENT_FAILED = -3;
        int ERR_AUTH_DENIED = -4;
        int ERR_UNSUPPORT = -5;
    }

    /** The command this answers (see ConstantsAPI). */
    public abstract int getType();

    /** Writes the response into intent extras. */
    public void toBundle(Bundle bundle) {
        bundle.putInt("_wxapi_command_type", getType());
        bundle.putInt("_wxapi_baseresp_errcode", errCode);
        bundle.putString("_wxapi_baseresp_errstr", errStr);
        bundle.putString("_wxapi_baseresp_transaction", transaction);
        bundle.putString("_wxapi_baseresp_openId", openId);
    }

    /** Reads the response from intent extras. */
    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt("_wxapi_baseresp_errcode");
        errStr = bundle.getString("_wxapi_baseresp_errstr");
        transaction = bundle.getString("_wxapi_baseresp_transaction");
        openId = bundle.getString("_wxapi_baseresp_openId");
    }
}
