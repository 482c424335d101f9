/*
 * Binds the inflated activity_syridex_video_and_homepage layout to typed fields for its Lottie
 * animation view, loading container and NoScrollViewPager. Both inflate overloads funnel into
 * bind. bind looks up each required id under the root in a fixed order. It either returns a
 * complete binding or throws, naming the first id it could not find.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.syridex.zhaopin.views.NoScrollViewPager;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Holds the three views of activity_syridex_video_and_homepage. Every field is non-null once
 * bind returns, because bind throws rather than build a partial binding.
 */
public final class ActivitySyridexVideoAndHomepageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout, so the layout's root must
   * be one.
   */
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout linLoading;

  @NonNull
  public final NoScrollViewPager vpVideoList;

  private ActivitySyridexVideoAndHomepageBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout linLoading,
      @NonNull NoScrollViewPager vpVideoList) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.linLoading = linLoading;
    this.vpVideoList = vpVideoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexVideoAndHomepageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexVideoAndHomepageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params without
    // attaching. Attaching is done explicitly below, so bind always gets the layout's own root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_syridex_video_and_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexVideoAndHomepageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block. id is updated before every lookup, so the throw
    // names the exact view that failed: a layout lacking lin_loading yields a message ending in
    // that resource name.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.lin_loading;
      LinearLayout linLoading = (LinearLayout) rootView.findViewById(id);
      if (linLoading == null) {
        break missingId;
      }

      id = R.id.vp_video_list;
      NoScrollViewPager vpVideoList = (NoScrollViewPager) rootView.findViewById(id);
      if (vpVideoList == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed.
      return new ActivitySyridexVideoAndHomepageBinding((RelativeLayout) rootView,
          animationView, linLoading, vpVideoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
