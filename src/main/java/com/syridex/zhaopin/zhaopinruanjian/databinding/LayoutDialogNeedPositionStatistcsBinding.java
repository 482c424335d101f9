/*
 * Binds the views of layout_dialog_need_position_statistcs, a RelativeLayout root holding nine
 * required children, to final fields. inflate creates the tree and hands it to bind, and bind may
 * also be called on a tree inflated elsewhere. bind checks the nine ids one by one and reaches the
 * private constructor only when all are found, so none of the public fields is ever null.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutDialogNeedPositionStatistcsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnUpgradeTipsClick;

  @NonNull
  public final ImageView imgPositionStatistics;

  /**
   * imgSelect1 to imgSelect3 and linSelect1 to linSelect3 are six separate views, each matched by
   * its own numbered id. Nothing here ties an image to the layout with the same number.
   */
  @NonNull
  public final ImageView imgSelect1;

  @NonNull
  public final ImageView imgSelect2;

  @NonNull
  public final ImageView imgSelect3;

  @NonNull
  public final LinearLayout linSelect1;

  @NonNull
  public final LinearLayout linSelect2;

  @NonNull
  public final LinearLayout linSelect3;

  @NonNull
  public final TextView tvContent;

  private LayoutDialogNeedPositionStatistcsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnUpgradeTipsClick, @NonNull ImageView imgPositionStatistics,
      @NonNull ImageView imgSelect1, @NonNull ImageView imgSelect2, @NonNull ImageView imgSelect3,
      @NonNull LinearLayout linSelect1, @NonNull LinearLayout linSelect2,
      @NonNull LinearLayout linSelect3, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnUpgradeTipsClick = btnUpgradeTipsClick;
    this.imgPositionStatistics = imgPositionStatistics;
    this.imgSelect1 = imgSelect1;
    this.imgSelect2 = imgSelect2;
    this.imgSelect3 = imgSelect3;
    this.linSelect1 = linSelect1;
    this.linSelect2 = linSelect2;
    this.linSelect3 = linSelect3;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogNeedPositionStatistcsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogNeedPositionStatistcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent. The parent, when
    // given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_dialog_need_position_statistcs, parent, false);
    // Attaching happens only after inflation, and a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogNeedPositionStatistcsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup leaves this block with id naming the view that failed. Checks run in the
    // order listed, so a layout missing both img_select2 and tv_content reports only img_select2.
    missingId: {
      id = R.id.btn_upgrade_tips_click;
      TextView btnUpgradeTipsClick = rootView.findViewById(id);
      if (btnUpgradeTipsClick == null) {
        break missingId;
      }

      id = R.id.img_position_statistics;
      ImageView imgPositionStatistics = rootView.findViewById(id);
      if (imgPositionStatistics == null) {
        break missingId;
      }

      id = R.id.img_select1;
      ImageView imgSelect1 = rootView.findViewById(id);
      if (imgSelect1 == null) {
        break missingId;
      }

      id = R.id.img_select2;
      ImageView imgSelect2 = rootView.findViewById(id);
      if (imgSelect2 == null) {
        break missingId;
      }

      id = R.id.img_select3;
      ImageView imgSelect3 = rootView.findViewById(id);
      if (imgSelect3 == null) {
        break missingId;
      }

      id = R.id.lin_select1;
      LinearLayout linSelect1 = rootView.findViewById(id);
      if (linSelect1 == null) {
        break missingId;
      }

      id = R.id.lin_select2;
      LinearLayout linSelect2 = rootView.findViewById(id);
      if (linSelect2 == null) {
        break missingId;
      }

      id = R.id.lin_select3;
      LinearLayout linSelect3 = rootView.findViewById(id);
      if (linSelect3 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new LayoutDialogNeedPositionStatistcsBinding((RelativeLayout) rootView,
          btnUpgradeTipsClick, imgPositionStatistics, imgSelect1, imgSelect2, imgSelect3,
          linSelect1, linSelect2, linSelect3, tvContent);
    }
    // getResourceName turns the numeric id into its package:id/entry form for the message, which
    // ends in id/btn_upgrade_tips_click when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
