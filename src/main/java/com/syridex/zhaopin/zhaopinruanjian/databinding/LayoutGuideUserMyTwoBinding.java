/*
 * Binds layout_guide_user_my_two, exposing only its LinearLayout root through getRoot; every
 * inflate call ends in bind.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutGuideUserMyTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutGuideUserMyTwoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideUserMyTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideUserMyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's own root, which bind needs.
    // Attaching is done by hand just after.
    View root = inflater.inflate(R.layout.layout_guide_user_my_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideUserMyTwoBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException named rootView on a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for a root that is not a LinearLayout.
    return new LayoutGuideUserMyTwoBinding((LinearLayout) rootView);
  }
}
