/*
 * Holder for R.layout.biaoqian_tv_item14, a layout that is just a TextView. inflate creates the
 * view and defers to bind, which checks and casts it, then stores it as both the root and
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

public final class BiaoqianTvItem14Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is not a child of the root but the root itself, set from the same cast in bind.
   */
  @NonNull
  public final TextView tvLabelExpect;

  private BiaoqianTvItem14Binding(@NonNull TextView rootView, @NonNull TextView tvLabelExpect) {
    this.rootView = rootView;
    this.tvLabelExpect = tvLabelExpect;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BiaoqianTvItem14Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiaoqianTvItem14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the attachToParent check below. There, a true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.biaoqian_tv_item14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiaoqianTvItem14Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvLabelExpect = (TextView) rootView;

    return new BiaoqianTvItem14Binding((TextView) rootView, tvLabelExpect);
  }
}
