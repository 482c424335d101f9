/*
 * Shows a fixed text notice with a close icon, a cancel button and one action button. The texts
 * are set in code rather than by the caller. Only the action button reaches the caller's listener.
 */
package com.syridex.zhaopin.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutDialogType5Binding;

/**
 * Account cancellation notice: the account is closed through customer service, whose WeChat id the
 * caller copies when the button is tapped.
 */
public class SsbType5Dialog extends Dialog {

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick();
    }

    public SsbType5Dialog(Context context, int themeResId) {
        super(context, themeResId);
        setCanceledOnTouchOutside(true);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutDialogType5Binding binding = LayoutDialogType5Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvContent.setText("注销账号请添加客服微信，由客服为您办理");
        binding.tvSurePublish.setText("复制微信号");
        binding.tvCancel.setText("取消");
        // The close icon and cancel do the same thing: dismiss without any callback.
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvCancel.setOnClickListener(v -> dismiss());
        // With a listener set, the dialog is not dismissed here, so it stays up until the caller
        // closes it.
        binding.tvSurePublish.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick();
            } else {
                dismiss();
            }
        });
    }
}
