/*
 * Flattens a list of filter groups into rows, each a pair of group index and option index, and
 * binds every row to a TextView built in code. Name rows span the whole grid, and option rows take
 * one of the columns, styled by whether the option is marked. A tap reads its row again at the
 * holder's current position and hands that group's options to SiftGroups.choose with the group's
 * multi flag and MAX_MULTI. It then redraws the whole list and either shows the limit toast or
 * tells the listener.
 */
package com.syridex.zhaopin.views;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.ScreenCondition;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows filter groups as a three-column grid of option chips, each group under its name (the name
 * row is left out when there is a single group). Taps follow SiftGroups.choose.
 */
class SiftChoiceAdapter extends RecyclerView.Adapter<SiftChoiceAdapter.Holder> {

    /**
     * Row kinds: a name row has option index -1, and getItemViewType, the span lookup and
     * onCreateViewHolder all branch on them.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_OPTION = 1;
    /**
     * Used both as the grid's span count and as the span a name row takes, so a name row always
     * fills one line.
     */
    static final int COLUMNS = 3;

    private final Context context;
    /**
     * The caller's Group objects are held, not copied, so the choice flags that taps set are seen
     * by whoever built the groups.
     */
    private final List<SiftGroups.Group> groups = new ArrayList<>();
    /** Flattened rows: for each row its group index and option index (-1 for a name row). */
    private final List<int[]> rows = new ArrayList<>();
    /**
     * May stay null; taps still mark options without it.
     */
    private OnChooseListener onChooseListener;

    /** Told after every accepted tap, with the group and option index. */
    interface OnChooseListener {
        void onChoose(int group, int option);
    }

    SiftChoiceAdapter(Context context) {
        this.context = context;
    }

    void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

    /**
     * Example: two groups with 2 and 3 options give 7 rows:
     * [0,-1],[0,0],[0,1],[1,-1],[1,0],[1,1],[1,2]. A single group of 3 options gives just its 3
     * option rows.
     */
    void setGroups(List<SiftGroups.Group> groups) {
        this.groups.clear();
        this.groups.addAll(groups);
        rows.clear();
        boolean headers = groups.size() > 1;
        for (int g = 0; g < groups.size(); g++) {
            if (headers) {
                rows.add(new int[]{g, -1});
            }
            for (int o = 0; o < groups.get(g).options.size(); o++) {
                rows.add(new int[]{g, o});
            }
        }
        // The row list is rebuilt from scratch, so every position may have changed.
        notifyDataSetChanged();
    }

    /** Layout manager that gives a name row the whole width. */
    GridLayoutManager layoutManager() {
        GridLayoutManager manager = new GridLayoutManager(context, COLUMNS);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Without this lookup a name row would take one cell and share its line with
                // options.
                return getItemViewType(position) == TYPE_HEADER ? COLUMNS : 1;
            }
        });
        return manager;
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position)[1] < 0 ? TYPE_HEADER : TYPE_OPTION;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        int padding = SyridexDensityUtil.dip2px(context, 8);
        // Name rows keep this 8dp padding on all sides; option rows replace it just below.
        textView.setPadding(padding, padding, padding, padding);
        if (viewType == TYPE_OPTION) {
            textView.setGravity(Gravity.CENTER);
            // Narrow side padding and 13sp so a range such as 12000-20000 stays on one line in a third of the width.
            textView.setPadding(padding / 4, padding, padding / 4, padding);
            textView.setTextSize(13);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(padding / 2, padding / 2, padding / 2, padding / 2);
            textView.setLayoutParams(lp);
        } else {
            textView.setTextColor(Color.parseColor("#222222"));
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new Holder(textView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        int[] row = rows.get(position);
        SiftGroups.Group group = groups.get(row[0]);
        if (row[1] < 0) {
            holder.text.setText(group.multi ? group.name + "（可多选）" : group.name);
            // Name rows get no click listener.
            return;
        }
        ScreenCondition option = group.options.get(row[1]);
        holder.text.setText(option.getContent());
        if (option.isChoice()) {
            holder.text.setBackgroundResource(R.drawable.biaoqian_tv_shape4);
            holder.text.setTextColor(Color.parseColor("#Fb6749"));
        } else {
            holder.text.setBackgroundResource(R.drawable.bg_collection);
            holder.text.setTextColor(Color.parseColor("#333333"));
        }
        // A listener is set on every bind because holders are recycled. The row is looked up again
        // at tap time, so it follows the holder's current position rather than the one it was
        // bound at.
        holder.text.setOnClickListener(v -> {
            int[] tapped = rows.get(holder.getAdapterPosition());
            SiftGroups.Group tappedGroup = groups.get(tapped[0]);
            boolean accepted = SiftGroups.choose(tappedGroup.options, tapped[1], tappedGroup.multi, SiftGroups.MAX_MULTI);
            // choose may also unmark other options or mark "不限" again, so the whole list is
            // redrawn, not only the tapped cell.
            notifyDataSetChanged();
            // choose returns false only when a new option in a multi-choice group would go past
            // MAX_MULTI.
            if (!accepted) {
                ToastUtil.showCenter(context, "最多选择" + SiftGroups.MAX_MULTI + "项");
            } else if (onChooseListener != null) {
                // The listener gets the group and option indices, not the adapter position, which
                // also counts name rows.
                onChooseListener.onChoose(tapped[0], tapped[1]);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Includes name rows when there is more than one group.
        return rows.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
