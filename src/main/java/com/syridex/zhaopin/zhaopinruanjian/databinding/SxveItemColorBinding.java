/*
 * Binds the sxve_item_color layout, whose whole content is a single RoundColorView root, so the
 * binding has no child fields and getRoot() is the only access point.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.syridex.zhaopin.album.view.RoundColorView;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class SxveItemColorBinding implements ViewBinding {
  @NonNull
  private final RoundColorView rootView;

  private SxveItemColorBinding(@NonNull RoundColorView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundColorView getRoot() {
    return rootView;
  }

  @NonNull
  public static SxveItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SxveItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sxve_item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SxveItemColorBinding bind(@NonNull View rootView) {
    // There are no child lookups to dereference rootView, so without this check a null root would
    // pass the cast and yield a binding whose getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SxveItemColorBinding((RoundColorView) rootView);
  }
}
