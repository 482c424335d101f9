// Stand-in for the NetEase IM UI kit's RecyclerViewHolder: the per-item-type logic that fills a row
// of a BaseMultiItemFetchLoadAdapter (the app's message view holders build on it).
package com.netease.nim.uikit.common.ui.recyclerview.holder;

import android.support.v7.widget.RecyclerView;

/**
 * Fills the rows of one item type. The adapter creates one instance per row view, through a
 * public constructor that takes the adapter.
 *
 * @param <T> the adapter
 * @param <V> the row holder
 * @param <K> the item
 */
public abstract class RecyclerViewHolder<T extends RecyclerView.Adapter, V extends RecyclerView.ViewHolder, K> {

    private final T adapter;

    public RecyclerViewHolder(T adapter) {
        this.adapter = adapter;
    }

    public T getAdapter() {
        return adapter;
    }

    /** Layout the adapter inflates for this row. */
    public abstract int getResId();

    /** Shows the item in the row. */
    public abstract void convert(V holder, K data, int position, boolean isScrolling);
}
