/*
 * Renders the message that follows an accepted phone exchange. inflateContentView reads both
 * numbers from the PhoneAgreeAttachment and shows the other party's number. It relabels the two
 * reused buttons as copy and dial, and posts SaveExchangePhoneStateEvent with 3, the value
 * MsgViewHolderPhone treats as agreed. bindContentView then wires the copy and call actions using
 * fields filled during inflation, so inflation must come first.
 */
package com.syridex.zhaopin.yunxin.session.viewholder;

import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.syridex.zhaopin.event.CallPhoneEvent;
import com.syridex.zhaopin.event.SaveExchangePhoneStateEvent;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.yunxin.session.extension.PhoneAgreeAttachment;
import com.syridex.zhaopin.yunxin.uikit.MsgViewHolderBase;
import com.syridex.zhaopin.zhaopinruanjian.R;

import org.greenrobot.eventbus.EventBus;

public class MsgViewHolderPhoneAgree extends MsgViewHolderBase {

    private TextView tv_chatcontent;
    private TextView tv_copy_phone;
    private TextView tv_call_phone;
    /**
     * Both numbers are filled in inflateContentView from the attachment. phone is shown for
     * received messages, otherPhone for sent ones.
     */
    String phone;
    String otherPhone;

    public MsgViewHolderPhoneAgree(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        tv_chatcontent = findViewById(R.id.tv_chatcontent);
        // The agree layout reuses the refuse and agree button ids; here they act as the copy and
        // dial buttons.
        tv_copy_phone = findViewById(R.id.tv_refuse_exchange_phone);
        tv_call_phone = findViewById(R.id.tv_agree_exchange_phone);
        //取出手机号
        PhoneAgreeAttachment phoneAgreeAttachment= (PhoneAgreeAttachment) message.getAttachment();
         phone = phoneAgreeAttachment.getPhone();
         otherPhone = phoneAgreeAttachment.getOtherPhone();
        if(isReceivedMessage()){
            tv_chatcontent.setText("Ta的手机号：\n"+phone);
        }else{
            tv_chatcontent.setText("Ta的手机号：\n"+otherPhone);
        }
        tv_copy_phone.setText("复制");
        tv_call_phone.setText("拨号");

        // Posted during inflation rather than binding, so it fires when this content view is
        // inflated.
        EventBus.getDefault().post(new SaveExchangePhoneStateEvent(3));
    }

    @Override
    protected void bindContentView() {
        tv_copy_phone.setOnClickListener(view -> {
            // Copies the same number the text shows, chosen again by message direction.
            SyridexUtil.copyTexltToClipboard(context, isReceivedMessage()?phone:otherPhone, "手机号已复制到剪切板");
        });
        tv_call_phone.setOnClickListener(view -> {
            EventBus.getDefault().post(new CallPhoneEvent());

        });
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_exchange_phone_agree;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }


}
