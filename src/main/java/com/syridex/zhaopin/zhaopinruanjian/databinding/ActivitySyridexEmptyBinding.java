/*
 * Binding for a layout with no referenced children. It holds only the ConstraintLayout root, so
 * bind does no lookups.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivitySyridexEmptyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivitySyridexEmptyBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySyridexEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySyridexEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_syridex_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySyridexEmptyBinding bind(View rootView) {
    // With no findViewById call, a null rootView would pass the cast, because casting null
    // succeeds in Java, and getRoot would return null. This check rejects it up front.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException.
    return new ActivitySyridexEmptyBinding((ConstraintLayout) rootView);
  }
}
