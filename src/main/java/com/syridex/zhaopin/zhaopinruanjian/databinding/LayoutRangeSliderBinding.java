/*
 * Binds the range-slider layout to typed fields: a root LinearLayout holding two ImageViews and a
 * plain View. Both inflate overloads hand the inflated root to bind, which looks up every required
 * child and builds the holder only after all of them are found.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutRangeSliderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivEndView;

  public final ImageView ivStartView;

  public final View middleView;

  private LayoutRangeSliderBinding(LinearLayout rootView, ImageView ivEndView,
      ImageView ivStartView, View middleView) {
    this.rootView = rootView;
    this.ivEndView = ivEndView;
    this.ivStartView = ivStartView;
    this.middleView = middleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutRangeSliderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRangeSliderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from that parent; attaching happens separately below, so a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_range_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRangeSliderBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path while id still holds the ID
    // that was not found; for example, a missing middle view leaves id as R.id.middle_view.
    missingId: {
      id = R.id.iv_end_view;
      ImageView ivEndView = (ImageView) rootView.findViewById(id);
      if (ivEndView == null) {
        break missingId;
      }

      id = R.id.iv_start_view;
      ImageView ivStartView = (ImageView) rootView.findViewById(id);
      if (ivStartView == null) {
        break missingId;
      }

      id = R.id.middle_view;
      View middleView = rootView.findViewById(id);
      if (middleView == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutRangeSliderBinding((LinearLayout) rootView, ivEndView, ivStartView,
          middleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
