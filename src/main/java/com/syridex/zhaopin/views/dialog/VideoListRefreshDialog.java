/*
 * Shows one refresh button that closes the dialog and then tells the caller to reload. Tapping
 * outside closes it without any callback.
 */
package com.syridex.zhaopin.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutDialogVideoListRefreshBinding;

/**
 * Shown when a refresh of a video grid brings nothing new: its button asks the list to load again.
 */
public class VideoListRefreshDialog extends Dialog {

    private OnClickRefreshListener onClickRefreshListener;

    public interface OnClickRefreshListener {
        void onRefreshList();
    }

    public VideoListRefreshDialog(Context context, int themeResId) {
        super(context, themeResId);
        setCanceledOnTouchOutside(true);
    }

    public void setOnClickListener(OnClickRefreshListener onClickRefreshListener) {
        this.onClickRefreshListener = onClickRefreshListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutDialogVideoListRefreshBinding binding = LayoutDialogVideoListRefreshBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnRefresh.setOnClickListener(v -> {
            // Dismiss runs first, so the listener reloads with the dialog already closing; without
            // a listener the button still closes it.
            dismiss();
            if (onClickRefreshListener != null) {
                onClickRefreshListener.onRefreshList();
            }
        });
    }
}
