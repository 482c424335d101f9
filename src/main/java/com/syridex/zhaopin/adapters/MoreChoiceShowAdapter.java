/*
 * Shows the chosen filters as a horizontal chip row over a list the adapter shares with its
 * caller. The screen fills it through updateRes, which also scrolls back to the first chip. A tap
 * on a chip passes the chip's current index to OnItemClicklistener. The screen can then drop that
 * chip with removeItem, or empty the row with clear.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syridex.zhaopin.models.ScreenCondition;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemVideoTopicBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal row of the active search filters as chips ("本科 ×"); tapping a chip asks the screen to
 * remove that filter.
 */
public class MoreChoiceShowAdapter extends RecyclerView.Adapter<MoreChoiceShowAdapter.ViewHolder> {

    private final Context context;
    private final List<ScreenCondition> datas;
    private final RecyclerView recyclerView;
    private OnItemClicklistener onItemClicklistener;

    public interface OnItemClicklistener {
        void onItemClick(int position);
    }

    public MoreChoiceShowAdapter(Context context, List<ScreenCondition> datas, RecyclerView recyclerView) {
        this.context = context;
        // A null list becomes an empty one of the adapter's own. A given list is kept rather than
        // copied, so the adapter's changes also change the caller's list.
        this.datas = datas == null ? new ArrayList<>() : datas;
        this.recyclerView = recyclerView;
    }

    public void setOnItemClicklistener(OnItemClicklistener onItemClicklistener) {
        this.onItemClicklistener = onItemClicklistener;
    }

    public ScreenCondition getItem(int position) {
        return datas.get(position);
    }

    public void updateRes(List<ScreenCondition> list) {
        // When the caller passes back the very list held here, clearing it would also empty the
        // source before addAll. So the contents are then left alone and only redrawn.
        if (list != datas) {
            datas.clear();
            if (list != null) {
                datas.addAll(list);
            }
        }
        notifyDataSetChanged();
        // Scrolling to the start keeps the first chip visible after a refresh, even when the row
        // had been scrolled sideways.
        recyclerView.scrollToPosition(0);
    }

    public void removeItem(int position) {
        datas.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows that moved up: with 5 chips, removing position 2 leaves 4, and rows 2
        // and 3 (count 4 - 2 = 2) are redrawn.
        notifyItemRangeChanged(position, datas.size() - position);
    }

    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemVideoTopicBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.tvRemindTopic.setText(datas.get(position).getContent() + " ×");
        holder.binding.tvRemindTopic.setOnClickListener(v -> {
            if (onItemClicklistener != null) {
                // The position is read at tap time, not captured at bind, so it stays right after
                // earlier chips were removed.
                onItemClicklistener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemVideoTopicBinding binding;

        ViewHolder(ItemVideoTopicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
