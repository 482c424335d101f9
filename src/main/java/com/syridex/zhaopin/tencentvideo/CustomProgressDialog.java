package com.syridex.zhaopin.tencentvideo;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Loading dialog: createLoadingDialog makes it; later calls act on it (before that, do nothing).
 */
public class CustomProgressDialog {

    private Dialog mDialog;

    /**
     * Builds the loading dialog; msg is shown under the spinner when not empty.
     */
    public void createLoadingDialog(Context context, String msg) {
        mDialog = new Dialog(context, R.style.dialog4);
        mDialog.setContentView(R.layout.dialog_custom_progress);
        TextView tvMsg = mDialog.findViewById(R.id.tv_loading_msg);
        if (TextUtils.isEmpty(msg)) {
            tvMsg.setVisibility(View.GONE);
        } else {
            tvMsg.setText(msg);
        }
    }

    public void setCancelable(boolean cancelable) {
        if (mDialog != null) {
            mDialog.setCancelable(cancelable);
        }
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        if (mDialog != null) {
            mDialog.setCanceledOnTouchOutside(cancel);
        }
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
