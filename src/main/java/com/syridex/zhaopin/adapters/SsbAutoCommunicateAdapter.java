/*
 * Lists the company's jobs, each row with the job name and a button that shows whether
 * auto-communicate is on. The screen supplies the jobs through updateRes. The adapter never
 * changes a job's status itself: after onItemUpdataClick the caller must update the bean and call
 * updateRes to show the new label. The row and the button report separate taps, each with the
 * row's index at tap time.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syridex.zhaopin.models.AutoCommunicateModel;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemChatJobBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The company's jobs (by name) with their auto-communicate switch. Tapping a row previews the job
 * (onItemClick); the button on the right turns auto-communicate on or off (onItemUpdataClick).
 */
public class SsbAutoCommunicateAdapter extends RecyclerView.Adapter<SsbAutoCommunicateAdapter.ViewHolder> {

    private final Context context;
    private final List<AutoCommunicateModel.JobListBean> datas;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemUpdataClick(int position);
    }

    public SsbAutoCommunicateAdapter(Context context, List<AutoCommunicateModel.JobListBean> datas) {
        this.context = context;
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns null instead of throwing for an index outside the list, such as -1 from a tap on a
     * row being removed.
     */
    public AutoCommunicateModel.JobListBean getItem(int position) {
        return position >= 0 && position < datas.size() ? datas.get(position) : null;
    }

    public void updateRes(List<AutoCommunicateModel.JobListBean> list) {
        // A null list keeps the current jobs. The list already held is not cleared, because
        // clearing it first would leave nothing to add back.
        if (list != null && list != datas) {
            datas.clear();
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemChatJobBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AutoCommunicateModel.JobListBean job = datas.get(position);
        holder.binding.tvJobName.setText(job.getJobName());
        // The full-time and part-time parts of the row layout are hidden on every bind, so only
        // the job name and the button show.
        holder.binding.llFulljob.setVisibility(View.GONE);
        holder.binding.tvParttime.setVisibility(View.GONE);
        // Only a status of exactly 1 counts as on; 0 and any other value show "未开启".
        holder.binding.tvSend.setText(job.getCommunicateStatus() == 1 ? "已开启" : "未开启");
        // The divider is hidden under the last row only. With 4 jobs, row 3 has no line and rows 0
        // to 2 do. Because this depends on the list size, the full redraw in updateRes keeps it
        // correct after the list changes.
        holder.binding.viewLine.setVisibility(position == datas.size() - 1 ? View.GONE : View.VISIBLE);
        holder.binding.rlJob.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
        holder.binding.tvSend.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemUpdataClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemChatJobBinding binding;

        ViewHolder(ItemChatJobBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
