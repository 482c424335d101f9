package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syridex.zhaopin.models.AssociatedVideoModel;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemVideoProgressThumbnailEffectBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the company's videos a promotion card can be used on. Tapping a cover plays the video
 * (onItemClick); tapping the tick chooses or drops it (onItemVideoClick), which the screen keeps
 * to one video.
 */
public class SsbUseVideoPromotionCardAdapter extends RecyclerView.Adapter<SsbUseVideoPromotionCardAdapter.ViewHolder> {

    private final Context context;
    private final List<AssociatedVideoModel.DetailsBean> datas;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemVideoClick(int position);
    }

    public SsbUseVideoPromotionCardAdapter(Context context, List<AssociatedVideoModel.DetailsBean> datas) {
        this.context = context;
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AssociatedVideoModel.DetailsBean getItem(int position) {
        return position >= 0 && position < datas.size() ? datas.get(position) : null;
    }

    public void updateRes(List<AssociatedVideoModel.DetailsBean> list) {
        if (list != null && list != datas) {
            datas.clear();
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addRes(List<AssociatedVideoModel.DetailsBean> list) {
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
        SsbAssociatedVideoManageAdapter.bindVideoTile(context, holder.binding, bean.getPhoto(), bean.isSelected());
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
