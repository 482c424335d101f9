/*
 * Binds the activity_video_guide_preview layout, whose root is a RelativeLayout, to twelve typed
 * child references, including a SSBFullScreenVideoListView. inflate builds the tree from the
 * layout resource and then delegates to bind. bind is also usable directly on an existing tree.
 * bind checks the children in declaration order and stops at the first absent one. Only when all
 * twelve are present does it call the private constructor, so no field of a returned binding is
 * null. A missing view ends in a NullPointerException that carries that view's resource name.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.views.SSBFullScreenVideoListView;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityVideoGuidePreviewBinding implements ViewBinding {
  /**
   * This is the same view object bind received. getRoot hands it back typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFengmian;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideoStatus;

  @NonNull
  public final ImageView ivWyp;

  @NonNull
  public final LinearLayout llChongpai;

  @NonNull
  public final LinearLayout llZwjs;

  @NonNull
  public final TextView tvChognpai;

  /**
   * Despite the tv prefix, this field and tvZwjs hold ImageViews, because bind casts the views for
   * tv_cyzs and tv_zwjs to ImageView.
   */
  @NonNull
  public final ImageView tvCyzs;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ImageView tvZwjs;

  @NonNull
  public final SSBFullScreenVideoListView videoViewFullScreenList;

  private ActivityVideoGuidePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivFengmian, @NonNull ImageView ivPlay,
      @NonNull ImageView ivVideoStatus, @NonNull ImageView ivWyp, @NonNull LinearLayout llChongpai,
      @NonNull LinearLayout llZwjs, @NonNull TextView tvChognpai, @NonNull ImageView tvCyzs,
      @NonNull TextView tvDelete, @NonNull ImageView tvZwjs,
      @NonNull SSBFullScreenVideoListView videoViewFullScreenList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFengmian = ivFengmian;
    this.ivPlay = ivPlay;
    this.ivVideoStatus = ivVideoStatus;
    this.ivWyp = ivWyp;
    this.llChongpai = llChongpai;
    this.llZwjs = llZwjs;
    this.tvChognpai = tvChognpai;
    this.tvCyzs = tvCyzs;
    this.tvDelete = tvDelete;
    this.tvZwjs = tvZwjs;
    this.videoViewFullScreenList = videoViewFullScreenList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoGuidePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoGuidePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here, since false stops the inflater from
    // attaching the new tree itself.
    View root = inflater.inflate(R.layout.activity_video_guide_preview, parent, false);
    // Attaching is left to this explicit addView. A caller that passes true must therefore also
    // pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoGuidePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every lookup sets id before the search, so a break lands below this block with id naming the
    // view that was not found. For example, if the first five views resolve but ll_chongpai does
    // not, the exception names ll_chongpai, and the six lookups after it never run.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_fengmian;
      ImageView ivFengmian = (ImageView) rootView.findViewById(id);
      if (ivFengmian == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_status;
      ImageView ivVideoStatus = (ImageView) rootView.findViewById(id);
      if (ivVideoStatus == null) {
        break missingId;
      }

      id = R.id.iv_wyp;
      ImageView ivWyp = (ImageView) rootView.findViewById(id);
      if (ivWyp == null) {
        break missingId;
      }

      id = R.id.ll_chongpai;
      LinearLayout llChongpai = (LinearLayout) rootView.findViewById(id);
      if (llChongpai == null) {
        break missingId;
      }

      id = R.id.ll_zwjs;
      LinearLayout llZwjs = (LinearLayout) rootView.findViewById(id);
      if (llZwjs == null) {
        break missingId;
      }

      id = R.id.tv_chognpai;
      TextView tvChognpai = (TextView) rootView.findViewById(id);
      if (tvChognpai == null) {
        break missingId;
      }

      id = R.id.tv_cyzs;
      // A view found under tv_cyzs that is not an ImageView fails this cast with
      // ClassCastException instead of the missing-view error.
      ImageView tvCyzs = (ImageView) rootView.findViewById(id);
      if (tvCyzs == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_zwjs;
      ImageView tvZwjs = (ImageView) rootView.findViewById(id);
      if (tvZwjs == null) {
        break missingId;
      }

      id = R.id.video_view_full_screen_list;
      // The view under video_view_full_screen_list must be a SSBFullScreenVideoListView or a
      // subclass, or this cast throws.
      SSBFullScreenVideoListView videoViewFullScreenList = (SSBFullScreenVideoListView) rootView.findViewById(id);
      if (videoViewFullScreenList == null) {
        break missingId;
      }

      // Execution reaches this point only when all twelve lookups succeeded. The root cast still
      // requires the tree's root to be a RelativeLayout.
      return new ActivityVideoGuidePreviewBinding((RelativeLayout) rootView, ivClose, ivFengmian,
          ivPlay, ivVideoStatus, ivWyp, llChongpai, llZwjs, tvChognpai, tvCyzs, tvDelete, tvZwjs,
          videoViewFullScreenList);
    }
    // getResourceName converts the numeric id into its qualified package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
