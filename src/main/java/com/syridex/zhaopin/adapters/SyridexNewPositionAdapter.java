/*
 * Lists recent searches in the caller's row layout, one name per row. A tap on a row's delete icon
 * goes to an optional listener with that row's position; the adapter itself removes nothing.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.syridex.zhaopin.models.SyridexHotPositionModel;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.util.List;

/**
 * Recent searches of the search screen: the searched text or position per row, with a delete
 * button that asks the screen to drop that entry.
 */
public class SyridexNewPositionAdapter extends SingleBaseAdapter<SyridexHotPositionModel.ResultsBean> {

    private OnClickListener onClickListener;

    public interface OnClickListener {
        void deleteHistorySearch(int position);
    }

    public SyridexNewPositionAdapter(Context context, List<SyridexHotPositionModel.ResultsBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void bindData(ViewHolder holder, SyridexHotPositionModel.ResultsBean item) {
        TextView wantItem = holder.getView(R.id.want_item);
        View imgDelete = holder.getView(R.id.img_delete_item);
        // The position is read at bind and captured by the click lambda, so deleteHistorySearch
        // receives the position the row had when it was last bound.
        int position = holder.getPosition();
        wantItem.setText(item.getName());
        imgDelete.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.deleteHistorySearch(position);
            }
        });
    }
}
