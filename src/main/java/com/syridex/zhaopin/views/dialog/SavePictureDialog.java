package com.syridex.zhaopin.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutDialogSavePictureBinding;

/**
 * "Save picture" menu shown on a long press on a web image. Confirming hands the image address
 * (a URL or a base64 data URI) back to the caller, which writes the file.
 */
public class SavePictureDialog extends Dialog implements View.OnClickListener {

    private LayoutDialogSavePictureBinding binding;
    private final String imgUrl;
    private OnClickSetListener onClickSetListener;

    public SavePictureDialog(Context context, int themeResId, String imgUrl) {
        super(context, themeResId);
        this.imgUrl = imgUrl;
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

    public interface OnClickSetListener {
        void onSavePicture(String imgUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutDialogSavePictureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Building the window's frame sets it back to wrap_content, so the full width is set again.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        binding.savePicture.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.savePicture && onClickSetListener != null) {
            onClickSetListener.onSavePicture(imgUrl);
        }
        dismiss();
    }
}
