/*
 * Binds the item_company_video_grid layout, a CardView root holding a cover image and two text
 * views, to typed fields. Three children come from id lookups. A fourth field, relItemClick, is
 * the root itself, so it and getRoot return the same CardView.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemCompanyVideoGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgVideoCover;

  @NonNull
  public final CardView relItemClick;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvVideoAuth;

  private ItemCompanyVideoGridBinding(@NonNull CardView rootView,
      @NonNull ImageView imgVideoCover, @NonNull CardView relItemClick,
      @NonNull TextView tvPlayCount, @NonNull TextView tvVideoAuth) {
    this.rootView = rootView;
    this.imgVideoCover = imgVideoCover;
    this.relItemClick = relItemClick;
    this.tvPlayCount = tvPlayCount;
    this.tvVideoAuth = tvVideoAuth;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyVideoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent is used for addView, so a parent must be supplied whenever
   * attaching.
   */
  @NonNull
  public static ItemCompanyVideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company_video_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyVideoGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_video_cover;
      ImageView imgVideoCover = (ImageView) rootView.findViewById(id);
      if (imgVideoCover == null) {
        break missingId;
      }

      // The root card itself is the clickable item
      CardView relItemClick = (CardView) rootView;

      // relItemClick needs no lookup and cannot fail that way, so only img_video_cover,
      // tv_play_count or tv_video_auth can appear in the error message.
      id = R.id.tv_play_count;
      TextView tvPlayCount = (TextView) rootView.findViewById(id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_video_auth;
      TextView tvVideoAuth = (TextView) rootView.findViewById(id);
      if (tvVideoAuth == null) {
        break missingId;
      }

      // The root is cast to CardView for relItemClick right after the first lookup, so a root of
      // another type fails there, before the remaining two lookups run.
      return new ItemCompanyVideoGridBinding((CardView) rootView, imgVideoCover, relItemClick,
          tvPlayCount, tvVideoAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
