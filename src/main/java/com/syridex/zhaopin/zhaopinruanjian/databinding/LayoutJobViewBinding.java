/*
 * Binds layout_job_view: a RelativeLayout root holding the RadioGroup banner_dot0, the
 * RecyclerView recycler_banner and the RelativeLayout rel_banner_dot. Callers get all three
 * through final fields after one bind pass, whether they start from inflate or from an existing
 * view.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutJobViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup bannerDot0;

  @NonNull
  public final RecyclerView recyclerBanner;

  @NonNull
  public final RelativeLayout relBannerDot;

  private LayoutJobViewBinding(@NonNull RelativeLayout rootView, @NonNull RadioGroup bannerDot0,
      @NonNull RecyclerView recyclerBanner, @NonNull RelativeLayout relBannerDot) {
    this.rootView = rootView;
    this.bannerDot0 = bannerDot0;
    this.recyclerBanner = recyclerBanner;
    this.relBannerDot = relBannerDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_job_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. If recycler_banner were missing, the break leaves id at
    // recycler_banner and the throw below names it, never reaching rel_banner_dot.
    missingId: {
      id = R.id.banner_dot0;
      RadioGroup bannerDot0 = rootView.findViewById(id);
      if (bannerDot0 == null) {
        break missingId;
      }

      id = R.id.recycler_banner;
      RecyclerView recyclerBanner = rootView.findViewById(id);
      if (recyclerBanner == null) {
        break missingId;
      }

      id = R.id.rel_banner_dot;
      RelativeLayout relBannerDot = rootView.findViewById(id);
      if (relBannerDot == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or a ClassCastException is
      // thrown.
      return new LayoutJobViewBinding((RelativeLayout) rootView, bannerDot0, recyclerBanner,
          relBannerDot);
    }
    // The id is converted to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
