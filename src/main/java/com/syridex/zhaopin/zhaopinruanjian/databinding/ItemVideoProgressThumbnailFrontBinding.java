/*
 * Binds the item_video_progress_thumbnail_front layout to typed fields: a RelativeLayout root plus
 * the ivSelected and ivVideoProgressThumbnail ImageViews. Both inflate overloads inflate the
 * layout and pass the result to bind, which looks up the two IDs in order and either builds the
 * binding or throws. The one-argument overload inflates with no parent and no attachment.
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

public final class ItemVideoProgressThumbnailFrontBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivVideoProgressThumbnail;

  private ItemVideoProgressThumbnailFrontBinding(@NonNull RelativeLayout rootView,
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
  public static ItemVideoProgressThumbnailFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoProgressThumbnailFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent,
    // while the addView below decides attachment. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_video_progress_thumbnail_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoProgressThumbnailFrontBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are missing the exception names iv_selected.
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

      return new ItemVideoProgressThumbnailFrontBinding((RelativeLayout) rootView, ivSelected,
          ivVideoProgressThumbnail);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
