/*
 * Shows a string array as a full-width list pinned to the bottom of the window and reports the
 * tapped row through a callback. The constructor keeps the items and sets up the window. onCreate
 * inflates the layout and binds the items to a plain text adapter, so the listener may be set at
 * any time before a row is tapped. A null array is swapped for an empty one, so the adapter is
 * never built over null and the list simply shows no rows.
 */
package com.syridex.zhaopin.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;

import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.databinding.DialogChoosePositionBinding;

/**
 * Bottom list of the given options (degrees, experience, company scale, industries ...). Tapping
 * one returns its index and text and closes the dialog.
 */
public class SingleChoiceDialog extends Dialog {

    /**
     * Null until onCreate inflates the layout.
     */
    private DialogChoosePositionBinding binding;
    private final String[] items;
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick(int position, String text);
    }

    public SingleChoiceDialog(Context context, int themeResId, String[] items) {
        super(context, themeResId);
        this.items = items == null ? new String[0] : items;
        // The window is shaped here in the constructor, so gravity, width and animation are in
        // place before the dialog is first shown.
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);
    }

    /**
     * The extra tag only marks the caller (the resume degree picker); the list is the same.
     */
    public SingleChoiceDialog(Context context, int themeResId, String[] items, String flag) {
        this(context, themeResId, items);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogChoosePositionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.lvPosition.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        binding.lvPosition.setOnItemClickListener((parent, view, position, id) -> {
            if (onClickListener != null) {
                // position indexes items directly, because the adapter was built from this same
                // array in the same order.
                onClickListener.onClick(position, items[position]);
            }
            // Closes after every tap, whether or not a listener is set.
            dismiss();
        });
    }
}
