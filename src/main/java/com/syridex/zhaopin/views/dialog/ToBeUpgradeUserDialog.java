/*
 * Shows a centered, wrap-content dialog inflated through view binding; its close image dismisses
 * it. The two-argument constructor sizes and centers the window, and onCreate later inflates the
 * binding and wires the close click. binding is null until onCreate, so anything that touches
 * views must wait until then.
 */
package com.syridex.zhaopin.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutDialogUserToBeUpgradeBinding;

public class ToBeUpgradeUserDialog extends Dialog {

    private Context mContext;
    /**
     * Null until onCreate; bindViewListener dereferences it, so it must run after setContentView.
     */
    private LayoutDialogUserToBeUpgradeBinding binding;

    /**
     * Leaves the window at theme defaults and does not store mContext.
     */
    public ToBeUpgradeUserDialog(Context context) {
        super(context);
    }

    public ToBeUpgradeUserDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;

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

    protected ToBeUpgradeUserDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutDialogUserToBeUpgradeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViewDatas();
        bindViewListener();
    }

    private void bindViewListener() {
        binding.imgClose.setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * Does nothing; all content comes from the layout.
     */
    private void initViewDatas() {
    }
}
