/*
 * Binds the item_level_reward layout, a LinearLayout root with an ImageView ivPoint1 and a
 * TextView tvTitle. inflate creates the tree, and bind looks up both children by id. It builds the
 * instance only if both exist; otherwise it throws a NullPointerException carrying the first
 * missing id's resource name.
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
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemLevelRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPoint1;

  @NonNull
  public final TextView tvTitle;

  private ItemLevelRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPoint1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPoint1 = ivPoint1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes produce no LayoutParams, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_level_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so the break below leaves the failing id in place for the
      // message.
      id = R.id.iv_point1;
      ImageView ivPoint1 = (ImageView) rootView.findViewById(id);
      if (ivPoint1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLevelRewardBinding((LinearLayout) rootView, ivPoint1, tvTitle);
    }
    // getResourceName turns the int into its package:type/entry name; a missing title, for
    // example, gives a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
