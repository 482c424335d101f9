/*
 * Binds layout_dialog_user_to_be_upgrade, a RelativeLayout root with two image views, to final
 * fields. inflate creates the layout and passes its root to bind. bind requires both img_close and
 * img_upgrade_tips to exist and otherwise throws an exception naming the absent one.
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

public final class LayoutDialogUserToBeUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgUpgradeTips;

  private LayoutDialogUserToBeUpgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgUpgradeTips) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgUpgradeTips = imgUpgradeTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogUserToBeUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogUserToBeUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true, so the returned root is
    // the layout's own and bind searches inside it.
    View root = inflater.inflate(R.layout.layout_dialog_user_to_be_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogUserToBeUpgradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If img_close is absent, the break leaves id as R.id.img_close and img_upgrade_tips is
      // never looked up.
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_upgrade_tips;
      ImageView imgUpgradeTips = rootView.findViewById(id);
      if (imgUpgradeTips == null) {
        break missingId;
      }

      return new LayoutDialogUserToBeUpgradeBinding((RelativeLayout) rootView, imgClose,
          imgUpgradeTips);
    }
    // Builds the exception text from the resource name, so the message shows the ID's entry name
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
