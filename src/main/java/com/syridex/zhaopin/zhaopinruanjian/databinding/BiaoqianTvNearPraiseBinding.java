/*
 * Wraps the biaoqian_tv_near_praise layout, a RelativeLayout holding the ImageView exposed as
 * ivPriase. inflate creates and optionally attaches the layout, then bind looks up the required
 * child and fails with a named id if it is absent.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class BiaoqianTvNearPraiseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never null once constructed, because bind throws rather than build an instance without it.
   */
  @NonNull
  public final ImageView ivPriase;

  private BiaoqianTvNearPraiseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPriase) {
    this.rootView = rootView;
    this.ivPriase = ivPriase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiaoqianTvNearPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiaoqianTvNearPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the RelativeLayout itself instead of the parent, so bind
    // receives the layout root even when the view is attached below.
    View root = inflater.inflate(R.layout.biaoqian_tv_near_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiaoqianTvNearPraiseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_priase;
      // findViewById searches the root and all its descendants.
      ImageView ivPriase = rootView.findViewById(id);
      if (ivPriase == null) {
        break missingId;
      }

      return new BiaoqianTvNearPraiseBinding((RelativeLayout) rootView, ivPriase);
    }
    // getResourceName turns the numeric id into its full resource name so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
