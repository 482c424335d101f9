/*
 * Wraps the layout_guide_quick_answer layout and exposes only its LinearLayout root. inflate
 * builds the tree and bind rejects a null view before wrapping it.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutGuideQuickAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutGuideQuickAnswerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideQuickAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideQuickAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives fitting LayoutParams. Attaching happens via
    // addView and requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.layout_guide_quick_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideQuickAnswerBinding bind(@NonNull View rootView) {
    // With no child views to find, this is the only check performed. A root of another type fails
    // at the LinearLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutGuideQuickAnswerBinding((LinearLayout) rootView);
  }
}
