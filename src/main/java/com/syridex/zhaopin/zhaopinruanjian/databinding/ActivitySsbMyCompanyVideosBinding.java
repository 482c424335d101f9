/*
 * Holds typed, final references to the views of the activity_ssb_my_company_videos layout, so
 * callers never look views up themselves. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds twenty-one views by ID and wraps one included header in
 * IncludeCommonTopBinding, then creates the binding in a single constructor call. Each field is
 * set once, so a binding always points into the tree it was built from; a freshly inflated tree
 * needs a new binding.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivitySsbMyCompanyVideosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView imgRecordVideo;

  @NonNull
  public final RelativeLayout linAttention;

  @NonNull
  public final RelativeLayout linFans;

  @NonNull
  public final LinearLayout linLoading;

  @NonNull
  public final RelativeLayout linPraise;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshList;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RelativeLayout relVideoEmpty;

  @NonNull
  public final RelativeLayout rlPinglun;

  /**
   * This is a nested binding, not a view; the header's own widgets are reached through its fields.
   */
  @NonNull
  public final IncludeCommonTopBinding titleCreateResume;

  @NonNull
  public final TextView tvAttentionCount;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvNewDianzan;

  @NonNull
  public final TextView tvNewFensi;

  @NonNull
  public final TextView tvNewGuanzhu;

  @NonNull
  public final TextView tvNewPinglun;

  @NonNull
  public final TextView tvPinglunCount;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvVideoRecord;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed all of
   * bind's null checks.
   */
  private ActivitySsbMyCompanyVideosBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppBarLayout appbarLayout,
      @NonNull ImageView imgRecordVideo, @NonNull RelativeLayout linAttention,
      @NonNull RelativeLayout linFans, @NonNull LinearLayout linLoading,
      @NonNull RelativeLayout linPraise, @NonNull RecyclerView recyclerList,
      @NonNull SmartRefreshLayout refreshList, @NonNull RelativeLayout relTitle,
      @NonNull RelativeLayout relVideoEmpty, @NonNull RelativeLayout rlPinglun,
      @NonNull IncludeCommonTopBinding titleCreateResume, @NonNull TextView tvAttentionCount,
      @NonNull TextView tvFansCount, @NonNull TextView tvNewDianzan, @NonNull TextView tvNewFensi,
      @NonNull TextView tvNewGuanzhu, @NonNull TextView tvNewPinglun,
      @NonNull TextView tvPinglunCount, @NonNull TextView tvPraiseCount,
      @NonNull TextView tvVideoRecord) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.appbarLayout = appbarLayout;
    this.imgRecordVideo = imgRecordVideo;
    this.linAttention = linAttention;
    this.linFans = linFans;
    this.linLoading = linLoading;
    this.linPraise = linPraise;
    this.recyclerList = recyclerList;
    this.refreshList = refreshList;
    this.relTitle = relTitle;
    this.relVideoEmpty = relVideoEmpty;
    this.rlPinglun = rlPinglun;
    this.titleCreateResume = titleCreateResume;
    this.tvAttentionCount = tvAttentionCount;
    this.tvFansCount = tvFansCount;
    this.tvNewDianzan = tvNewDianzan;
    this.tvNewFensi = tvNewFensi;
    this.tvNewGuanzhu = tvNewGuanzhu;
    this.tvNewPinglun = tvNewPinglun;
    this.tvPinglunCount = tvPinglunCount;
    this.tvPraiseCount = tvPraiseCount;
    this.tvVideoRecord = tvVideoRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outer RelativeLayout that bind received as its root view.
    return rootView;
  }

  @NonNull
  public static ActivitySsbMyCompanyVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's XML layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsbMyCompanyVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asks for attaching, so the
    // view is added by hand below. The parent, when given, still supplies the layout parameters.
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_ssb_my_company_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Views are bound only after any attaching, so the same root is bound whether or not it now
    // sits in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySsbMyCompanyVideosBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the ID that was
    // not found. A full success returns from inside the block, so the lines after it run only on
    // failure.
    missingId: {
      // The lookups run in this fixed order. If both lin_fans and tv_video_record are absent, the
      // error names lin_fans, because lin_fans is checked first.
      id = R.id.animation_view;
      // findViewById searches rootView and all of its descendants. The result is cast to the
      // declared type on assignment, so a view with the right ID but the wrong class fails with
      // ClassCastException instead.
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.img_record_video;
      ImageView imgRecordVideo = rootView.findViewById(id);
      if (imgRecordVideo == null) {
        break missingId;
      }

      id = R.id.lin_attention;
      RelativeLayout linAttention = rootView.findViewById(id);
      if (linAttention == null) {
        break missingId;
      }

      id = R.id.lin_fans;
      RelativeLayout linFans = rootView.findViewById(id);
      if (linFans == null) {
        break missingId;
      }

      id = R.id.lin_loading;
      LinearLayout linLoading = rootView.findViewById(id);
      if (linLoading == null) {
        break missingId;
      }

      id = R.id.lin_praise;
      RelativeLayout linPraise = rootView.findViewById(id);
      if (linPraise == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.refresh_list;
      SmartRefreshLayout refreshList = rootView.findViewById(id);
      if (refreshList == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.rel_video_empty;
      RelativeLayout relVideoEmpty = rootView.findViewById(id);
      if (relVideoEmpty == null) {
        break missingId;
      }

      id = R.id.rl_pinglun;
      RelativeLayout rlPinglun = rootView.findViewById(id);
      if (rlPinglun == null) {
        break missingId;
      }

      id = R.id.title_create_resume;
      // Kept as a plain View because its only use is to be handed to the include's own binding.
      View titleCreateResume = rootView.findViewById(id);
      if (titleCreateResume == null) {
        break missingId;
      }
      // Binds the included header from the subtree that was just found, so its child views are
      // looked up inside titleCreateResume and not across the whole root.
      IncludeCommonTopBinding binding_titleCreateResume = IncludeCommonTopBinding.bind(titleCreateResume);

      id = R.id.tv_attention_count;
      TextView tvAttentionCount = rootView.findViewById(id);
      if (tvAttentionCount == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_new_dianzan;
      TextView tvNewDianzan = rootView.findViewById(id);
      if (tvNewDianzan == null) {
        break missingId;
      }

      id = R.id.tv_new_fensi;
      TextView tvNewFensi = rootView.findViewById(id);
      if (tvNewFensi == null) {
        break missingId;
      }

      id = R.id.tv_new_guanzhu;
      TextView tvNewGuanzhu = rootView.findViewById(id);
      if (tvNewGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_new_pinglun;
      TextView tvNewPinglun = rootView.findViewById(id);
      if (tvNewPinglun == null) {
        break missingId;
      }

      id = R.id.tv_pinglun_count;
      TextView tvPinglunCount = rootView.findViewById(id);
      if (tvPinglunCount == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      TextView tvPraiseCount = rootView.findViewById(id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_video_record;
      TextView tvVideoRecord = rootView.findViewById(id);
      if (tvVideoRecord == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a RelativeLayout
      // therefore fails with ClassCastException, not with the missing-view message.
      return new ActivitySsbMyCompanyVideosBinding((RelativeLayout) rootView, animationView,
          appbarLayout, imgRecordVideo, linAttention, linFans, linLoading, linPraise, recyclerList,
          refreshList, relTitle, relVideoEmpty, rlPinglun, binding_titleCreateResume,
          tvAttentionCount, tvFansCount, tvNewDianzan, tvNewFensi, tvNewGuanzhu, tvNewPinglun,
          tvPinglunCount, tvPraiseCount, tvVideoRecord);
    }
    // Turns the numeric ID into its readable resource name in the form package:type/entry, so the
    // message names the missing view in the layout's own terms.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so any code that recovers from a
    // layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
