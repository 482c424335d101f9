/*
 * Wraps the biaoqian_tv_item_qiuzhi layout, whose root is itself a single TextView, so callers can
 * inflate it or bind an existing view and reach that view through getRoot. Both inflate overloads
 * finish by calling bind.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class BiaoqianTvItemQiuzhiBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BiaoqianTvItemQiuzhiBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BiaoqianTvItemQiuzhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiaoqianTvItemQiuzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attachment is left false so the
    // call returns the inflated view rather than the parent, which is the view bind needs;
    // attaching happens as a separate step.
    View root = inflater.inflate(R.layout.biaoqian_tv_item_qiuzhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiaoqianTvItemQiuzhiBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a TextView.
    return new BiaoqianTvItemQiuzhiBinding((TextView) rootView);
  }
}
