package com.syridex.zhaopin.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutDialogShareDownBinding;

/**
 * Share sheet for a download link. The two WeChat buttons share the link card; the other two
 * buttons (open in browser, copy the link) are handled by the caller through the QQ callbacks.
 */
public class ShareDownloadDialog extends BaseShareDialog implements View.OnClickListener {

    private LayoutDialogShareDownBinding binding;
    private OnClickShareListener onClickShareListener;

    public ShareDownloadDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnClickShareListener(OnClickShareListener onClickShareListener) {
        this.onClickShareListener = onClickShareListener;
    }

    public interface OnClickShareListener extends ShareDialog.OnClickShareListener {
        /**
         * Third button of the sheet (the caller opens the link in a browser).
         */
        void onQQFriendClick();

        /**
         * Fourth button of the sheet (the caller copies the link).
         */
        void onQQSpaceClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutDialogShareDownBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.linWeixinFriend.setOnClickListener(this);
        binding.linWeixinCircle.setOnClickListener(this);
        binding.linQqFriend.setOnClickListener(this);
        binding.linQqSpace.setOnClickListener(this);
        binding.btnCancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        onChannelClick(v, onClickShareListener, binding.linWeixinFriend, binding.linWeixinCircle);
        if (v == binding.linQqFriend) {
            if (onClickShareListener != null) {
                onClickShareListener.onQQFriendClick();
            }
        } else if (v == binding.linQqSpace) {
            if (onClickShareListener != null) {
                onClickShareListener.onQQSpaceClick();
            }
        }
        dismiss();
    }
}
