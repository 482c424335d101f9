/*
 * Gives typed access to the include_photo_top2 layout, which exposes only its root LinearLayout.
 * Both inflate overloads build the view tree and pass it to bind, so a binding obtained either way
 * holds the same root.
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
 * Binding for include_photo_top2, written by genres.py from the fields that the code uses. Every field is
 * required.
 */
public final class IncludePhotoTop2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludePhotoTop2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePhotoTop2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePhotoTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build the root's layout params. Attaching
    // is left to addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_photo_top2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePhotoTop2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludePhotoTop2Binding((LinearLayout) rootView);
  }
}
