/*
 * Renders a phone-number exchange request. For a received request it shows agree and refuse
 * buttons, which post AgreeExchangePhoneEvent or RefuseExchangePhoneEvent on the default EventBus
 * and update the view at once. It then restores the stored decision from SyridexPreferenceManager,
 * so a rebound row reflects earlier choices. Sent requests use a separate layout shown as a middle
 * item, and bindContentView leaves it untouched.
 */
package com.syridex.zhaopin.yunxin.session.viewholder;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.syridex.zhaopin.event.AgreeExchangePhoneEvent;
import com.syridex.zhaopin.event.RefuseExchangePhoneEvent;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.yunxin.uikit.MsgViewHolderBase;
import com.syridex.zhaopin.zhaopinruanjian.R;

import org.greenrobot.eventbus.EventBus;

public class MsgViewHolderPhone extends MsgViewHolderBase {
    private TextView tv_agree_exchange_phone;
    private TextView tv_refuse_exchange_phone;
    private ImageView img_icon;
    private TextView tv_chatcontent;
    private View tv_already_agree;
    /**
     * Holds the refuse button's original text and colours, captured once per inflated view. Each
     * bind uses them to undo the refused styling a previous message may have left in the recycled
     * row. They stay null when the layout has no refuse button.
     */
    private CharSequence refuseDefaultText;
    private ColorStateList refuseDefaultColors;

    public MsgViewHolderPhone(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        if(isReceivedMessage()){
            return R.layout.nim_exchange_phone;
        }else{
            return R.layout.nim_exchange_phone_sent;
        }
    }

    @Override
    protected void inflateContentView() {
        img_icon = findViewById(R.id.img_icon);
        tv_chatcontent = findViewById(R.id.tv_chatcontent);
        tv_refuse_exchange_phone = findViewById(R.id.tv_refuse_exchange_phone);
        tv_agree_exchange_phone = findViewById(R.id.tv_agree_exchange_phone);
        tv_already_agree = findViewById(R.id.tv_already_agree);
        // The sent layout may have no refuse button, so the defaults are captured only when the
        // button exists.
        if (tv_refuse_exchange_phone != null) {
            refuseDefaultText = tv_refuse_exchange_phone.getText();
            refuseDefaultColors = tv_refuse_exchange_phone.getTextColors();
        }


    }

    @Override
    protected void bindContentView() {
        if (isReceivedMessage()) {
            img_icon.setImageResource(R.drawable.icon_exchange_phone_send);
            tv_chatcontent.setText("我想要和您交换电话，您是否同意");
            tv_agree_exchange_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    EventBus.getDefault().post(new AgreeExchangePhoneEvent());
                    tv_already_agree.setVisibility(View.VISIBLE);
                }
            });
            tv_refuse_exchange_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    EventBus.getDefault().post(new RefuseExchangePhoneEvent());
                    // Greys out and disables the button and swaps in the refused label. This
                    // matches what a stored state of "2" produces on rebind.
                    tv_refuse_exchange_phone.setTextColor(context.getResources().getColor(R.color.text9));
                    tv_refuse_exchange_phone.setClickable(false);
                    tv_refuse_exchange_phone.setText("已拒绝");

                }
            });
            // The stored state is keyed by the sender account, the eid from SyridexUtil, and a
            // role flag: "2" when checkIsCompany is true, otherwise "1".
            String state =  SyridexPreferenceManager.getInstance().
                    getPhoneStateByNameFromSP(message.getFromAccount(),SyridexUtil.getEid(context),SyridexUtil.checkIsCompany(context)?"2":"1");
            // The button is reset to its captured defaults first, so a row last bound to a refused
            // request does not keep its disabled look. The branches below only apply changes on
            // top of that.
            tv_refuse_exchange_phone.setText(refuseDefaultText);
            tv_refuse_exchange_phone.setTextColor(refuseDefaultColors);
            tv_refuse_exchange_phone.setClickable(true);
            // State "3" shows the agreed marker. State "2" hides the marker and puts the refuse
            // button in its refused form. "1", null or any other value keeps the defaults with the
            // marker hidden.
            if(TextUtils.equals(state,"3")){
                tv_already_agree.setVisibility(View.VISIBLE);
            }else if(TextUtils.equals(state,"2")){
                tv_already_agree.setVisibility(View.GONE);
                tv_refuse_exchange_phone.setText("已拒绝");
                tv_refuse_exchange_phone.setClickable(false);
                tv_refuse_exchange_phone.setTextColor(context.getResources().getColor(R.color.text9));
            }else if(TextUtils.equals(state,"1")){
                tv_already_agree.setVisibility(View.GONE);
            }else{
                tv_already_agree.setVisibility(View.GONE);
            }
        }
    }


    @Override
    protected boolean onItemLongClick() {
        return super.onItemLongClick();
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        if(getContentResId()==R.id.tv_refuse_exchange_phone){
        }else if(getContentResId()==R.id.tv_agree_exchange_phone){
        }
    }

    /**
     * Sent requests are laid out as middle items; received ones are normal side items.
     */
    @Override
    protected boolean isMiddleItem() {
        if(isReceivedMessage()){
            return false;
        }else{
            return true;
        }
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
