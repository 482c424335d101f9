package com.syridex.zhaopin.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutDialogShareBinding;

/**
 * Bottom share sheet with WeChat friend, WeChat Moments, QQ friend and QQ zone. Each button shares
 * the card set by setShareData and then tells the caller which channel was used.
 */
public class ShareDialog extends BaseShareDialog implements View.OnClickListener {

    private LayoutDialogShareBinding binding;
    private OnClickShareListener onClickShareListener;

    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Used by the member pay screen; the sheet itself is the same, the title view and member flag
     * stay with the caller.
     */
    public ShareDialog(Context context, int themeResId, TextView titleView, boolean isMember) {
        this(context, themeResId);
    }

    public void setOnClickShareListener(OnClickShareListener onClickShareListener) {
        this.onClickShareListener = onClickShareListener;
    }

    /** The share channels' callbacks, which the other sheets' listeners extend. */
    public interface OnClickShareListener {
        void onWxFriendClick();

        void onWxCircleClick();

        void onQQFriendClick();

        void onQQSpaceClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutDialogShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.linWeixinFriend.setOnClickListener(this);
        binding.linWeixinCircle.setOnClickListener(this);
        binding.linQqFriend.setOnClickListener(this);
        binding.linQqSpace.setOnClickListener(this);
        binding.btnCancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        onChannelClick(v, onClickShareListener, binding.linWeixinFriend, binding.linWeixinCircle,
                binding.linQqFriend, binding.linQqSpace);
        dismiss();
    }
}
