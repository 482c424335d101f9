/*
 * Turns R.layout.biaoqian_tv_item10, whose root is a lone TextView, into a holder. The inflate
 * overloads build the view and pass it to bind, which casts it and exposes it as both getRoot and
 * tvLabelExpect.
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

public final class BiaoqianTvItem10Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLabelExpect;

  private BiaoqianTvItem10Binding(@NonNull TextView rootView, @NonNull TextView tvLabelExpect) {
    this.rootView = rootView;
    this.tvLabelExpect = tvLabelExpect;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BiaoqianTvItem10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiaoqianTvItem10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent only lends layout params and
    // attaching happens below. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.biaoqian_tv_item10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiaoqianTvItem10Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, and a root that is not a TextView fails this cast with
    // ClassCastException.
    TextView tvLabelExpect = (TextView) rootView;

    return new BiaoqianTvItem10Binding((TextView) rootView, tvLabelExpect);
  }
}
