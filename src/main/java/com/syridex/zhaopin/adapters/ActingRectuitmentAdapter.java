/*
 * Lists companies by full name in a RecyclerView, one row each. A tap on a row's company area is
 * reported to a listener as that row's current adapter position, and callers map the position back
 * to a company with getItem.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syridex.zhaopin.models.ActingRecruitEnterpriseModel;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemActingRectuitmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Companies a recruiter may post jobs for on their behalf, one name per row; a tap reports the
 * row's position.
 */
public class ActingRectuitmentAdapter extends RecyclerView.Adapter<ActingRectuitmentAdapter.ViewHolder> {

    /**
     * The list is the caller's own, kept by reference. Changes the caller makes to it show up
     * after a notify call.
     */
    private final List<ActingRecruitEnterpriseModel.DetailsBean> datas;
    private final LayoutInflater layoutInflater;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ActingRectuitmentAdapter(Context context, List<ActingRecruitEnterpriseModel.DetailsBean> datas) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.datas = datas == null ? new ArrayList<>() : datas;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The row's company, or null for a position outside the list.
     */
    public ActingRecruitEnterpriseModel.DetailsBean getItem(int position) {
        // Out-of-range positions give null instead of throwing. For example, -1
        // (RecyclerView.NO_POSITION) gives null.
        return position >= 0 && position < datas.size() ? datas.get(position) : null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemActingRectuitmentBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.tvFullname.setText(datas.get(position).getFullName());
        // The listener is read at click time, so one set after the rows were bound still receives
        // taps.
        holder.binding.relCompany.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // getAdapterPosition gives the row's index at the moment of the click rather than
                // the position it was bound with. It can be -1 while a layout is pending, and
                // getItem turns that into null.
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemActingRectuitmentBinding binding;

        ViewHolder(ItemActingRectuitmentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
