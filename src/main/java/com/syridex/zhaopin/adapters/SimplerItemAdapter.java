/*
 * Shows a list of strings as fixed-height text rows in a RecyclerView and reports taps to one
 * registered listener. Each row view stores its current string as its tag. The adapter itself is
 * the click listener for every row, so a tap passes the view and that tag string to the listener
 * set through setOnItemClickListener. Until a listener is set, taps are ignored.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

import java.util.List;

public class SimplerItemAdapter extends RecyclerView.Adapter<SimplerItemAdapter.SimpleItemViewHolder> implements View.OnClickListener {
    /**
     * Kept by reference, not copied; a null list counts as zero rows.
     */
    private List<String> items;
    Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

   protected static final class SimpleItemViewHolder extends RecyclerView.ViewHolder {
        protected TextView textView;

        public SimpleItemViewHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.edu_choise_data_item);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data);
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view,(String) view.getTag());
        }
    }

    public SimplerItemAdapter(Context context,List<String> strings) {
        this.items = strings;
        this.mContext=context;
    }

    @Override
    public SimpleItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.edu_choise_item_data, parent, false);
            // Registered once per created view; binding a recycled view relies on this listener
            // already being attached.
            view.setOnClickListener(this);
            return new SimpleItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SimpleItemViewHolder holder, int position) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Layout params are in pixels, so the row is 130 px tall regardless of screen density.
        layoutParams.height = 130;
        holder.itemView.setLayoutParams(layoutParams);
        holder.textView.setText(items.get(position));

        // The tag is re-set on every bind so that a recycled view reports its new string rather
        // than the previous one.
        holder.itemView.setTag(items.get(position));
    }

    private int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public int getItemCount() {
        return null != items ? items.size() : 0;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
