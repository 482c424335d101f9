/*
 * Wraps the activity_pre_processor layout in a binding that holds only its RelativeLayout root;
 * inflate loads the layout and bind wraps the root without searching for any child views.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityPreProcessorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityPreProcessorBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreProcessorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreProcessorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_pre_processor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreProcessorBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, the only check is on the root itself; the cast below
    // throws ClassCastException if the root is not a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPreProcessorBinding((RelativeLayout) rootView);
  }
}
