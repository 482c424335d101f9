/*
 * Shows a reward share sheet whose title and reward text come from setShareData and whose two
 * share buttons go through the base class's share call. The texts are kept in fields, so
 * setShareData works before or after onCreate. Each click closes the sheet, and the listener hears
 * of a share only when that call returns true.
 */
package com.syridex.zhaopin.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutDialogShareGetBinding;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * "Share to get a reward" sheet: a title and a reward text above WeChat Moments and QQ zone.
 * Closing it without sharing is reported through onDissmissClick.
 */
public class ShareGetDialog extends BaseShareDialog implements View.OnClickListener {

    private LayoutDialogShareGetBinding binding;
    private OnClickShareListener onClickShareListener;
    /**
     * Kept until the views exist; showTexts copies both fields into the sheet.
     */
    private String title;
    private String content;

    public ShareGetDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnClickShareListener(OnClickShareListener onClickShareListener) {
        this.onClickShareListener = onClickShareListener;
    }

    public interface OnClickShareListener {
        void onWxCircleClick();

        void onQQSpaceClick();

        void onDissmissClick();
    }

    /**
     * Sets the sheet's title and reward text and the card to share.
     */
    public void setShareData(String title, String content, UMWeb web) {
        this.title = title;
        this.content = content;
        // The web card itself goes to the base class; only the two texts are kept here.
        setShareData(web);
        if (binding != null) {
            showTexts();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutDialogShareGetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showTexts();
        binding.linWeixinCircle.setOnClickListener(this);
        binding.linQqSpace.setOnClickListener(this);
        binding.btnCancle.setOnClickListener(this);
    }

    private void showTexts() {
        binding.tvShareTitle.setText(title);
        binding.tvShareContent.setText(content);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.linWeixinCircle) {
            // When share returns false, the Moments callback is skipped, but the sheet still
            // closes below.
            if (share(SHARE_MEDIA.WEIXIN_CIRCLE) && onClickShareListener != null) {
                onClickShareListener.onWxCircleClick();
            }
        } else if (v == binding.linQqSpace) {
            if (share(SHARE_MEDIA.QZONE) && onClickShareListener != null) {
                onClickShareListener.onQQSpaceClick();
            }
        } else if (v == binding.btnCancle) {
            if (onClickShareListener != null) {
                onClickShareListener.onDissmissClick();
            }
        }
        dismiss();
    }
}
