/*
 * Binds activity_syridex_welcome to a LinearLayout and a ViewPager. bind looks up ll, then
 * viewpager, and throws naming the first one missing, so a returned binding holds both.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Holds the two views of activity_syridex_welcome. Both fields are final and non-null once
 * bind returns.
 */
public final class ActivitySyridexWelcomeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ViewPager viewpager;

  private ActivitySyridexWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ll, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ll = ll;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's own root. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_syridex_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // If ll is missing, the block exits before viewpager is looked up, and the message names ll.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after both lookups have already
      // succeeded.
      return new ActivitySyridexWelcomeBinding((RelativeLayout) rootView, ll, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
