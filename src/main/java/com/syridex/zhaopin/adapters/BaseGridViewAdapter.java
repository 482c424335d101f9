package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.constants.SyridexConstants;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemHeadBinding;

/**
 * Grid of the preset avatars a user may pick instead of a photo: the four female ones first, then
 * the four male ones (the pickers map a cell to its image address in the same order).
 */
public class BaseGridViewAdapter extends BaseAdapter {

    /** Preset avatars per gender. */
    static final int PER_GENDER = 4;

    private final Context context;

    public BaseGridViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return PER_GENDER * 2;
    }

    /**
     * Address of the avatar in a cell: women1..4, then men1..4.
     */
    @Override
    public String getItem(int position) {
        return position < PER_GENDER
                ? SyridexConstants.DEFAULT_HEAD_WOMEN + (position + 1) + ".png"
                : SyridexConstants.DEFAULT_HEAD_MEN + (position - PER_GENDER + 1) + ".png";
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHeadBinding binding;
        if (convertView == null) {
            binding = ItemHeadBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemHeadBinding) convertView.getTag();
        }
        Glide.with(context)
                .load(getItem(position))
                .apply(new RequestOptions().placeholder(R.drawable.img_no_head).transform(new CircleCrop()))
                .into(binding.ivDefaultHead);
        return convertView;
    }
}
