package com.syridex.zhaopin.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutShareHuodongBinding;

/**
 * Share sheet of the support campaign page, with WeChat friend and Moments only. The campaign card
 * is built by the caller after asking the server for the share record, so the buttons only report
 * the chosen channel.
 */
public class ShareHuodongDialog extends BaseShareDialog implements View.OnClickListener {

    private LayoutShareHuodongBinding binding;
    private OnClickShareListenerHuoyue onClickShareListener;

    public ShareHuodongDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnClickShareListener(OnClickShareListenerHuoyue onClickShareListener) {
        this.onClickShareListener = onClickShareListener;
    }

    public interface OnClickShareListenerHuoyue {
        void onWxFriendClickHuoyue();

        void onWxCircleClickHuoyue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutShareHuodongBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.linWeixinFriend.setOnClickListener(this);
        binding.linWeixinCircle.setOnClickListener(this);
        binding.btnCancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.linWeixinFriend) {
            if (onClickShareListener != null) {
                onClickShareListener.onWxFriendClickHuoyue();
            }
        } else if (v == binding.linWeixinCircle) {
            if (onClickShareListener != null) {
                onClickShareListener.onWxCircleClickHuoyue();
            }
        }
        dismiss();
    }
}
