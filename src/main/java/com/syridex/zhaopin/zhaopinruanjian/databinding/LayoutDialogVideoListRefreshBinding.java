/*
 * Binds layout_dialog_video_list_refresh, a RelativeLayout root with one text view and one image
 * view, to final fields. inflate hands the inflated root to bind. bind requires btn_refresh and
 * img_upgrade_tips and throws an exception naming the first one it cannot find.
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

public final class LayoutDialogVideoListRefreshBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final ImageView imgUpgradeTips;

  private LayoutDialogVideoListRefreshBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnRefresh, @NonNull ImageView imgUpgradeTips) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.imgUpgradeTips = imgUpgradeTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogVideoListRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogVideoListRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_video_list_refresh, parent, false);
    if (attachToParent) {
      // addView is called on the parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogVideoListRefreshBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, with btn_refresh present but img_upgrade_tips absent, id ends as
      // R.id.img_upgrade_tips and the message names that entry.
      id = R.id.btn_refresh;
      TextView btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.img_upgrade_tips;
      ImageView imgUpgradeTips = rootView.findViewById(id);
      if (imgUpgradeTips == null) {
        break missingId;
      }

      return new LayoutDialogVideoListRefreshBinding((RelativeLayout) rootView, btnRefresh,
          imgUpgradeTips);
    }
    // Only reached through a break, with id holding the absent ID; getResourceName converts it to
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
