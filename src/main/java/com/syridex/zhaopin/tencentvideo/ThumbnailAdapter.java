/*
 * Holds its own copy of a bitmap list and shows one item per bitmap, all sized alike. setItemSize
 * and setThumbnails each trigger a full rebind. Each bind applies the current size and hides the
 * selection marker.
 */
package com.syridex.zhaopin.tencentvideo;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemVideoProgressThumbnailFrontBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Thumbnail list: a row of equal-width video thumbnails, used by VideoProgressView and TCVideoEditView.
 */
class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ViewHolder> {

    /**
     * A copy of the caller's list, so later changes to that list do not reach the adapter without
     * a notify.
     */
    private final List<Bitmap> mThumbnails = new ArrayList<>();
    private int mItemWidth;
    /**
     * Until setItemSize is called, items fill the parent's height and have width 0.
     */
    private int mItemHeight = ViewGroup.LayoutParams.MATCH_PARENT;

    /** Each thumbnail's width in px. */
    void setItemSize(int width, int height) {
        mItemWidth = width;
        mItemHeight = height;
        notifyDataSetChanged();
    }

    void setThumbnails(List<Bitmap> thumbnails) {
        mThumbnails.clear();
        // A null list leaves the adapter empty.
        if (thumbnails != null) {
            mThumbnails.addAll(thumbnails);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemVideoProgressThumbnailFrontBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.binding.getRoot().getLayoutParams();
        // The size is set on every bind because recycled views may carry another size.
        params.width = mItemWidth;
        params.height = mItemHeight;
        holder.binding.getRoot().setLayoutParams(params);
        // The selection marker is always hidden here.
        holder.binding.ivSelected.setVisibility(View.GONE);
        holder.binding.ivVideoProgressThumbnail.setImageBitmap(mThumbnails.get(position));
    }

    @Override
    public int getItemCount() {
        return mThumbnails.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemVideoProgressThumbnailFrontBinding binding;

        ViewHolder(ItemVideoProgressThumbnailFrontBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
