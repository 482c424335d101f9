/*
 * Wraps R.layout.biaoqian_tv_item_f5f6, whose root is a lone TextView held both as the root and as
 * tvLabelExpect. The inflate overloads inflate it detached, attach it on request and end in bind,
 * which checks for null and casts.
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

public final class BiaoqianTvItemF5f6Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLabelExpect;

  private BiaoqianTvItemF5f6Binding(@NonNull TextView rootView, @NonNull TextView tvLabelExpect) {
    this.rootView = rootView;
    this.tvLabelExpect = tvLabelExpect;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BiaoqianTvItemF5f6Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is returned unattached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiaoqianTvItemF5f6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.biaoqian_tv_item_f5f6, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and throws NullPointerException if parent is
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiaoqianTvItemF5f6Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    TextView tvLabelExpect = (TextView) rootView;

    return new BiaoqianTvItemF5f6Binding((TextView) rootView, tvLabelExpect);
  }
}
