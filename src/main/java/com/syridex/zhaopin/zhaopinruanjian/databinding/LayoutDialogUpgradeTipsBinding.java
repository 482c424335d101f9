/*
 * Wraps the views of layout_dialog_upgrade_tips, a RelativeLayout with two image views and four
 * text views, in final typed fields. Inflation goes through the three-argument inflate, which
 * hands the new root to bind. bind finds each of the six children by ID in declaration order and
 * constructs the holder only when all are present. A missing child ends binding with an exception
 * naming its resource, so a returned holder never carries a null field.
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

public final class LayoutDialogUpgradeTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so the layout must declare btn_upgrade_tips_click on a TextView or a
   * subclass; a view of another class fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TextView btnUpgradeTipsClick;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgUpgradeTips;

  @NonNull
  public final TextView tvCongratulations;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvReward;

  private LayoutDialogUpgradeTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnUpgradeTipsClick, @NonNull ImageView imgClose,
      @NonNull ImageView imgUpgradeTips, @NonNull TextView tvCongratulations,
      @NonNull TextView tvGrade, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.btnUpgradeTipsClick = btnUpgradeTipsClick;
    this.imgClose = imgClose;
    this.imgUpgradeTips = imgUpgradeTips;
    this.tvCongratulations = tvCongratulations;
    this.tvGrade = tvGrade;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogUpgradeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogUpgradeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.layout_dialog_upgrade_tips, parent, false);
    // addView is called on the parent, so callers that pass true must also supply a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogUpgradeTipsBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_congratulations;
      TextView tvCongratulations = rootView.findViewById(id);
      if (tvCongratulations == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      return new LayoutDialogUpgradeTipsBinding((RelativeLayout) rootView, btnUpgradeTipsClick,
          imgClose, imgUpgradeTips, tvCongratulations, tvGrade, tvReward);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry form for the message; for example, the entry is tv_grade when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
