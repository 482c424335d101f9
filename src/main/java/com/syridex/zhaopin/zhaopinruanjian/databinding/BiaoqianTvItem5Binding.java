/*
 * Wraps R.layout.biaoqian_tv_item5, whose only view is the root TextView, so the holder exposes
 * nothing but getRoot. The inflate overloads inflate the view detached, attach it on request and
 * hand it to bind.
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

public final class BiaoqianTvItem5Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BiaoqianTvItem5Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BiaoqianTvItem5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiaoqianTvItem5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.biaoqian_tv_item5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiaoqianTvItem5Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for a root that is not a TextView.
    return new BiaoqianTvItem5Binding((TextView) rootView);
  }
}
