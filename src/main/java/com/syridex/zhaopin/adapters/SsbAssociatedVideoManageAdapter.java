/*
 * Shows the company's videos in a grid, one cover image and a tick per cell. Each cell's tick
 * shows the bean's selected flag. The adapter only reads that flag; whatever changes it must then
 * call updateRes or a notify method to redraw. Taps are split by view: the cover calls onItemClick
 * and the tick calls onItemVideoClick, each with the cell's index at tap time. The video list is
 * shared with the caller and grows through addRes when more pages are loaded.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.models.AssociatedVideoModel;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemVideoProgressThumbnailEffectBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the company's videos that can be linked to a job. Tapping a cover plays the video
 * (onItemClick); tapping the tick links or unlinks it (onItemVideoClick), which the screen keeps
 * within its limit. The promotion-card list (SsbUseVideoPromotionCardAdapter) is the same grid.
 */
public class SsbAssociatedVideoManageAdapter extends RecyclerView.Adapter<SsbAssociatedVideoManageAdapter.ViewHolder> {

    private final Context context;
    /**
     * A null list becomes an empty one owned here. Otherwise the caller's list is kept, so pages
     * added here also show up in it.
     */
    private final List<AssociatedVideoModel.DetailsBean> datas;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemVideoClick(int position);
    }

    public SsbAssociatedVideoManageAdapter(Context context, List<AssociatedVideoModel.DetailsBean> datas) {
        this.context = context;
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AssociatedVideoModel.DetailsBean getItem(int position) {
        // Out-of-range positions give null instead of throwing. For example, -1
        // (RecyclerView.NO_POSITION), which getAdapterPosition returns while a cell is being
        // removed, yields null. Callers must check for it.
        return position >= 0 && position < datas.size() ? datas.get(position) : null;
    }

    public void updateRes(List<AssociatedVideoModel.DetailsBean> list) {
        // A null list keeps the current videos. Passing the list already held skips the clear,
        // which would otherwise empty it before addAll. Either way the grid is redrawn.
        if (list != null && list != datas) {
            datas.clear();
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addRes(List<AssociatedVideoModel.DetailsBean> list) {
        // Appends a page; a null page is ignored and causes no redraw.
        if (list != null) {
            datas.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemVideoProgressThumbnailEffectBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AssociatedVideoModel.DetailsBean bean = datas.get(position);
        Glide.with(context)
                .load(bean.getPhoto())
                .apply(new RequestOptions().placeholder(R.color.bitmap1).transforms(new CenterCrop(), new RoundedCorners(8)))
                .into(holder.binding.ivVideoProgressThumbnail);
        // Set on every bind, so a recycled cell never keeps the tick of the video it showed
        // before.
        holder.binding.ivSelected.setImageResource(bean.isSelected() ? R.drawable.img_city_choice : R.drawable.img_city_unchoice);
        holder.binding.ivVideoProgressThumbnail.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
        holder.binding.ivSelected.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemVideoClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemVideoProgressThumbnailEffectBinding binding;

        ViewHolder(ItemVideoProgressThumbnailEffectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
