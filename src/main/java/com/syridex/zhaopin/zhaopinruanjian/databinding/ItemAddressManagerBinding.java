/*
 * Binds item_address_manager to typed fields: inflate builds the tree from the layout and passes
 * its root to bind. bind finds six views (one image, two nested RelativeLayouts and three text
 * views) and returns the holder, or throws naming the first absent id.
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
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Each public field is final and non-null once bind returns, so callers can use them without
 * checks; the holder keeps no state beyond these references.
 */
public final class ItemAddressManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAlter;

  @NonNull
  public final RelativeLayout relAddress;

  @NonNull
  public final RelativeLayout relAlter;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvRelateNum;

  private ItemAddressManagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAlter,
      @NonNull RelativeLayout relAddress, @NonNull RelativeLayout relAlter,
      @NonNull TextView tvAddress, @NonNull TextView tvLine, @NonNull TextView tvRelateNum) {
    this.rootView = rootView;
    this.imgAlter = imgAlter;
    this.relAddress = relAddress;
    this.relAlter = relAlter;
    this.tvAddress = tvAddress;
    this.tvLine = tvLine;
    this.tvRelateNum = tvRelateNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: with no parent there are no layout params from a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_manager, parent, false);
    if (attachToParent) {
      // addView places the root after the parent's existing children; parent must be non-null
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressManagerBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the id of the first missing one is reported.
    int id;
    // Six lookups share one id variable, and each assignment comes before its lookup, so a break
    // always leaves id matching the null result. For example, failing at rel_alter after img_alter
    // and rel_address succeed reports rel_alter.
    missingId: {
      id = R.id.img_alter;
      ImageView imgAlter = rootView.findViewById(id);
      if (imgAlter == null) {
        break missingId;
      }

      id = R.id.rel_address;
      RelativeLayout relAddress = rootView.findViewById(id);
      if (relAddress == null) {
        break missingId;
      }

      id = R.id.rel_alter;
      RelativeLayout relAlter = rootView.findViewById(id);
      if (relAlter == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_relate_num;
      TextView tvRelateNum = rootView.findViewById(id);
      if (tvRelateNum == null) {
        break missingId;
      }

      // Only the root is cast, after every lookup succeeds; a root of another type throws
      // ClassCastException instead of the missing-id error.
      return new ItemAddressManagerBinding((RelativeLayout) rootView, imgAlter, relAddress,
          relAlter, tvAddress, tvLine, tvRelateNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
