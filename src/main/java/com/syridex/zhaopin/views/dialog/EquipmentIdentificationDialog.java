package com.syridex.zhaopin.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutDialogEquipmentIdentificationBinding;

/**
 * Explains why one-key login needs the phone-state (device identification) permission before the
 * system asks for it. Its button closes the dialog and lets the caller request the permission.
 */
public class EquipmentIdentificationDialog extends Dialog {

    private OnClickRequestListener onClickRequestListener;

    public interface OnClickRequestListener {
        void onRequestPermission();
    }

    public EquipmentIdentificationDialog(Context context, int themeResId) {
        super(context, themeResId);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    public void setOnClickRequestListener(OnClickRequestListener onClickRequestListener) {
        this.onClickRequestListener = onClickRequestListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutDialogEquipmentIdentificationBinding binding = LayoutDialogEquipmentIdentificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnRequest.setOnClickListener(v -> {
            dismiss();
            if (onClickRequestListener != null) {
                onClickRequestListener.onRequestPermission();
            }
        });
    }
}
