package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the ListView adapters with one row layout: keeps the rows' data, recycles the rows
 * through ViewHolder and leaves binding one item to the subclass.
 */
public abstract class SingleBaseAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mData;
    protected int mLayoutId;

    /**
     * data may be null (an empty list is used); a given list is kept, not copied.
     */
    public SingleBaseAdapter(Context context, List<T> data, int layoutId) {
        this.mContext = context;
        this.mData = data == null ? new ArrayList<>() : data;
        this.mLayoutId = layoutId;
    }

    /**
     * Fills one row with its item.
     */
    protected abstract void bindData(ViewHolder holder, T item);

    /**
     * The live list of rows; changes to it show after notifyDataSetChanged.
     */
    public List<T> getmData() {
        return mData;
    }

    /**
     * Appends a page of rows.
     */
    public void addData(List<T> data) {
        if (data != null) {
            mData.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces all rows (null empties the list).
     */
    public void updateData(List<T> data) {
        if (data == mData) {
            notifyDataSetChanged();
            return;
        }
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, mLayoutId, position);
        bindData(holder, getItem(position));
        return holder.getConvertView();
    }
}
