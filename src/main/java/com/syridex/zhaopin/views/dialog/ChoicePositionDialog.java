/*
 * Shows a bottom sheet that lists job names and lets the user mark exactly one row. setData copies
 * the jobs into the dialog's own list and marks row 0. The adapter reads that list and the
 * selected field directly, and a row tap moves the mark. The confirm button reports the marked
 * index only when it falls inside the list, then closes the dialog either way.
 */
package com.syridex.zhaopin.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.syridex.zhaopin.models.CompanyPositionResults;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemCityAreaChoiceBinding;
import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutDialogSharePosterChoicePositionBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Poster screen: lists the company's jobs by name with one of them marked. Confirming returns the
 * marked row's index.
 */
public class ChoicePositionDialog extends Dialog {

    private LayoutDialogSharePosterChoicePositionBinding binding;
    private final List<CompanyPositionResults> data = new ArrayList<>();
    private final PositionAdapter adapter = new PositionAdapter();
    /**
     * Index into data; setData resets it to 0, so it points past the end while the list is empty.
     */
    private int selected;
    private OnClickChoiceListener onClickChoiceListener;

    public interface OnClickChoiceListener {
        void onClickItemPosition(int position);
    }

    /**
     * Docks the window to the bottom at full width with content height, like the other sheets.
     */
    public ChoicePositionDialog(Context context, int themeResId) {
        super(context, themeResId);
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

    public void setOnClickShareListener(OnClickChoiceListener onClickChoiceListener) {
        this.onClickChoiceListener = onClickChoiceListener;
    }

    /**
     * Replaces the listed jobs; the first one is marked.
     */
    public void setData(List<CompanyPositionResults> positions) {
        // A null positions argument leaves the list empty rather than failing.
        data.clear();
        if (positions != null) {
            data.addAll(positions);
        }
        selected = 0;
        // The adapter is built with the dialog, so setData can run before onCreate attaches it to
        // the list.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutDialogSharePosterChoicePositionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerList.setAdapter(adapter);
        binding.btnSure.setOnClickListener(v -> {
            // Example: with no jobs, selected is 0 and data.size() is 0, so the callback is
            // skipped but dismiss still runs.
            if (onClickChoiceListener != null && selected < data.size()) {
                onClickChoiceListener.onClickItemPosition(selected);
            }
            dismiss();
        });
    }

    private class PositionAdapter extends RecyclerView.Adapter<PositionAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(ItemCityAreaChoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            holder.item.tvCityName.setText(data.get(position).getJobName());
            holder.item.imgChoice.setImageResource(position == selected ? R.drawable.img_city_choice : R.drawable.img_city_unchoice);
            holder.item.relItem.setOnClickListener(v -> {
                // The position is read at tap time, because the bound position can be stale once
                // setData has replaced the rows.
                selected = holder.getAdapterPosition();
                // A full refresh redraws both the previously marked row and the new one, so their
                // icons swap.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemCityAreaChoiceBinding item;

            Holder(ItemCityAreaChoiceBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
