/*
 * Shows an invite sheet. Its four share channels are passed to the base class's onChannelClick,
 * while the caller handles the address-book and picture entries through the listener. Every click,
 * including the cancel button and the empty area view, closes the sheet after the matching
 * callback, if there is one.
 */
package com.syridex.zhaopin.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutDialogSharePictureBinding;

/**
 * Invite sheet of the member intro page: the four share channels, an entry to invite from the
 * address book and an entry to build a share picture.
 */
public class SharePictureDialog extends BaseShareDialog implements View.OnClickListener {

    private LayoutDialogSharePictureBinding binding;
    private OnClickShareListener onClickShareListener;

    /**
     * isCompany tells whose invite this is; both roles get the same entries.
     */
    public SharePictureDialog(Context context, int themeResId, boolean isCompany) {
        super(context, themeResId);
    }

    public void setOnClickShareListener(OnClickShareListener onClickShareListener) {
        this.onClickShareListener = onClickShareListener;
    }

    public interface OnClickShareListener extends ShareDialog.OnClickShareListener {
        void onOpenAddressBook();

        void onBuildPicture();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutDialogSharePictureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.linWeixinFriend.setOnClickListener(this);
        binding.linWeixinCircle.setOnClickListener(this);
        binding.linQqFriend.setOnClickListener(this);
        binding.linQqSpace.setOnClickListener(this);
        binding.linAddressBook.setOnClickListener(this);
        binding.linSharePicture.setOnClickListener(this);
        binding.btnCancle.setOnClickListener(this);
        // The empty area view gets this listener too, so a tap on it matches neither entry in
        // onClick and only closes the sheet.
        binding.viewEmpty.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The clicked view and the four channel views are handed over on every click; the checks
        // below then add the address-book and picture callbacks.
        onChannelClick(v, onClickShareListener, binding.linWeixinFriend, binding.linWeixinCircle,
                binding.linQqFriend, binding.linQqSpace);
        if (v == binding.linAddressBook) {
            if (onClickShareListener != null) {
                onClickShareListener.onOpenAddressBook();
            }
        } else if (v == binding.linSharePicture) {
            if (onClickShareListener != null) {
                onClickShareListener.onBuildPicture();
            }
        }
        dismiss();
    }
}
