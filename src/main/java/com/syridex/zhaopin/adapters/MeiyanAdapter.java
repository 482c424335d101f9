/*
 * A horizontal strip whose row views are built in code: a vertical item with 6dp padding, a 50dp
 * icon and a white label under it. Rows are bound from a list of drawable ids and a parallel array
 * of names; the icon list sets the item count, and the names may be shorter. One position is
 * marked as selected and drawn at full opacity, while the rest are drawn at half. A tap only
 * reports the row view and its position to the listener. The mark moves only through
 * setCurrentSelectedPos.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.utils.SyridexDensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal strip of beauty / filter / voice choices of the recorder and editor: an icon with its
 * name below; the chosen one is drawn at full strength, the others faded.
 */
public class MeiyanAdapter extends RecyclerView.Adapter<MeiyanAdapter.ViewHolder> {

    private final Context context;
    /**
     * The adapter owns this list object. updateData replaces its contents but never the list
     * itself.
     */
    private final List<Integer> icons = new ArrayList<>();
    private String[] names;
    /**
     * Starts at 0, so the first item looks selected until a caller sets another position.
     */
    private int currentSelectedPos;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * icons are drawable ids; names[i] is shown under icons[i] (may be shorter or null).
     */
    public MeiyanAdapter(Context context, List<Integer> icons, String[] names) {
        this.context = context;
        updateData(icons, names);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Rebinding every row redraws the alpha of both the old and the new selection.
     */
    public void setCurrentSelectedPos(int position) {
        this.currentSelectedPos = position;
        notifyDataSetChanged();
    }

    /**
     * Shows another set of choices; the marked position is kept.
     */
    public void updateData(List<Integer> icons, String[] names) {
        // A copy is taken so that later changes to the caller's list do not change the strip. A
        // null list gives an empty strip.
        List<Integer> copy = icons == null ? new ArrayList<>() : new ArrayList<>(icons);
        this.icons.clear();
        this.icons.addAll(copy);
        this.names = names;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        // dip2px turns dp into pixels for the screen's density, so the 6dp padding and the 50dp
        // icon keep their physical size.
        int padding = SyridexDensityUtil.dip2px(context, 6);
        item.setPadding(padding, padding, padding, padding);
        ImageView icon = new ImageView(context);
        int size = SyridexDensityUtil.dip2px(context, 50);
        item.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(context);
        name.setTextColor(Color.WHITE);
        name.setGravity(Gravity.CENTER);
        item.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(item, icon, name);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.icon.setImageResource(icons.get(position));
        // Rows past the end of names get an empty label. For example, 5 icons with 3 names leave
        // the last two labels blank.
        holder.name.setText(names != null && position < names.length ? names[position] : "");
        // If the selected position is outside the list, every row is drawn faded.
        holder.itemView.setAlpha(position == currentSelectedPos ? 1f : 0.5f);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at click time and can be -1 (RecyclerView.NO_POSITION)
                // while a layout is pending.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ViewHolder(View itemView, ImageView icon, TextView name) {
            super(itemView);
            this.icon = icon;
            this.name = name;
        }
    }
}
