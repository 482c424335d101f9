/*
 * Gives typed access to the act_change_cover layout: a cover image, a change text view, and the
 * root RelativeLayout, which is also exposed as rlCover. bind finds the two child views in order
 * and throws, naming the first missing id.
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

public final class ActChangeCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here.
   */
  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TextView tvChange;

  private ActChangeCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull RelativeLayout rlCover, @NonNull TextView tvChange) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.rlCover = rlCover;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChangeCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChangeCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_change_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChangeCoverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot trigger the missing-view error; a root
      // that is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout rlCover = (RelativeLayout) rootView;

      id = R.id.tv_change;
      TextView tvChange = (TextView) rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; rootView and rlCover are then the same object.
      return new ActChangeCoverBinding((RelativeLayout) rootView, ivCover, rlCover, tvChange);
    }
    // id still holds whichever of the two lookups failed, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
