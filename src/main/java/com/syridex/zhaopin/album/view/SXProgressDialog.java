package com.syridex.zhaopin.album.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syridex.zhaopin.utils.download.ControlCallBack;
import com.syridex.zhaopin.zhaopinruanjian.databinding.SxveProgressDialogBinding;

/**
 * Progress dialog of a video save: shows the title with the percentage ("已下载 35%") and a cancel
 * button that stops the download through its ControlCallBack. It cannot be dismissed by a tap
 * outside or by back, only by cancel or by its owner.
 */
public class SXProgressDialog extends DialogFragment {

    private static final String ARG_TITLE = "title";

    private SxveProgressDialogBinding binding;
    private ControlCallBack callBack;
    private int progress;

    public static SXProgressDialog newInstance(String title) {
        SXProgressDialog dialog = new SXProgressDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        dialog.setArguments(args);
        return dialog;
    }

    /** The download the cancel button stops; null leaves cancel only closing the dialog. */
    public void setCallBack(ControlCallBack callBack) {
        this.callBack = callBack;
    }

    /** Shows progress as a percentage, 0-100. */
    public void setProgress(int progress) {
        this.progress = progress;
        showProgress();
    }

    private void showProgress() {
        if (binding != null) {
            String title = getArguments() == null ? null : getArguments().getString(ARG_TITLE);
            binding.progress.setText((title == null ? "" : title + " ") + progress + "%");
        }
    }

    /** Shows the dialog even if the activity has already saved its state. */
    public void showAllowingLoss(FragmentManager manager, String tag) {
        if (isAdded()) {
            return;
        }
        progress = 0;
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = SxveProgressDialogBinding.inflate(inflater, container, false);
        // The percentage on top and cancel below it.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        binding.getRoot().setPadding(padding * 2, padding, padding * 2, padding);
        binding.progress.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        FrameLayout.LayoutParams cancelParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        cancelParams.topMargin = padding * 2;
        binding.cancel.setLayoutParams(cancelParams);
        binding.cancel.setPadding(padding, padding / 2, padding, padding / 2);
        binding.cancel.setText("取消");
        binding.cancel.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.cancel();
            }
            dismissAllowingStateLoss();
        });
        showProgress();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
