/*
 * Binds the act_top_list layout, whose root is a LinearLayout, to typed fields. One of these
 * fields is a nested binding for the view under activity_top_title. Both inflate overloads end in
 * bind, which checks ids in a fixed order, wraps the included view with
 * ActivityTopTitleBinding.bind, and builds the instance only once all required views are present.
 * relJieping is never looked up: it is the root view itself, so it and getRoot refer to the same
 * object.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActTopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child binding rather than a plain view, produced by ActivityTopTitleBinding.bind from the
   * view found under activity_top_title.
   */
  @NonNull
  public final ActivityTopTitleBinding activityTopTitle;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout linLoading;

  @NonNull
  public final ListView lvTopic;

  @NonNull
  public final SmartRefreshLayout refreshLay;

  @NonNull
  public final RelativeLayout relEmpty;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout relJieping;

  @NonNull
  public final RelativeLayout rlTop;

  private ActTopListBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTopTitleBinding activityTopTitle,
      @NonNull LottieAnimationView animationView, @NonNull ImageView imgEmpty,
      @NonNull LinearLayout linLoading, @NonNull ListView lvTopic,
      @NonNull SmartRefreshLayout refreshLay, @NonNull RelativeLayout relEmpty,
      @NonNull LinearLayout relJieping, @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.activityTopTitle = activityTopTitle;
    this.animationView = animationView;
    this.imgEmpty = imgEmpty;
    this.linLoading = linLoading;
    this.lvTopic = lvTopic;
    this.refreshLay = refreshLay;
    this.relEmpty = relEmpty;
    this.relJieping = relJieping;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws; otherwise parent only
   * supplies layout params to the inflater.
   */
  @NonNull
  public static ActTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_top_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTopListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.activity_top_title;
      // Looked up as a plain View, and the child binding is created only after the null check, so
      // an absent include reports activity_top_title.
      View activityTopTitle = rootView.findViewById(R.id.activity_top_title);
      if (activityTopTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if a later view is missing, this child binding has
      // already been built and is dropped with the exception.
      ActivityTopTitleBinding binding_activityTopTitle = ActivityTopTitleBinding.bind(activityTopTitle);

      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(R.id.animation_view);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = rootView.findViewById(R.id.img_empty);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.lin_loading;
      LinearLayout linLoading = rootView.findViewById(R.id.lin_loading);
      if (linLoading == null) {
        break missingId;
      }

      id = R.id.lv_topic;
      ListView lvTopic = rootView.findViewById(R.id.lv_topic);
      if (lvTopic == null) {
        break missingId;
      }

      id = R.id.refresh_lay;
      SmartRefreshLayout refreshLay = rootView.findViewById(R.id.refresh_lay);
      if (refreshLay == null) {
        break missingId;
      }

      id = R.id.rel_empty;
      RelativeLayout relEmpty = rootView.findViewById(R.id.rel_empty);
      if (relEmpty == null) {
        break missingId;
      }

      // No id is assigned here because nothing is looked up. The cast throws ClassCastException if
      // the root is not a LinearLayout, before rl_top is checked.
      LinearLayout relJieping = (LinearLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      return new ActTopListBinding((LinearLayout) rootView, binding_activityTopTitle, animationView,
          imgEmpty, linLoading, lvTopic, refreshLay, relEmpty, relJieping, rlTop);
    }
    // id still holds the last value assigned, which is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
