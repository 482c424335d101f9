/*
 * Binds the positions of one category into RecyclerView rows and colours a row red when that
 * entry's own isSelect flag is set, so the highlight lives in the data rather than in the adapter.
 * A tap only reports the row's adapter position through onItemClickPosition1. The adapter never
 * changes isSelect itself, so the colour changes only after the caller updates the data and calls
 * updateRes.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syridex.zhaopin.models.PartJobModel;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemCityChoiceBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Second column of the part-time position picker: the positions of the marked category; a chosen
 * position is red.
 */
public class SyridexPosition1ChoiceAdapter extends RecyclerView.Adapter<SyridexPosition1ChoiceAdapter.ViewHolder> {

    private final Context context;
    private final List<PartJobModel.ResultsBean.ChildrenBean> datas;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClickPosition1(int pos1);
    }

    public SyridexPosition1ChoiceAdapter(Context context, List<PartJobModel.ResultsBean.ChildrenBean> datas) {
        this.context = context;
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Shows the positions of another category.
     */
    public void updateRes(List<PartJobModel.ResultsBean.ChildrenBean> list) {
        // If the adapter's own list is passed back, the clear is skipped so the list isn't emptied
        // before it is re-added. Unlike the other updateRes methods here, a null list empties the
        // column.
        if (list != datas) {
            datas.clear();
            if (list != null) {
                datas.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    public PartJobModel.ResultsBean.ChildrenBean getItem(int position) {
        return datas.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCityChoiceBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PartJobModel.ResultsBean.ChildrenBean item = datas.get(position);
        holder.binding.tvCityName.setText(item.getName());
        // Both colours are set on every bind, so a recycled row doesn't keep the colour of the
        // entry it showed before.
        holder.binding.tvCityName.setTextColor(Color.parseColor(item.isSelect() ? "#FB6749" : "#333333"));
        holder.binding.relItem.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at tap time, so it stays right after the list changes.
                onItemClickListener.onItemClickPosition1(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCityChoiceBinding binding;

        ViewHolder(ItemCityChoiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
