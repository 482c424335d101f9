package com.syridex.zhaopin.zhaopinruanjian;

import com.netease.nimlib.sdk.mixpush.MeiZuPushReceiver;

//接收处理魅族推送消息的receiver；AndroidManifest需要相应注册
public class MeizuReceiver extends MeiZuPushReceiver {
}
