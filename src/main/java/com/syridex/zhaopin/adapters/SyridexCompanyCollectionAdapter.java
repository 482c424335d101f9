package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.syridex.zhaopin.models.SyridexTalentInofModel;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The company's saved talents. In edit mode a tap ticks or unticks a row (a ticked row is tinted);
 * the ticked rows are handed out as position -> favourite id for deletion.
 */
public class SyridexCompanyCollectionAdapter extends SingleBaseAdapter<SyridexTalentInofModel.Results> {

    private boolean showCB;
    /** Ticked rows: position -> favourite id. */
    private final Map<Integer, Integer> selected = new HashMap<>();

    /**
     * showCB starts the list in edit mode; loadMode is the caller's paging mode.
     */
    public SyridexCompanyCollectionAdapter(Context context, List<SyridexTalentInofModel.Results> data, boolean showCB, int loadMode) {
        super(context, data, R.layout.item_company_home_fulltime_job);
        this.showCB = showCB;
    }

    /**
     * Turns edit mode on or off; leaving it clears the ticks.
     */
    public void setShowCB(boolean showCB) {
        this.showCB = showCB;
        if (!showCB) {
            selected.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Ticks or unticks a row.
     */
    public void setSelect(int position) {
        if (selected.containsKey(position)) {
            selected.remove(position);
        } else {
            selected.put(position, getItem(position).getFid());
        }
        notifyDataSetChanged();
    }

    /**
     * The ticked rows (position -> favourite id).
     */
    public Map<Integer, Integer> getSelected() {
        return selected;
    }

    @Override
    public void updateData(List<SyridexTalentInofModel.Results> data) {
        selected.clear();
        super.updateData(data);
    }

    @Override
    protected void bindData(ViewHolder holder, SyridexTalentInofModel.Results item) {
        SyridexTalentInofAdapter2.bindTalentRow(mContext, holder, item, null);
        // In edit mode a ticked row is tinted.
        View linItem = holder.getView(R.id.lin_item);
        boolean ticked = showCB && selected.containsKey(holder.getPosition());
        linItem.setBackgroundColor(ticked ? Color.parseColor("#FFF1EE") : Color.WHITE);
    }
}
