/*
 * Wraps R.layout.biaoqian_tv_item_7390b0, whose root is one TextView exposed both by getRoot and
 * as tvLabelExpect. The inflate overloads inflate it without attaching, add it to the parent on
 * request and finish in bind.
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

public final class BiaoqianTvItem7390b0Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLabelExpect;

  private BiaoqianTvItem7390b0Binding(@NonNull TextView rootView, @NonNull TextView tvLabelExpect) {
    this.rootView = rootView;
    this.tvLabelExpect = tvLabelExpect;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BiaoqianTvItem7390b0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiaoqianTvItem7390b0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params here. When attachToParent is true it must be non-null,
    // or the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.biaoqian_tv_item_7390b0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiaoqianTvItem7390b0Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the root object itself, and a root that is not a TextView throws ClassCastException.
    TextView tvLabelExpect = (TextView) rootView;

    return new BiaoqianTvItem7390b0Binding((TextView) rootView, tvLabelExpect);
  }
}
