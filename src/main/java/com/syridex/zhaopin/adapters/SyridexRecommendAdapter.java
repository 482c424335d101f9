/*
 * Binds video entries into tiles with a centre-cropped, round-cornered cover and a round author
 * head, both loaded through Glide with placeholders. The viewer's city, set through setmCityName,
 * is compared with each author's city to decide the "同城·" prefix, and setting it redraws every
 * tile. updateRes replaces the rows and redraws everything; addRes appends a page and notifies
 * only the inserted range, so the existing tiles aren't rebound. Taps go to one optional listener
 * with the tile's adapter position, and getData returns the adapter's own list.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.models.VideoListPLayModel;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemCompanyVideoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-column video grid of the skill, circle and success-people tabs: cover, author head and name
 * ("同城·" in front when the author is in the viewer's city). A tap reports the tile's position.
 */
public class SyridexRecommendAdapter extends RecyclerView.Adapter<SyridexRecommendAdapter.ViewHolder> {

    private final Context context;
    private final List<VideoListPLayModel.DetailsBean> datas;
    /**
     * Corner radius in dp, converted to pixels through SyridexDensityUtil.dip2px on each bind.
     */
    private final int radiusDp;
    private String mCityName;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * radiusDp rounds the cover corners.
     */
    public SyridexRecommendAdapter(Context context, List<VideoListPLayModel.DetailsBean> datas, int radiusDp) {
        this.context = context;
        this.datas = datas == null ? new ArrayList<>() : datas;
        this.radiusDp = radiusDp;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The viewer's city, used to mark authors from the same city.
     */
    public void setmCityName(String cityName) {
        this.mCityName = cityName;
        notifyDataSetChanged();
    }

    public List<VideoListPLayModel.DetailsBean> getData() {
        return datas;
    }

    public void updateRes(List<VideoListPLayModel.DetailsBean> list) {
        // A null list leaves the grid as it is, with no redraw. Passing the adapter's own list
        // skips the clear so it isn't emptied before it is copied.
        if (list == null) {
            return;
        }
        if (list != datas) {
            datas.clear();
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addRes(List<VideoListPLayModel.DetailsBean> list) {
        if (list == null) {
            return;
        }
        int start = datas.size();
        datas.addAll(list);
        // Example: 10 tiles plus a page of 6 gives notifyItemRangeInserted(10, 6), which covers
        // tiles 10 to 15.
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCompanyVideoBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VideoListPLayModel.DetailsBean bean = datas.get(position);
        Glide.with(context)
                .load(bean.getPhoto())
                .apply(new RequestOptions().placeholder(R.color.bitmap1)
                        .transforms(new CenterCrop(), new RoundedCorners(SyridexDensityUtil.dip2px(context, radiusDp))))
                .into(holder.binding.imgCoverVideoFirst);
        VideoListPLayModel.DetailsBean.UserBean user = bean.getUser();
        String name = user == null ? "" : user.getName();
        String city = user == null ? null : user.getCityStr();
        // The prefix needs a non-empty viewer city and an exact match. A missing user gives a null
        // city, which never matches, and an empty viewer city never adds the prefix, even when the
        // author's city is also empty.
        boolean sameCity = !TextUtils.isEmpty(mCityName) && TextUtils.equals(city, mCityName);
        holder.binding.tvName.setText(sameCity ? "同城·" + name : name);
        // The load runs even when there is no user, so the head request this recycled tile made
        // earlier is replaced rather than left to finish.
        Glide.with(context)
                .load(user == null ? null : user.getHead())
                .apply(new RequestOptions().placeholder(R.drawable.icon_default_head).transform(new CircleCrop()))
                .into(holder.binding.ivHead);
        holder.binding.linItem.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at tap time, so tiles shifted by addRes or updateRes report
                // where they are now.
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCompanyVideoBinding binding;

        ViewHolder(ItemCompanyVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
