package com.syridex.zhaopin.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutDialogVideoListChoiceBinding;

/**
 * Small action menu for one row of a video or comment list. Type "comment_delete" (the viewer's own
 * comment) offers delete only; "comment" (a comment under the viewer's own video) offers reply and
 * delete; any other type is a video, offering "set as cover" and delete. The upper action is
 * reported as onSetCoverClick, the lower one as onDeleteClick, both with the row position.
 */
public class VideoListChoiceDialog extends Dialog implements View.OnClickListener {

    private LayoutDialogVideoListChoiceBinding binding;
    private final String type;
    private final int position;
    private OnClickSetListener onClickSetListener;

    public interface OnClickSetListener {
        void onSetCoverClick(int position);

        void onDeleteClick(int position);
    }

    /**
     * flag is kept by the callers for their own use; the menu depends on type only.
     */
    public VideoListChoiceDialog(Context context, int themeResId, String type, int position, int flag) {
        super(context, themeResId);
        this.type = type;
        this.position = position;
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);
    }

    public void setOnClickSetListener(OnClickSetListener onClickSetListener) {
        this.onClickSetListener = onClickSetListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutDialogVideoListChoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (TextUtils.equals(type, "comment_delete")) {
            binding.tvSetCover.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.GONE);
        } else if (TextUtils.equals(type, "comment")) {
            binding.tvSetCover.setText("回复");
        } else {
            binding.tvSetCover.setText("设为封面");
        }
        binding.tvDelete.setText("删除");
        binding.tvSetCover.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (onClickSetListener == null) {
            return;
        }
        if (v == binding.tvSetCover) {
            onClickSetListener.onSetCoverClick(position);
        } else if (v == binding.tvDelete) {
            onClickSetListener.onDeleteClick(position);
        }
    }
}
