/*
 * Inflates or binds R.layout.biaoqian_tv_item3, a layout made of one TextView, and keeps that view
 * as both the root and tvCondition. Every inflate path ends in bind, which checks for null and
 * casts.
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

public final class BiaoqianTvItem3Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView, not to a child.
   */
  @NonNull
  public final TextView tvCondition;

  private BiaoqianTvItem3Binding(@NonNull TextView rootView, @NonNull TextView tvCondition) {
    this.rootView = rootView;
    this.tvCondition = tvCondition;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BiaoqianTvItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached view with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiaoqianTvItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.biaoqian_tv_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiaoqianTvItem3Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    TextView tvCondition = (TextView) rootView;

    return new BiaoqianTvItem3Binding((TextView) rootView, tvCondition);
  }
}
