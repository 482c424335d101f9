/*
 * Binds activity_delivery_recordc into twelve typed views: a Lottie animation, a ListView inside a
 * project AutoRefreshLayout type, layouts and text views. inflate builds the tree and calls bind,
 * which fetches each id in a fixed order and calls the private constructor only when all are
 * present. Otherwise it throws a NullPointerException that names the first missing resource. A
 * caller therefore gets either a complete binding or an exception, never a partly filled one.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.syridex.zhaopin.views.AutoRefreshLayout;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Binding for activity_delivery_recordc, written by genres.py from the fields that the code uses. Every field is
 * required.
 */
public final class ActivityDeliveryRecordcBinding implements ViewBinding {
  /**
   * getRoot's value; it comes from casting the bind argument, so the layout's top element must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * LottieAnimationView from the com.airbnb.lottie library; the binding only finds it and does not
   * control playback.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linLoading;

  @NonNull
  public final ListView listV;

  /**
   * Project AutoRefreshLayout found by id refresh_lay; a view of another class causes a
   * ClassCastException in bind rather than the missing-id exception.
   */
  @NonNull
  public final AutoRefreshLayout refreshLay;

  @NonNull
  public final RelativeLayout relEmpty;

  @NonNull
  public final RelativeLayout relImgFragmentNoData;

  /**
   * Found by id tv_add_position, which is checked after rel_img_fragment_no_data and before
   * tv_fragment_no_data.
   */
  @NonNull
  public final TextView tvAddPosition;

  @NonNull
  public final TextView tvFragmentNoData;

  @NonNull
  public final TextView tvFragmentNoData2;

  /**
   * Found by id tv_null_tip, the last of the twelve lookups in bind.
   */
  @NonNull
  public final TextView tvNullTip;

  /**
   * Private and called only from bind, so the thirteen arguments, root included, are never null
   * when they arrive.
   */
  private ActivityDeliveryRecordcBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView btnRefresh,
      @NonNull ImageView imgBack, @NonNull LinearLayout linLoading, @NonNull ListView listV,
      @NonNull AutoRefreshLayout refreshLay, @NonNull RelativeLayout relEmpty,
      @NonNull RelativeLayout relImgFragmentNoData, @NonNull TextView tvAddPosition,
      @NonNull TextView tvFragmentNoData, @NonNull TextView tvFragmentNoData2,
      @NonNull TextView tvNullTip) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnRefresh = btnRefresh;
    this.imgBack = imgBack;
    this.linLoading = linLoading;
    this.listV = listV;
    this.refreshLay = refreshLay;
    this.relEmpty = relEmpty;
    this.relImgFragmentNoData = relImgFragmentNoData;
    this.tvAddPosition = tvAddPosition;
    this.tvFragmentNoData = tvFragmentNoData;
    this.tvFragmentNoData2 = tvFragmentNoData2;
    this.tvNullTip = tvNullTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryRecordcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryRecordcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and false for attachToRoot; the explicit addView below
    // then attaches, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_delivery_recordc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryRecordcBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block holds the whole happy path; any break jumps past the constructor call to
    // the throw, with id naming the lookup that failed.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      TextView btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lin_loading;
      LinearLayout linLoading = rootView.findViewById(id);
      if (linLoading == null) {
        break missingId;
      }

      id = R.id.list_v;
      ListView listV = rootView.findViewById(id);
      if (listV == null) {
        break missingId;
      }

      id = R.id.refresh_lay;
      AutoRefreshLayout refreshLay = rootView.findViewById(id);
      if (refreshLay == null) {
        break missingId;
      }

      id = R.id.rel_empty;
      RelativeLayout relEmpty = rootView.findViewById(id);
      if (relEmpty == null) {
        break missingId;
      }

      id = R.id.rel_img_fragment_no_data;
      RelativeLayout relImgFragmentNoData = rootView.findViewById(id);
      if (relImgFragmentNoData == null) {
        break missingId;
      }

      // Example of the order rule: if both tv_add_position and tv_null_tip are missing, only
      // tv_add_position is reported, because the search stops here.
      id = R.id.tv_add_position;
      TextView tvAddPosition = rootView.findViewById(id);
      if (tvAddPosition == null) {
        break missingId;
      }

      id = R.id.tv_fragment_no_data;
      TextView tvFragmentNoData = rootView.findViewById(id);
      if (tvFragmentNoData == null) {
        break missingId;
      }

      id = R.id.tv_fragment_no_data2;
      TextView tvFragmentNoData2 = rootView.findViewById(id);
      if (tvFragmentNoData2 == null) {
        break missingId;
      }

      id = R.id.tv_null_tip;
      TextView tvNullTip = rootView.findViewById(id);
      if (tvNullTip == null) {
        break missingId;
      }

      // The cast here is the only check on the root's type; a non-LinearLayout root fails with
      // ClassCastException after all twelve lookups have passed.
      return new ActivityDeliveryRecordcBinding((LinearLayout) rootView, animationView, btnRefresh,
          imgBack, linLoading, listV, refreshLay, relEmpty, relImgFragmentNoData, tvAddPosition,
          tvFragmentNoData, tvFragmentNoData2, tvNullTip);
    }
    // Builds the message from the resource name of the id left in id, not from the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
