package com.syridex.zhaopin.bases;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.Toast;

/**
 * Base of the app's ListView adapters. A subclass sets {@link #context} and gives the count and
 * the views.
 */
public abstract class SyridexBaseAdapter extends BaseAdapter {

    protected Context context;

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Shows a short toast. */
    public void toast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
