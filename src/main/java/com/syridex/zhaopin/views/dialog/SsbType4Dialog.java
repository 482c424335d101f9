/*
 * Shows a two-button prompt whose title, body and action label are given at construction and
 * written to the views in onCreate. Cancel always closes the dialog. The action calls the listener
 * if one is set and otherwise just closes.
 */
package com.syridex.zhaopin.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import com.syridex.zhaopin.zhaopinruanjian.databinding.DialogPromptLayoutBinding;

/**
 * Prompt with a title, a styled text, a cancel button and one action button (e.g. "去发布"). The
 * action is handed to the caller, which closes the dialog itself.
 */
public class SsbType4Dialog extends Dialog {

    private final String title;
    /**
     * Kept as a SpannableStringBuilder so that colours or sizes the caller has spanned onto the
     * text show unchanged in the body.
     */
    private final SpannableStringBuilder content;
    private final String buttonText;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick();
    }

    public SsbType4Dialog(Context context, int themeResId, String title, SpannableStringBuilder content, String buttonText) {
        super(context, themeResId);
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
        setCanceledOnTouchOutside(true);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogPromptLayoutBinding binding = DialogPromptLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        binding.tvSure.setText(buttonText);
        // Only the cancel label is fixed here; the action label comes from the caller.
        binding.tvCancel.setText("取消");
        binding.tvCancel.setOnClickListener(v -> dismiss());
        // When the listener runs, the dialog is left open; the caller decides whether to close it.
        binding.tvSure.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick();
            } else {
                dismiss();
            }
        });
    }
}
