/*
 * Feeds followed people and companies into RecyclerView rows, each with a round head, name,
 * position, company name and a fixed "已关注" label. The list passed in is kept, and updateRes,
 * addRes and clear change it in place and then redraw the whole list. Taps go to one optional
 * listener with the row's current position, which getItem turns back into the entry.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.models.MyAttentionModel;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemGuanzhuUBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * People and companies the user follows. The first row of the "followed separately" part (isShow
 * 2) starts with a dividing line. A tap reports the row's position.
 */
public class SyridexMyAttentionAdapter extends RecyclerView.Adapter<SyridexMyAttentionAdapter.ViewHolder> {

    private final Context context;
    private final List<MyAttentionModel.DetailsBean> datas;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public SyridexMyAttentionAdapter(Context context, List<MyAttentionModel.DetailsBean> datas) {
        this.context = context;
        // A null list becomes an empty one so the mutating methods and getItemCount never see
        // null.
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MyAttentionModel.DetailsBean getItem(int position) {
        return datas.get(position);
    }

    public void updateRes(List<MyAttentionModel.DetailsBean> list) {
        // If the adapter's own list is passed back, the clear is skipped; clearing first would
        // leave it empty. A null list keeps the rows and still redraws.
        if (list != null && list != datas) {
            datas.clear();
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addRes(List<MyAttentionModel.DetailsBean> list) {
        if (list != null) {
            // Appends a page after the existing rows; a null page is ignored and causes no redraw.
            datas.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemGuanzhuUBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyAttentionModel.DetailsBean bean = datas.get(position);
        ItemGuanzhuUBinding b = holder.binding;
        Glide.with(context)
                .load(bean.getHead())
                .apply(new RequestOptions().placeholder(R.drawable.icon_default_head).transform(new CircleCrop()))
                .into(b.imgPositionHead);
        b.tvCompanyShortName.setText(bean.getName());
        b.tvUserPos.setText(bean.getPosition());
        b.tvCompanyInfo.setText(bean.getEnterpriseName());
        b.tvCompanyTalk.setText("已关注");
        // Only isShow decides the line: 2 shows it and any other value hides it. It is set on
        // every bind, so a recycled row never keeps the line by accident.
        b.tvLine.setVisibility(bean.getIsShow() == 2 ? View.VISIBLE : View.GONE);
        b.linItem.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at tap time, so a row moved by later changes reports where
                // it is now. It can be RecyclerView.NO_POSITION (-1) while the list is being
                // rebuilt.
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemGuanzhuUBinding binding;

        ViewHolder(ItemGuanzhuUBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
