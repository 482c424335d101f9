/*
 * Shows a centered tips dialog whose image is either a bundled gift drawable or a remote image
 * loaded by Glide, chosen by the isReceive flag passed to the four-argument constructor. onCreate
 * inflates the binding, sets the image, and then wires the close and action buttons. When
 * isReceive is set, the action button opens SyridexContactWeActivity before dismissing; otherwise
 * it only dismisses.
 */
package com.syridex.zhaopin.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexContactWeActivity;
import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutDialogUserUpgradeTipsBinding;

public class UpgradeTipsUserDialog extends Dialog {

    private Context mContext;
    private LayoutDialogUserUpgradeTipsBinding binding;
    /**
     * Image address that Glide loads when isReceive is false; unused otherwise.
     */
    private String upgradeUrl;
    /**
     * Chooses both the image source and whether the action button navigates.
     */
    private boolean isReceive;

    /**
     * Leaves the window at theme defaults and stores none of the fields.
     */
    public UpgradeTipsUserDialog(Context context) {
        super(context);
    }

    public UpgradeTipsUserDialog(Context context, int themeResId, String upgradeUrl, boolean isReceive) {
        super(context, themeResId);
        this.mContext = context;
        this.upgradeUrl = upgradeUrl;
        this.isReceive = isReceive;

        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        //这里设置触摸外部是否可以弹出消失
        setCanceledOnTouchOutside(true);
    }

    protected UpgradeTipsUserDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutDialogUserUpgradeTipsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViewDatas();
        bindViewListener();

    }

    private void initViewDatas() {
        if(isReceive){
            binding.imgUpgradeTips.setImageResource(R.drawable.img_v9_gift);
        }else {
            Glide.with(mContext).load(upgradeUrl).into(binding.imgUpgradeTips);
        }

    }

    private void bindViewListener() {
        binding.imgClose.setOnClickListener(view -> {
            dismiss();
        });

        binding.btnUpgradeTipsClick.setOnClickListener(view -> {

            // Without isReceive this button behaves like the close image.
            if(isReceive){
                SyridexJumpUtils.doJumpToActivity(mContext, SyridexContactWeActivity.class);
            }
            dismiss();
        });
    }
}
