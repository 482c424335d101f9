package com.syridex.zhaopin.yunxin.session.action;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.syridex.zhaopin.yunxin.session.extension.PhoneAttachment;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * The chat's "交换电话" action: sends the partner a request to exchange phone numbers, which the
 * partner agrees to or refuses on the request card (MsgViewHolderPhone).
 */
public class PhoneAction extends BaseAction {

    /** Digest of the request in the messages list, as of the answers to it. */
    private static final String DIGEST = "[交换电话]";

    public PhoneAction() {
        super(R.drawable.icon_exchange_phone_send, R.string.chat_action_exchange_phone);
    }

    @Override
    public void onClick() {
        IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), DIGEST,
                new PhoneAttachment());
        sendMessage(message);
    }
}
