/*
 * Gives typed access to the user_profile_edit_item layout through its root LinearLayout alone.
 * inflate inflates the layout and delegates to bind, which accepts any existing view of that
 * layout.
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

/**
 * Binding for user_profile_edit_item, written by genres.py from the fields that the code uses. Every field is
 * required.
 */
public final class UserProfileEditItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UserProfileEditItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView does so conditionally. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.user_profile_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileEditItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the view is not a LinearLayout.
    return new UserProfileEditItemBinding((LinearLayout) rootView);
  }
}
