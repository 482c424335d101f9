/*
 * Gives typed references to the six views of the activity_video_cutter layout, so an activity can
 * use them without its own findViewById calls. Both inflate overloads inflate that layout and hand
 * the result to bind, and bind can also take a view that was inflated elsewhere. bind checks every
 * required view in a fixed order and fails on the first one that is missing. getRoot returns the
 * RelativeLayout under which all six were found.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.tencentvideo.TCVideoEditView;
import com.syridex.zhaopin.zhaopinruanjian.R;

@SuppressWarnings("all")
public final class ActivityVideoCutterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout layoutPalyer;

  @NonNull
  public final RelativeLayout rlVideoEdit;

  @NonNull
  public final TextView tvChooseDuration;

  @NonNull
  public final TCVideoEditView videoEditView;

  private ActivityVideoCutterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnNext, @NonNull FrameLayout layoutPalyer,
      @NonNull RelativeLayout rlVideoEdit, @NonNull TextView tvChooseDuration,
      @NonNull TCVideoEditView videoEditView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.layoutPalyer = layoutPalyer;
    this.rlVideoEdit = rlVideoEdit;
    this.tvChooseDuration = tvChooseDuration;
    this.videoEditView = videoEditView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCutterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout's own root and not the
    // parent. The parent still lets the inflater build matching LayoutParams, and the view is
    // attached by hand below. That needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_cutter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCutterBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that was missing.
    // If several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layout_palyer;
      FrameLayout layoutPalyer = rootView.findViewById(id);
      if (layoutPalyer == null) {
        break missingId;
      }

      id = R.id.rl_video_edit;
      RelativeLayout rlVideoEdit = rootView.findViewById(id);
      if (rlVideoEdit == null) {
        break missingId;
      }

      id = R.id.tv_choose_duration;
      TextView tvChooseDuration = rootView.findViewById(id);
      if (tvChooseDuration == null) {
        break missingId;
      }

      id = R.id.video_edit_view;
      TCVideoEditView videoEditView = rootView.findViewById(id);
      if (videoEditView == null) {
        break missingId;
      }

      // The cast is checked only after all six lookups pass. It throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityVideoCutterBinding((RelativeLayout) rootView, btnBack, btnNext,
          layoutPalyer, rlVideoEdit, tvChooseDuration, videoEditView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
