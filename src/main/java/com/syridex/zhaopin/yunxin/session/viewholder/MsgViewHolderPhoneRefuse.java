/*
 * Renders the notice that a phone exchange was refused, worded by who refused. It records the
 * refused state by posting SaveExchangePhoneStateEvent with 2 on the default EventBus. All work
 * happens in inflateContentView and bindContentView does nothing, so the text comes from the
 * message present at inflation. It reuses the sent exchange-phone layout and is always a middle
 * item.
 */
package com.syridex.zhaopin.yunxin.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.syridex.zhaopin.event.SaveExchangePhoneStateEvent;
import com.syridex.zhaopin.yunxin.uikit.MsgViewHolderBase;
import com.syridex.zhaopin.zhaopinruanjian.R;

import org.greenrobot.eventbus.EventBus;

public class MsgViewHolderPhoneRefuse extends MsgViewHolderBase {

    private TextView tv_chatcontent;


    public MsgViewHolderPhoneRefuse(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        tv_chatcontent = findViewById(R.id.tv_chatcontent);
        // A received refusal means the other side declined this user's request; a sent one means
        // this user declined.
        if(isReceivedMessage()){
            tv_chatcontent.setText("对方拒绝了您的交换电话请求");
        }else{
            tv_chatcontent.setText("您拒绝了对方的交换电话请求");
        }
        //重设状态为已拒绝状态
        EventBus.getDefault().post(new SaveExchangePhoneStateEvent(2));

    }

    @Override
    protected void bindContentView() {

    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_exchange_phone_sent;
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
