/*
 * Holds the repeat-slider layout's root LinearLayout and its single ImageView, produced either by
 * inflating the layout or by binding a view that is already inflated.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutRepeatSliderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivSlider;

  private LayoutRepeatSliderBinding(LinearLayout rootView, ImageView ivSlider) {
    this.rootView = rootView;
    this.ivSlider = ivSlider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutRepeatSliderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRepeatSliderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params here; attaching happens below and only
    // when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_repeat_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRepeatSliderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_slider;
      // findViewById searches the root and its descendants, so the ImageView may sit at any depth.
      // A null result sends control past the constructor to the exception.
      ImageView ivSlider = (ImageView) rootView.findViewById(id);
      if (ivSlider == null) {
        break missingId;
      }

      return new LayoutRepeatSliderBinding((LinearLayout) rootView, ivSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
