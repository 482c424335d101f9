package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Row holder of the list adapters built on SingleBaseAdapter: inflates a row once, keeps it as the
 * row's tag and caches its child views by id.
 */
public class ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;
    private int position;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    /**
     * The holder of a recycled row, or a new one with a freshly inflated row.
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        ViewHolder holder;
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            holder = new ViewHolder(context, parent, layoutId);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.position = position;
        return holder;
    }

    /**
     * The child view with this id (looked up once per row); null when the row has no such view.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }

    public int getPosition() {
        return position;
    }
}
