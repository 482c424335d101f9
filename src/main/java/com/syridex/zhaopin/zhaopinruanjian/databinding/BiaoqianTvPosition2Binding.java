/*
 * Wraps the biaoqian_tv_position2 layout, whose root is a single TextView, offering inflate, which
 * optionally attaches to a parent, and bind, which wraps an existing view. Both inflate overloads
 * route through bind.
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

public final class BiaoqianTvPosition2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BiaoqianTvPosition2Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BiaoqianTvPosition2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiaoqianTvPosition2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the view the parent's layout params while the call still
    // returns the inflated view itself; addView below does the attaching.
    View root = inflater.inflate(R.layout.biaoqian_tv_position2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiaoqianTvPosition2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new BiaoqianTvPosition2Binding((TextView) rootView);
  }
}
