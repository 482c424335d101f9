/*
 * Binds the layout_banner_view layout: a RelativeLayout root holding a RadioGroup, a RecyclerView
 * and a nested RelativeLayout. Each inflate overload ends in bind. bind resolves banner_dot0,
 * recycler_banner and rel_banner_dot in that order and throws a NullPointerException with the
 * resource name of the first one not found, so the returned fields are never null.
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

public final class LayoutBannerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup bannerDot0;

  @NonNull
  public final RecyclerView recyclerBanner;

  @NonNull
  public final RelativeLayout relBannerDot;

  private LayoutBannerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup bannerDot0, @NonNull RecyclerView recyclerBanner,
      @NonNull RelativeLayout relBannerDot) {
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
  public static LayoutBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root, and the root's layout_
    // attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params. With attachToParent true, addView is called on
    // parent, which then must be non-null.
    View root = inflater.inflate(R.layout.layout_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // If several views are missing, banner_dot0 is reported because it is checked first.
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

      return new LayoutBannerViewBinding((RelativeLayout) rootView, bannerDot0, recyclerBanner,
          relBannerDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
