/*
 * Builds a typed holder for the views of one screen layout. inflate creates the tree from
 * R.layout.activity_auto_refresh and passes its root to bind. bind looks up seven required
 * children by id, stores them in final public fields, and throws as soon as one of them is absent.
 * The rel_com_title child is kept as its own IncludeTopTitleBinding rather than as a plain view,
 * and getRoot hands back the same root view that bind received.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityAutoRefreshBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ListView comPostManage;

  @NonNull
  public final LinearLayout linLoading;

  @NonNull
  public final IncludeTopTitleBinding relComTitle;

  @NonNull
  public final RelativeLayout relRefreshPosition;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView tvRefreshPosition;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned a
   * non-null view.
   */
  private ActivityAutoRefreshBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ListView comPostManage,
      @NonNull LinearLayout linLoading, @NonNull IncludeTopTitleBinding relComTitle,
      @NonNull RelativeLayout relRefreshPosition, @NonNull RelativeLayout relTitle,
      @NonNull TextView tvRefreshPosition) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.comPostManage = comPostManage;
    this.linLoading = linLoading;
    this.relComTitle = relComTitle;
    this.relRefreshPosition = relRefreshPosition;
    this.relTitle = relTitle;
    this.tvRefreshPosition = tvRefreshPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a tree with no parent, so the caller must attach getRoot() itself, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityAutoRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build the root's layout
    // params from parent, and attaching is then done separately below; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_auto_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in alphabetical order of their names, and that order decides which id is
   * reported when several are absent.
   */
  @NonNull
  public static ActivityAutoRefreshBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.com_post_manage;
      ListView comPostManage = rootView.findViewById(id);
      if (comPostManage == null) {
        break missingId;
      }

      id = R.id.lin_loading;
      LinearLayout linLoading = rootView.findViewById(id);
      if (linLoading == null) {
        break missingId;
      }

      id = R.id.rel_com_title;
      View relComTitle = rootView.findViewById(id);
      if (relComTitle == null) {
        break missingId;
      }
      // The relComTitle field holds the object returned by IncludeTopTitleBinding.bind for the
      // found view, not the raw view.
      IncludeTopTitleBinding binding_relComTitle = IncludeTopTitleBinding.bind(relComTitle);

      id = R.id.rel_refresh_position;
      RelativeLayout relRefreshPosition = rootView.findViewById(id);
      if (relRefreshPosition == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_refresh_position;
      TextView tvRefreshPosition = rootView.findViewById(id);
      if (tvRefreshPosition == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout; any other type
      // throws ClassCastException here, after all seven lookups have succeeded.
      return new ActivityAutoRefreshBinding((RelativeLayout) rootView, animationView, comPostManage,
          linLoading, binding_relComTitle, relRefreshPosition, relTitle, tvRefreshPosition);
    }
    // Reached only through a break. getResourceName turns the int id into a package:id/name
    // string, so a missing tv_refresh_position produces a message ending in
    // ":id/tv_refresh_position". The label and this local can both be named missingId because Java
    // keeps label names apart from variable names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
