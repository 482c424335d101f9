/*
 * Shows a notice with a close icon and one button. The close icon always dismisses the dialog. The
 * button either calls the caller's listener or, when none is set, only closes the dialog.
 */
package com.syridex.zhaopin.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutSaveLocalVideoBinding;

/**
 * "Video saved to the album" notice. Its button is handed to the caller (e.g. to share the video
 * next); the close icon only closes it.
 */
public class SsbSaveLocalVideoDialog extends Dialog {

    private OnButtonClickListener onButtonClickListener;

    public interface OnButtonClickListener {
        void onButtonCick();
    }

    public SsbSaveLocalVideoDialog(Context context, int themeResId) {
        super(context, themeResId);
        setCanceledOnTouchOutside(true);
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutSaveLocalVideoBinding binding = LayoutSaveLocalVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgDialogDismiss.setOnClickListener(v -> dismiss());
        // With a listener set, the dialog stays open after the callback, so the caller must
        // dismiss it itself.
        binding.button.setOnClickListener(v -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.onButtonCick();
            } else {
                dismiss();
            }
        });
    }
}
