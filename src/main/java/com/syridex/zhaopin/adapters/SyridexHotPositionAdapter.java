/*
 * Fills each row of the layout the caller supplies with one hot position's name, using the shared
 * single-layout base adapter. The adapter adds no click handling of its own.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.widget.TextView;

import com.syridex.zhaopin.models.SyridexHotPositionModel;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.util.List;

/**
 * Hot positions of the search screen, one name per row.
 */
public class SyridexHotPositionAdapter extends SingleBaseAdapter<SyridexHotPositionModel.ResultsBean> {

    public SyridexHotPositionAdapter(Context context, List<SyridexHotPositionModel.ResultsBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, SyridexHotPositionModel.ResultsBean item) {
        TextView wantItem = holder.getView(R.id.want_item);
        wantItem.setText(item.getName());
    }
}
