/*
 * Renders an offline-reply chat message. The reply text comes from the message's
 * OfflineReplyAttachment. For messages this user sent, a settings prompt is also shown, and
 * tapping it posts GoToOfflineReplyEvent on the default EventBus. The layout depends on message
 * direction, and inflateContentView must run before bindContentView because binding writes into
 * the two TextViews that inflation looks up.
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
import com.syridex.zhaopin.event.GoToOfflineReplyEvent;
import com.syridex.zhaopin.yunxin.session.extension.OfflineReplyAttachment;
import com.syridex.zhaopin.yunxin.uikit.MsgViewHolderBase;
import com.syridex.zhaopin.zhaopinruanjian.R;

import org.greenrobot.eventbus.EventBus;

public class MsgViewHolderOfflineReply extends MsgViewHolderBase {
    private TextView tv_say_hello_content;
    private TextView tv_sayhello_set;
    private OfflineReplyAttachment attachment;

    public MsgViewHolderOfflineReply(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Received and sent messages use different layouts. Both must contain tv_say_hello_content and
     * tv_sayhello_set, because inflateContentView looks up both views whatever the direction.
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
        attachment = (OfflineReplyAttachment) message.getAttachment();
        tv_say_hello_content.setText(attachment.getSayHello());
        if(isReceivedMessage()){
            tv_sayhello_set.setVisibility(View.GONE);
        }else{
            tv_sayhello_set.setVisibility(View.VISIBLE);
        }
        // The prompt string has 15 characters, with the two spaces at index 7 and 8. The span from
        // 9 to 15 therefore colours only the last six characters. If the text changes, these
        // indices must change too, because setSpan throws when the end is past the string length.
        SpannableString spannableString=new SpannableString("以上为离线回复  点击进行设置");
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#006bc2")),9, 15,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_sayhello_set.setMovementMethod(LinkMovementMethod.getInstance());
        tv_sayhello_set.setText(spannableString);
        // The whole TextView takes the click, not just the coloured span. The listener is set on
        // every bind, including for received messages where the view is hidden.
        tv_sayhello_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new GoToOfflineReplyEvent());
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
