/*
 * Binds the act_topic_choose layout, whose root is a LinearLayout, to ten typed view fields plus
 * the root. Both inflate overloads end in bind, which checks nine ids in a fixed order and
 * constructs the instance only when all of them are found. If any is absent, bind throws with the
 * name of the first missing id. relJieping is filled from the root itself rather than by a lookup,
 * so it and getRoot return the same LinearLayout. Fields are final and set once by the private
 * constructor.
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
import com.syridex.zhaopin.views.AutoRefreshLayout;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActTopicChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linLoading;

  @NonNull
  public final ListView lvTopic;

  @NonNull
  public final AutoRefreshLayout refreshLay;

  @NonNull
  public final RelativeLayout relEmpty;

  /**
   * Alias of rootView, assigned by casting the root in bind.
   */
  @NonNull
  public final LinearLayout relJieping;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Only bind calls this, after every looked-up view has passed its null check.
   */
  private ActTopicChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView imgEmpty,
      @NonNull ImageView ivClose, @NonNull LinearLayout linLoading, @NonNull ListView lvTopic,
      @NonNull AutoRefreshLayout refreshLay, @NonNull RelativeLayout relEmpty,
      @NonNull LinearLayout relJieping, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imgEmpty = imgEmpty;
    this.ivClose = ivClose;
    this.linLoading = linLoading;
    this.lvTopic = lvTopic;
    this.refreshLay = refreshLay;
    this.relEmpty = relEmpty;
    this.relJieping = relJieping;
    this.rlClose = rlClose;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTopicChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root, not parent. When
   * attachToParent is true, the root is then added to parent, which must be non-null in that case.
   */
  @NonNull
  public static ActTopicChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_topic_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTopicChooseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Views are checked in the order written; when several are missing, only the first in this
    // order is reported. For example, a tree lacking both iv_close and rl_top reports iv_close.
    missingId: {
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

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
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
      AutoRefreshLayout refreshLay = rootView.findViewById(R.id.refresh_lay);
      if (refreshLay == null) {
        break missingId;
      }

      id = R.id.rel_empty;
      RelativeLayout relEmpty = rootView.findViewById(R.id.rel_empty);
      if (relEmpty == null) {
        break missingId;
      }

      // The cast sits between the rel_empty and rl_close checks, so a root that is not a
      // LinearLayout fails here with ClassCastException before rl_close or rl_top are looked up.
      LinearLayout relJieping = (LinearLayout) rootView;

      id = R.id.rl_close;
      RelativeLayout rlClose = rootView.findViewById(R.id.rl_close);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      // The root is cast again here; both casts refer to the same object, which becomes both
      // rootView and relJieping.
      return new ActTopicChooseBinding((LinearLayout) rootView, animationView, imgEmpty, ivClose,
          linLoading, lvTopic, refreshLay, relEmpty, relJieping, rlClose, rlTop);
    }
    // Resolves the integer id left in id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
