/*
 * Binds the swipe_menu_item layout, a RelativeLayout root holding two image views, a container
 * named lyDelete and two text views, and keeps a direct reference to each one. Callers get an
 * instance from inflate, which inflates and then binds, or from bind on a tree they already hold.
 * Construction only happens once all five lookups succeed, so every public field is non-null and
 * refers to a view inside getRoot().
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class SwipeMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout lyDelete;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  private SwipeMenuItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDrag,
      @NonNull ImageView ivIcon, @NonNull LinearLayout lyDelete, @NonNull TextView tvDuration,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDrag = ivDrag;
    this.ivIcon = ivIcon;
    this.lyDelete = lyDelete;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the returned view is this layout's root even when
    // a parent is given; the optional addView below is the only step that attaches it.
    View root = inflater.inflate(R.layout.swipe_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (iv_drag, iv_icon, ly_delete, tv_duration, tv_title), and only
    // the first one that fails is reported; if both iv_icon and tv_title are absent, the message
    // names iv_icon.
    missingId: {
      id = R.id.iv_drag;
      ImageView ivDrag = rootView.findViewById(id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ly_delete;
      LinearLayout lyDelete = rootView.findViewById(id);
      if (lyDelete == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast still requires a
      // RelativeLayout root.
      return new SwipeMenuItemBinding((RelativeLayout) rootView, ivDrag, ivIcon, lyDelete,
          tvDuration, tvTitle);
    }
    // getResourceName returns the full name in package:type/entry form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
