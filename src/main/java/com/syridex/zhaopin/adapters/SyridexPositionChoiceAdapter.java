/*
 * Binds position categories into RecyclerView rows and keeps the marked category as an index held
 * by the adapter itself. A tap first marks the row and repaints the list, then gives the same
 * index to the optional listener. The listener can pass that index to getItem to reach the
 * category and its positions.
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
 * First column of the part-time position picker: the position categories; the marked one is red.
 */
public class SyridexPositionChoiceAdapter extends RecyclerView.Adapter<SyridexPositionChoiceAdapter.ViewHolder> {

    private final Context context;
    private final List<PartJobModel.ResultsBean> datas;
    /**
     * -1 matches no row, so the list starts with nothing red until a tap or a call to setSelected.
     */
    private int selected = -1;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClickPosition(int pos);
    }

    public SyridexPositionChoiceAdapter(Context context, List<PartJobModel.ResultsBean> datas) {
        this.context = context;
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelected(int selected) {
        this.selected = selected;
        // The whole list is redrawn, so the previously marked row loses its red while the new one
        // gains it.
        notifyDataSetChanged();
    }

    public PartJobModel.ResultsBean getItem(int position) {
        return datas.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCityChoiceBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.tvCityName.setText(datas.get(position).getName());
        holder.binding.tvCityName.setTextColor(Color.parseColor(position == selected ? "#FB6749" : "#333333"));
        holder.binding.relItem.setOnClickListener(v -> {
            // The position is read at tap time. setSelected runs before the listener, so the red
            // mark is in place before the listener reacts.
            int pos = holder.getAdapterPosition();
            setSelected(pos);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickPosition(pos);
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
