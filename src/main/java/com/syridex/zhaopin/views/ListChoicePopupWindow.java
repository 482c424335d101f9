/*
 * Sort drop-down that keeps one single-choice group of three orders, using each order's index as
 * its value and pre-marking order 0. A tap marks only the tapped order, closes the popup and
 * reports the chosen conditions together with the index. setShowView can stretch the popup down to
 * the bottom of the screen under its anchor.
 */
package com.syridex.zhaopin.views;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.syridex.zhaopin.models.ScreenCondition;
import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutPpwListChoiceBinding;

import java.util.Collections;
import java.util.List;

/**
 * Sort drop-down of the search screen: most recently active (0), newest (1), nearest (2). A tap
 * returns the order at once.
 */
public class ListChoicePopupWindow extends PopupWindow {

    static final String[] ORDERS = {"最近活跃", "最新发布", "离我最近"};

    private final Activity activity;
    private final SiftGroups.Group group = new SiftGroups.Group("排序", false);
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(List<ScreenCondition> datas, int sortBy);
    }

    public ListChoicePopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        LayoutPpwListChoiceBinding binding = LayoutPpwListChoiceBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        for (int i = 0; i < ORDERS.length; i++) {
            // The value is the index as a string, so it matches the sortBy passed to the listener.
            group.options.add(SiftGroups.condition(group.name, ORDERS[i], String.valueOf(i), 4));
        }
        // Order 0 is marked first, so before any tap the most recently active order is the current
        // one.
        group.options.get(0).setChoice(true);
        SiftChoiceAdapter adapter = new SiftChoiceAdapter(activity);
        adapter.setGroups(Collections.singletonList(group));
        adapter.setOnChooseListener((g, option) -> {
            // Tapping the current order again keeps it.
            for (int i = 0; i < group.options.size(); i++) {
                // Marks exactly one option, so the chosen list always has one entry.
                group.options.get(i).setChoice(i == option);
            }
            dismiss();
            if (onItemClickListener != null) {
                // Dismissed before the listener runs, so the listener may open another popup.
                onItemClickListener.onItemClick(SiftGroups.chosen(group.options), option);
            }
        });
        binding.recyclerChoice.setLayoutManager(adapter.layoutManager());
        binding.recyclerChoice.setAdapter(adapter);
        binding.btnCancel.setOnClickListener(v -> dismiss());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The popup fills the screen below the tab row it drops from.
     */
    public void setShowView(View anchor, View tabs) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        // Space from the anchor's bottom edge to the screen bottom: with a screen 1920px high, an
        // anchor top at 300 and an anchor height of 120, the height is 1500.
        int height = screenHeight - location[1] - anchor.getHeight();
        // With no room left, the popup keeps its WRAP_CONTENT height.
        if (height > 0) {
            setHeight(height);
        }
    }
}
