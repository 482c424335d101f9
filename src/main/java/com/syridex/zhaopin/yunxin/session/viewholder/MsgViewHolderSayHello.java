/*
 * Renders a greeting message. The greeting text comes from the message's SayHelloAttachment. For
 * messages this user sent, a settings prompt is also shown, and tapping it posts GoToSayHelloEvent
 * on the default EventBus. The layout depends on message direction, and inflateContentView must
 * run before bindContentView because binding writes into the two TextViews it finds.
 */
package com.syridex.zhaopin.yunxin.session.viewholder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.syridex.zhaopin.event.GoToSayHelloEvent;
import com.syridex.zhaopin.yunxin.session.extension.SayHelloAttachment;
import com.syridex.zhaopin.yunxin.uikit.MsgViewHolderBase;
import com.syridex.zhaopin.zhaopinruanjian.R;

import org.greenrobot.eventbus.EventBus;

public class MsgViewHolderSayHello extends MsgViewHolderBase {
    private TextView tv_say_hello_content;
    private TextView tv_sayhello_set;
    private SayHelloAttachment attachment;

    public MsgViewHolderSayHello(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Both layouts must provide tv_say_hello_content and tv_sayhello_set, because inflation looks
     * up both views in either direction.
     */
    @Override
    protected int getContentResId() {
        if(isReceivedMessage()){
            return R.layout.nim_sayhello_recevied;
        }else{
            return R.layout.nim_sayhello;
        }
    }

    @Override
    protected void inflateContentView() {
        tv_say_hello_content = view.findViewById(R.id.tv_say_hello_content);
        tv_sayhello_set = view.findViewById(R.id.tv_sayhello_set);

    }

    @Override
    protected void bindContentView() {
        attachment = (SayHelloAttachment) message.getAttachment();
        tv_say_hello_content.setText(attachment.getSayHello());
        if(isReceivedMessage()){
            tv_sayhello_set.setVisibility(View.GONE);
        }else{
            tv_sayhello_set.setVisibility(View.VISIBLE);
        }
        // The prompt has 16 characters, with spaces at index 8 and 9. The span from 10 to 16
        // therefore colours only the last six characters. Editing the text means adjusting these
        // indices, because an end past the string length makes setSpan throw.
        SpannableString spannableString=new SpannableString("以上为打招呼语句  点击进行设置");
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#006bc2")),10, 16,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_sayhello_set.setMovementMethod(LinkMovementMethod.getInstance());
        tv_sayhello_set.setText(spannableString);
        // The whole TextView is clickable, not just the coloured span. The listener is set even
        // when the view is hidden for received messages.
        tv_sayhello_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new GoToSayHelloEvent());
            }
        });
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
