/*
 * Binds layout_screen_box_position_view, a RelativeLayout root with three ImageViews, two nested
 * RelativeLayouts, a PagerSlidingTabStrip3 and two TextViews. Inflating and binding an existing
 * view both end in bind, which looks up the eight children in a fixed order and stops at the first
 * one missing. The holder is built only when all eight resolve, so every public field of a
 * returned instance is non-null.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.views.PagerSlidingTabStrip3;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutScreenBoxPositionViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgEditPosition;

  public final ImageView imgShadow;

  public final ImageView iv1;

  public final RelativeLayout relEditPosition;

  public final RelativeLayout rlPostJobTip;

  /**
   * The cast in bind requires the view under tab_position to be this class or a subclass of it.
   */
  public final PagerSlidingTabStrip3 tabPosition;

  public final TextView tvPostJob;

  public final TextView tvTitle;

  private LayoutScreenBoxPositionViewBinding(RelativeLayout rootView,
      ImageView imgEditPosition, ImageView imgShadow, ImageView iv1,
      RelativeLayout relEditPosition, RelativeLayout rlPostJobTip,
      PagerSlidingTabStrip3 tabPosition, TextView tvPostJob,
      TextView tvTitle) {
    this.rootView = rootView;
    this.imgEditPosition = imgEditPosition;
    this.imgShadow = imgShadow;
    this.iv1 = iv1;
    this.relEditPosition = relEditPosition;
    this.rlPostJobTip = rlPostJobTip;
    this.tabPosition = tabPosition;
    this.tvPostJob = tvPostJob;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutScreenBoxPositionViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutScreenBoxPositionViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the root's layout params come from it, even though the root is not
    // attached at this point.
    View root = inflater.inflate(R.layout.layout_screen_box_position_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutScreenBoxPositionViewBinding bind(View rootView) {
    int id;
    // Lookup order decides which ID is reported: if both img_shadow and tv_title are absent, the
    // error names img_shadow because it is checked first.
    missingId: {
      id = R.id.img_edit_position;
      ImageView imgEditPosition = (ImageView) rootView.findViewById(id);
      if (imgEditPosition == null) {
        break missingId;
      }

      id = R.id.img_shadow;
      ImageView imgShadow = (ImageView) rootView.findViewById(id);
      if (imgShadow == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.rel_edit_position;
      // Casting a missing view causes no error because null casts to any reference type; a view
      // that is present but of the wrong class throws ClassCastException instead of the missing-ID
      // error.
      RelativeLayout relEditPosition = (RelativeLayout) rootView.findViewById(id);
      if (relEditPosition == null) {
        break missingId;
      }

      id = R.id.rl_post_job_tip;
      RelativeLayout rlPostJobTip = (RelativeLayout) rootView.findViewById(id);
      if (rlPostJobTip == null) {
        break missingId;
      }

      id = R.id.tab_position;
      PagerSlidingTabStrip3 tabPosition = (PagerSlidingTabStrip3) rootView.findViewById(id);
      if (tabPosition == null) {
        break missingId;
      }

      id = R.id.tv_post_job;
      TextView tvPostJob = (TextView) rootView.findViewById(id);
      if (tvPostJob == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutScreenBoxPositionViewBinding((RelativeLayout) rootView, imgEditPosition,
          imgShadow, iv1, relEditPosition, rlPostJobTip, tabPosition, tvPostJob, tvTitle);
    }
    // Reached only through break, with id holding the ID assigned just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
