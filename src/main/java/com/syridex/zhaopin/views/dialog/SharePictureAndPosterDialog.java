package com.syridex.zhaopin.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutDialogSharePicture4Binding;

/**
 * Share sheet for a job or a resume: the four share channels plus "share picture" and "poster",
 * which the caller answers by opening the share-picture and poster screens. Full-time and part-time
 * jobs each have their own picture/poster row; a resume (flag "myResume") has no poster.
 */
public class SharePictureAndPosterDialog extends BaseShareDialog implements View.OnClickListener {

    private LayoutDialogSharePicture4Binding binding;
    private OnClickShareListener onClickShareListener;
    private final boolean isFullJob;
    private String flag;

    /**
     * Sheet for a full-time job (or a resume, see setFlag).
     */
    public SharePictureAndPosterDialog(Context context, int themeResId) {
        this(context, themeResId, true);
    }

    public SharePictureAndPosterDialog(Context context, int themeResId, boolean isFullJob) {
        super(context, themeResId);
        this.isFullJob = isFullJob;
    }

    /**
     * "myResume" hides the poster entry, which exists only for jobs.
     */
    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setOnClickShareListener(OnClickShareListener onClickShareListener) {
        this.onClickShareListener = onClickShareListener;
    }

    public interface OnClickShareListener extends ShareDialog.OnClickShareListener {
        void onBuildPicture();

        void onBuildPoster();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutDialogSharePicture4Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.llFulljobShare.setVisibility(isFullJob ? View.VISIBLE : View.GONE);
        binding.llPartjobShare.setVisibility(isFullJob ? View.GONE : View.VISIBLE);
        if (TextUtils.equals(flag, "myResume")) {
            binding.linSharePoster.setVisibility(View.GONE);
            binding.linSharePoster2.setVisibility(View.GONE);
        }
        binding.linWeixinFriend.setOnClickListener(this);
        binding.linWeixinCircle.setOnClickListener(this);
        binding.linQqFriend.setOnClickListener(this);
        binding.linQqSpace.setOnClickListener(this);
        binding.linSharePicture.setOnClickListener(this);
        binding.linSharePoster.setOnClickListener(this);
        binding.linSharePoster2.setOnClickListener(this);
        binding.btnCancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        onChannelClick(v, onClickShareListener, binding.linWeixinFriend, binding.linWeixinCircle,
                binding.linQqFriend, binding.linQqSpace);
        if (v == binding.linSharePicture) {
            if (onClickShareListener != null) {
                onClickShareListener.onBuildPicture();
            }
        } else if (v == binding.linSharePoster || v == binding.linSharePoster2) {
            if (onClickShareListener != null) {
                onClickShareListener.onBuildPoster();
            }
        }
        dismiss();
    }
}
