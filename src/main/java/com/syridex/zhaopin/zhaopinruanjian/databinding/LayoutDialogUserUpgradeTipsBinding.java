/*
 * Holds typed references for layout_dialog_user_upgrade_tips: a RelativeLayout root with one text
 * view and two image views. Both inflate overloads produce the root and delegate to bind. bind
 * checks the three children in order and throws for the first absent one. The constructor is
 * private, so bind is the only way a holder is made.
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

public final class LayoutDialogUserUpgradeTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Retrieved as a TextView; the layout must declare this ID on a TextView or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView btnUpgradeTipsClick;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgUpgradeTips;

  private LayoutDialogUserUpgradeTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnUpgradeTipsClick, @NonNull ImageView imgClose,
      @NonNull ImageView imgUpgradeTips) {
    this.rootView = rootView;
    this.btnUpgradeTipsClick = btnUpgradeTipsClick;
    this.imgClose = imgClose;
    this.imgUpgradeTips = imgUpgradeTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogUserUpgradeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogUserUpgradeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root. When
    // attachToParent is true, the root is added to the parent right after, carrying layout params
    // derived from that parent.
    View root = inflater.inflate(R.layout.layout_dialog_user_upgrade_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogUserUpgradeTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_upgrade_tips_click;
      TextView btnUpgradeTipsClick = rootView.findViewById(id);
      if (btnUpgradeTipsClick == null) {
        break missingId;
      }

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

      // Reached only when all three lookups returned non-null, so every field of the holder is
      // set.
      return new LayoutDialogUserUpgradeTipsBinding((RelativeLayout) rootView, btnUpgradeTipsClick,
          imgClose, imgUpgradeTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
