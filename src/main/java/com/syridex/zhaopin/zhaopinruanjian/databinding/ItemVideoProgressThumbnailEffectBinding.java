/*
 * Holds typed references to the views of the item_video_progress_thumbnail_effect layout: a
 * RelativeLayout root with two ImageViews found by ID. Callers either inflate the layout through
 * one of the inflate overloads, which both end in bind, or hand an already inflated view straight
 * to bind. bind checks each child in turn and throws a NullPointerException naming the first
 * missing ID, so a returned instance never holds null view fields.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemVideoProgressThumbnailEffectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivVideoProgressThumbnail;

  private ItemVideoProgressThumbnailEffectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelected, @NonNull ImageView ivVideoProgressThumbnail) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.ivVideoProgressThumbnail = ivVideoProgressThumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoProgressThumbnailEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoProgressThumbnailEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit that parent. Attaching is
    // left to the step below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_progress_thumbnail_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoProgressThumbnailEffectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_video_progress_thumbnail;
      ImageView ivVideoProgressThumbnail = rootView.findViewById(id);
      if (ivVideoProgressThumbnail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemVideoProgressThumbnailEffectBinding((RelativeLayout) rootView, ivSelected,
          ivVideoProgressThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
