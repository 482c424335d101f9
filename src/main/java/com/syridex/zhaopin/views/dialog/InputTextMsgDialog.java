/*
 * Runs a bottom comment bar whose text box reports every edit and sends trimmed text on demand.
 * The hint and length limit may be set before or after the views exist: the setters store them in
 * fields and apply them at once only when the binding is present, and onCreate applies the stored
 * values. Showing the bar focuses the box and asks for the keyboard. Dismissing it, by send or any
 * other way, hides the keyboard and notifies the listener.
 */
package com.syridex.zhaopin.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.DialogCommentKeyboard2Binding;

/**
 * Comment input bar shown above the keyboard. Typed text is reported as it changes; the send button
 * hands the text to the listener, clears the box and closes the bar.
 */
public class InputTextMsgDialog extends Dialog {

    /**
     * Null until onCreate runs on the first show; every use of it either checks for null first or
     * runs after that point.
     */
    private DialogCommentKeyboard2Binding binding;
    private OnTextSendListener mOnTextSendListener;
    private String hint;
    private int maxNumber;

    public interface OnTextSendListener {
        void onTextSend(String msg);

        void onTextChange(String msg);

        void dismiss();
    }

    public InputTextMsgDialog(Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            // A plain white window, so the bar spans the width (the dialog theme's background has insets).
            window.setBackgroundDrawableResource(android.R.color.white);
            // Asks for the keyboard to open as the window appears, and resizes the window so the
            // bar sits above the keyboard instead of being covered.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        setCanceledOnTouchOutside(true);
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.mOnTextSendListener = onTextSendListener;
    }

    public void setHint(String hint) {
        this.hint = hint;
        if (binding != null) {
            binding.editComment.setHint(hint);
        }
    }

    /**
     * Longest comment, in characters; 0 means no limit.
     */
    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
        if (binding != null) {
            applyMaxNumber();
        }
    }

    private void applyMaxNumber() {
        // A positive limit installs one length filter, so with 140, typed or pasted text beyond
        // 140 characters is cut off. A value of 0 or below sets an empty filter array, which
        // removes any earlier limit.
        binding.editComment.setFilters(maxNumber > 0
                ? new InputFilter[]{new InputFilter.LengthFilter(maxNumber)} : new InputFilter[0]);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCommentKeyboard2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.editComment.setHint(hint);
        applyMaxNumber();
        binding.editComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every edit, including the clearing done in send, so after a send the
                // listener also receives an empty string.
                if (mOnTextSendListener != null) {
                    mOnTextSendListener.onTextChange(s.toString());
                }
            }
        });
        binding.tvSendComment.setOnClickListener(v -> send());
        // A later setOnDismissListener call on this dialog would replace this listener, and the
        // keyboard would then stay open on dismiss.
        setOnDismissListener(dialog -> {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(binding.editComment.getWindowToken(), 0);
            }
            if (mOnTextSendListener != null) {
                mOnTextSendListener.dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // super.show runs onCreate on the first call, so the binding exists by this line.
        binding.editComment.requestFocus();
    }

    private void send() {
        // Whitespace-only input, such as three spaces, trims to an empty string, shows the prompt
        // and keeps the bar open.
        String msg = binding.editComment.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.showCenter(getContext(), "请输入文字");
            return;
        }
        if (mOnTextSendListener != null) {
            mOnTextSendListener.onTextSend(msg);
        }
        binding.editComment.setText("");
        dismiss();
    }
}
