package com.syridex.zhaopin.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutDialogVideoShareBinding;

/**
 * Share sheet of a video: the four share channels, save the video to the phone and, for the
 * viewer's own video (authority flag 1), delete it. Save and delete are done by the caller.
 */
public class ShareVideoDialog extends BaseShareDialog implements View.OnClickListener {

    private LayoutDialogVideoShareBinding binding;
    private OnClickShareListener onClickShareListener;
    private final int authorityFlag;

    /**
     * authorityFlag 1 is the viewer's own video and shows the delete entry; 2 is anybody else's.
     */
    public ShareVideoDialog(Context context, int themeResId, int authorityFlag) {
        super(context, themeResId);
        this.authorityFlag = authorityFlag;
    }

    public void setOnClickShareListener(OnClickShareListener onClickShareListener) {
        this.onClickShareListener = onClickShareListener;
    }

    public interface OnClickShareListener extends ShareDialog.OnClickShareListener {
        void onSaveVideo();

        void onDeleteVideo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutDialogVideoShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.linDeleteVideo.setVisibility(authorityFlag == 1 ? View.VISIBLE : View.GONE);
        binding.linWeixinFriend.setOnClickListener(this);
        binding.linWeixinCircle.setOnClickListener(this);
        binding.linQqFriend.setOnClickListener(this);
        binding.linQqSpace.setOnClickListener(this);
        binding.linSaveLocal.setOnClickListener(this);
        binding.linDeleteVideo.setOnClickListener(this);
        binding.btnCancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        onChannelClick(v, onClickShareListener, binding.linWeixinFriend, binding.linWeixinCircle,
                binding.linQqFriend, binding.linQqSpace);
        if (v == binding.linSaveLocal) {
            if (onClickShareListener != null) {
                onClickShareListener.onSaveVideo();
            }
        } else if (v == binding.linDeleteVideo) {
            if (onClickShareListener != null) {
                onClickShareListener.onDeleteVideo();
            }
        }
        dismiss();
    }
}
