/*
 * Binds the two text views of the item_editer_bgm layout, bgm_tv_duration and bgm_tv_name, under a
 * LinearLayout root. inflate builds the layout and passes it to bind. bind finds both views in
 * that order and throws naming the first one absent, so a binding's fields are never null.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemEditerBgmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bgmTvDuration;

  @NonNull
  public final TextView bgmTvName;

  private ItemEditerBgmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bgmTvDuration, @NonNull TextView bgmTvName) {
    this.rootView = rootView;
    this.bgmTvDuration = bgmTvDuration;
    this.bgmTvName = bgmTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditerBgmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditerBgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so that inflate returns the layout root, not the parent.
    // Attaching happens afterwards only on request.
    View root = inflater.inflate(R.layout.item_editer_bgm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditerBgmBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bgm_tv_duration;
      // A view with this id that is not a TextView throws ClassCastException here instead of being
      // reported as missing.
      TextView bgmTvDuration = (TextView) rootView.findViewById(id);
      if (bgmTvDuration == null) {
        break missingId;
      }

      id = R.id.bgm_tv_name;
      TextView bgmTvName = (TextView) rootView.findViewById(id);
      if (bgmTvName == null) {
        break missingId;
      }

      return new ItemEditerBgmBinding((LinearLayout) rootView, bgmTvDuration, bgmTvName);
    }
    // For example, if bgm_tv_name is absent, id still equals R.id.bgm_tv_name here, and the
    // message ends in id/bgm_tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
