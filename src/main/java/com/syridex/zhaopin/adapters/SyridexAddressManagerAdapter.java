/*
 * Lists the company's work addresses through the shared row-binding base, reusing the address
 * adapter's join of the address parts for the text. A tap on a row's edit area goes to one
 * optional listener with that row's position; a tap before a listener is set does nothing.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.syridex.zhaopin.models.AddressModel;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.util.List;

/**
 * The company's work addresses with how many jobs each is linked to, and an edit button per row.
 */
public class SyridexAddressManagerAdapter extends SingleBaseAdapter<AddressModel.ResultsBean> {

    private SetOnItemClick setOnItemClick;

    public interface SetOnItemClick {
        /**
         * The edit button of a row was tapped.
         */
        void modifyAddress(int position);
    }

    public SyridexAddressManagerAdapter(Context context, List<AddressModel.ResultsBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    public void setOnItemClickListener(SetOnItemClick setOnItemClick) {
        this.setOnItemClick = setOnItemClick;
    }

    @Override
    protected void bindData(ViewHolder holder, AddressModel.ResultsBean item) {
        TextView tvAddress = holder.getView(R.id.tv_address);
        TextView tvRelateNum = holder.getView(R.id.tv_relate_num);
        View relAlter = holder.getView(R.id.rel_alter);
        View tvLine = holder.getView(R.id.tv_line);
        // The position is read once here and captured by the click lambda below, so modifyAddress
        // receives the position the row had when it was bound.
        int position = holder.getPosition();

        tvAddress.setText(SyridexAddressAdapter.fullAddress(item.getAddressLibrary()));
        // Example: qty 3 shows "已关联3个职位"; qty 0, or any negative count, shows "未关联职位".
        tvRelateNum.setText(item.getQty() > 0 ? "已关联" + item.getQty() + "个职位" : "未关联职位");
        // Only the last row loses its divider, e.g. with 4 addresses only row 3 has none.
        tvLine.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        relAlter.setOnClickListener(v -> {
            if (setOnItemClick != null) {
                setOnItemClick.modifyAddress(position);
            }
        });
    }
}
