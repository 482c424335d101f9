// Stand-in for the NetEase IM UI kit's BaseViewHolder: the RecyclerView holder of one inflated row.
package com.netease.nim.uikit.common.ui.recyclerview.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holds one row view of a kit adapter.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    /** The row's root view. */
    public View getConvertView() {
        return itemView;
    }

    /** A view of the row by id. */
    public <V extends View> V getView(int viewId) {
        return itemView.findViewById(viewId);
    }
}
