/*
 * Builds a full-screen filter panel whose groups are chosen by type and shown by a
 * SiftChoiceAdapter. The same groups list is passed to SiftGroups for reset, mark and result, and
 * the adapter is told to rebind after each change. Confirming dismisses the panel and hands
 * SiftGroups.result of the groups to the listener, if one is set.
 */
package com.syridex.zhaopin.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.syridex.zhaopin.models.SiftMoreChoiceModel;
import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutPpwHomePageMoreChoiceBinding;

import java.util.List;

/**
 * Full-screen "筛选" panel of the home lists. type 1: full-time jobs (job seeker); 2: full-time
 * talents (company); 3: part-time jobs (job seeker); 4: part-time talents (company). Confirming
 * returns every group with its marked options.
 */
public class MoreChoiceHomePagePopupWindow extends PopupWindow {

    /**
     * The binding gives typed access to the inflated layout's views: the list, close, reset and
     * confirm.
     */
    private final LayoutPpwHomePageMoreChoiceBinding binding;
    private final SiftChoiceAdapter adapter;
    private final List<SiftGroups.Group> groups;
    /**
     * This stays null until setOnItemClickListener is called; until then a confirm only closes the
     * panel.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onSiftItemClick(List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> list);
    }

    public MoreChoiceHomePagePopupWindow(Context context, int type) {
        super(context);
        binding = LayoutPpwHomePageMoreChoiceBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key events such as Back. The outside-touch flag lets a
        // touch beyond it close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        // The groups are built once per popup, and the type cannot change afterwards.
        groups = SiftGroups.homeGroups(type);
        // Groups are reset before the adapter first sees them, so the panel opens in its reset
        // state.
        SiftGroups.reset(groups);
        adapter = new SiftChoiceAdapter(context);
        adapter.setGroups(groups);
        binding.recyclerChoice.setLayoutManager(adapter.layoutManager());
        binding.recyclerChoice.setAdapter(adapter);

        binding.imgClose.setOnClickListener(v -> dismiss());
        binding.btnReset.setOnClickListener(v -> {
            SiftGroups.reset(groups);
            // The adapter is told to rebind so the cleared choices show at once.
            adapter.notifyDataSetChanged();
        });
        binding.btnSure.setOnClickListener(v -> {
            // Dismissing first means the listener runs after the panel has closed. Without a
            // listener the result is never computed.
            dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onSiftItemClick(SiftGroups.result(groups));
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Marks the options chosen before (null leaves every group on "不限").
     */
    public void updataDatas(List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> list) {
        // The adapter is rebound after marking, so a popup that is already showing updates in
        // place.
        SiftGroups.mark(groups, list);
        adapter.notifyDataSetChanged();
    }
}
