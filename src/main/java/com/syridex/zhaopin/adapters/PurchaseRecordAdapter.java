/*
 * Shows purchase records in a ListView, one row each with the item bought, the time, the price
 * with a ¥ sign and the payment method. The records are copied from the model once, when the
 * adapter is built. No method changes them later, so a new model needs a new adapter. Rows are
 * recycled by keeping each row's view binding in its view tag.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syridex.zhaopin.models.PurchaseRecordModel;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemAccountDetailsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Purchase records: what was bought, when, the amount paid and how it was paid.
 */
public class PurchaseRecordAdapter extends BaseAdapter {

    private final Context context;
    /**
     * A list owned by this adapter; a null model or null details leave it empty, so getCount
     * returns 0.
     */
    private final List<PurchaseRecordModel.DetailsBean> records = new ArrayList<>();

    public PurchaseRecordAdapter(Context context, PurchaseRecordModel model) {
        this.context = context;
        if (model != null && model.getDetails() != null) {
            records.addAll(model.getDetails());
        }
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public PurchaseRecordModel.DetailsBean getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemAccountDetailsBinding binding;
        // A new row is inflated only when there is nothing to recycle. Its binding is stored as
        // the tag so a reused row skips inflation and view lookups.
        if (convertView == null) {
            binding = ItemAccountDetailsBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemAccountDetailsBinding) convertView.getTag();
        }
        PurchaseRecordModel.DetailsBean record = getItem(position);
        binding.creditTitle.setText(record.getGoodsName());
        binding.creditTime.setText(record.getCreateTime());
        // The price is printed as the model gives it, with only the currency sign added in front.
        binding.creditScore.setText("¥" + record.getPrice());
        binding.operationSource.setText(record.getPayTypeStr());
        return convertView;
    }
}
