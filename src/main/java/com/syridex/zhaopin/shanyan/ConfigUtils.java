package com.syridex.zhaopin.shanyan;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * The look of the one-key (carrier) login page: besides the SDK's own controls it gets a link to
 * the other ways of logging in, which closes the page and calls the screen back.
 */
public class ConfigUtils {

    private ConfigUtils() {
    }

    /** One-key login: the link leads to the other login ways. */
    public static ShanYanUIConfig getUiConfig(Context context, ShanYanCustomInterface listener) {
        return build(context, "其他方式登录", listener);
    }

    /** Binding a phone after a third-party login: the link leads to binding another number by code. */
    public static ShanYanUIConfig getBindUiConfig(Context context, ShanYanCustomInterface listener) {
        return build(context, "使用其他手机号绑定", listener);
    }

    private static ShanYanUIConfig build(Context context, String linkText, ShanYanCustomInterface listener) {
        TextView link = new TextView(context);
        link.setText(linkText);
        link.setTextColor(Color.parseColor("#666666"));
        link.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        link.setGravity(Gravity.CENTER);
        return new ShanYanUIConfig.Builder()
                .addCustomView(link, true, false, listener)
                .build();
    }
}
