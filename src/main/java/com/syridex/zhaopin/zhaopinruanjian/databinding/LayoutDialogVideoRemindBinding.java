/*
 * Binds layout_dialog_video_remind, a RelativeLayout root with two text views and a RecyclerView,
 * to final fields. Both inflate overloads end in bind, which finds the three children in order.
 * When all three exist it builds the holder; otherwise it throws with the resource name of the
 * first missing one. The fields are final and set only by the private constructor.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutDialogVideoRemindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnUpgradeTipsClick;

  /**
   * Uses the support library RecyclerView type, so the view under recycler_remind_type must be
   * that class or a subclass.
   */
  @NonNull
  public final RecyclerView recyclerRemindType;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogVideoRemindBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnUpgradeTipsClick, @NonNull RecyclerView recyclerRemindType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUpgradeTipsClick = btnUpgradeTipsClick;
    this.recyclerRemindType = recyclerRemindType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogVideoRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogVideoRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if given, only supplies layout params, and the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.layout_dialog_video_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogVideoRemindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of checks decides which ID is reported: with both btn_upgrade_tips_click and
      // tv_title missing, only btn_upgrade_tips_click is named.
      id = R.id.btn_upgrade_tips_click;
      TextView btnUpgradeTipsClick = rootView.findViewById(id);
      if (btnUpgradeTipsClick == null) {
        break missingId;
      }

      id = R.id.recycler_remind_type;
      RecyclerView recyclerRemindType = rootView.findViewById(id);
      if (recyclerRemindType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDialogVideoRemindBinding((RelativeLayout) rootView, btnUpgradeTipsClick,
          recyclerRemindType, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
