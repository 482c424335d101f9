package com.syridex.zhaopin.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.syridex.zhaopin.views.WheelView;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutDialogSalarySelectionBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog for an expected monthly salary range on two wheels. The left wheel holds "面议" and
 * the minimums; the right wheel always lists only amounts above the chosen minimum. The values are
 * returned as plain numbers ("3000", "5000"), or "面议" with an empty maximum.
 */
public class SalarySelectionDialog extends Dialog implements View.OnClickListener {

    /** Step between two salary amounts, in yuan. */
    static final int STEP = 1000;
    /** Highest minimum offered on the left wheel. */
    static final int MAX_MIN = 30000;
    /** Highest maximum offered on the right wheel. */
    static final int MAX_MAX = 50000;
    static final String NEGOTIABLE = "面议";

    private LayoutDialogSalarySelectionBinding binding;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(String min, String max);
    }

    public SalarySelectionDialog(Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutDialogSalarySelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.wheelSalaryMin.setOffset(2);
        binding.wheelSalaryMax.setOffset(2);
        binding.tvCancel.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
        binding.wheelSalaryMin.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                binding.wheelSalaryMax.setItems(maxItems(item));
            }
        });
        binding.wheelSalaryMin.setItems(minItems());
        binding.wheelSalaryMax.setItems(maxItems(NEGOTIABLE));
    }

    /**
     * "面议" followed by 1000 to 30000 in steps of 1000.
     */
    static List<String> minItems() {
        List<String> items = new ArrayList<>();
        items.add(NEGOTIABLE);
        for (int value = STEP; value <= MAX_MIN; value += STEP) {
            items.add(String.valueOf(value));
        }
        return items;
    }

    /**
     * Amounts above the chosen minimum, up to 50000; empty for "面议".
     */
    static List<String> maxItems(String min) {
        List<String> items = new ArrayList<>();
        if (TextUtils.isEmpty(min) || TextUtils.equals(min, NEGOTIABLE)) {
            return items;
        }
        for (int value = Integer.parseInt(min) + STEP; value <= MAX_MAX; value += STEP) {
            items.add(String.valueOf(value));
        }
        return items;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvSure && onItemClickListener != null) {
            String min = binding.wheelSalaryMin.getSeletedItem();
            if (TextUtils.isEmpty(min) || TextUtils.equals(min, NEGOTIABLE)) {
                onItemClickListener.onItemClick(NEGOTIABLE, "");
            } else {
                onItemClickListener.onItemClick(min, binding.wheelSalaryMax.getSeletedItem());
            }
        }
        dismiss();
    }
}
