/*
 * Binds the activity_syridex_my_video2 layout's id'd views, plus one included sub-layout, to typed
 * fields. Inflating, optionally into a parent, or binding an existing tree both lead to bind. bind
 * runs the lookups in a fixed order and builds the nested binding for the included part on the
 * way, then constructs this object. The first lookup that returns null ends binding with an
 * exception naming that id, so no instance exists with a missing reference.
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

/**
 * Typed references to the id'd views of activity_syridex_my_video2, whose root must be a
 * RelativeLayout. includeCommonTop is a nested binding for an included layout, not a view. No
 * field is ever null, because bind() throws before construction when any view is missing.
 */
public final class ActivitySyridexMyVideo2Binding implements ViewBinding {
  /**
   * Private, with getRoot as its only accessor. bind casts the tree's root to RelativeLayout
   * before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView imgRecordVideo;

  /**
   * Unlike the other fields, this holds a binding object built from the included layout's root,
   * not a view. Its own fields give access to that subtree.
   */
  @NonNull
  public final IncludeCommonTopBinding includeCommonTop;

  /**
   * Declared as RelativeLayout, as are linFans and linPraise, so the layout must give these ids
   * views of that class or a subclass.
   */
  @NonNull
  public final RelativeLayout linAttention;

  @NonNull
  public final RelativeLayout linFans;

  @NonNull
  public final LinearLayout linLoading;

  @NonNull
  public final RelativeLayout linPraise;

  @NonNull
  public final RecyclerView recyclerVideoList;

  /**
   * A SmartRefreshLayout from the com.scwang library, so the view with id refresh_list must be
   * that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshList;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RelativeLayout relVideoEmpty;

  @NonNull
  public final RelativeLayout rlPinglun;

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
   * Private, so instances come only from bind. It takes the root, twenty-one views and the nested
   * binding, and stores them unchanged.
   */
  private ActivitySyridexMyVideo2Binding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppBarLayout appbarLayout,
      @NonNull ImageView imgRecordVideo, @NonNull IncludeCommonTopBinding includeCommonTop,
      @NonNull RelativeLayout linAttention, @NonNull RelativeLayout linFans,
      @NonNull LinearLayout linLoading, @NonNull RelativeLayout linPraise,
      @NonNull RecyclerView recyclerVideoList, @NonNull SmartRefreshLayout refreshList,
      @NonNull RelativeLayout relTitle, @NonNull RelativeLayout relVideoEmpty,
      @NonNull RelativeLayout rlPinglun, @NonNull TextView tvAttentionCount,
      @NonNull TextView tvFansCount, @NonNull TextView tvNewDianzan, @NonNull TextView tvNewFensi,
      @NonNull TextView tvNewGuanzhu, @NonNull TextView tvNewPinglun,
      @NonNull TextView tvPinglunCount, @NonNull TextView tvPraiseCount,
      @NonNull TextView tvVideoRecord) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.appbarLayout = appbarLayout;
    this.imgRecordVideo = imgRecordVideo;
    this.includeCommonTop = includeCommonTop;
    this.linAttention = linAttention;
    this.linFans = linFans;
    this.linLoading = linLoading;
    this.linPraise = linPraise;
    this.recyclerVideoList = recyclerVideoList;
    this.refreshList = refreshList;
    this.relTitle = relTitle;
    this.relVideoEmpty = relVideoEmpty;
    this.rlPinglun = rlPinglun;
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

  /**
   * Returns the tree passed to bind, narrowed to RelativeLayout by a covariant override of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes yield no LayoutParams until the view is added
   * somewhere.
   */
  @NonNull
  public static ActivitySyridexMyVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent ends in a NullPointerException at
   * parent.addView.
   */
  @NonNull
  public static ActivitySyridexMyVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root and not parent. The parent
    // argument only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_syridex_my_video2, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the view passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants. A found view of the wrong class fails with
   * a ClassCastException on assignment, not with the missing-view message.
   */
  @NonNull
  public static ActivitySyridexMyVideo2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reset before each lookup, so it names whichever view broke out of the block. If
      // lin_fans were the only one missing, the ten checks up to include_common_top and
      // lin_attention pass and id ends as R.id.lin_fans.
      id = R.id.animation_view;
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

      // An id set on an include tag replaces the id of the included layout's root, so this lookup
      // returns that root. It is typed only as View.
      id = R.id.include_common_top;
      View includeCommonTop = rootView.findViewById(id);
      if (includeCommonTop == null) {
        break missingId;
      }
      // The nested binding is built before lin_attention and the later views are checked. Anything
      // the nested bind throws therefore propagates from here before those later ids are examined.
      IncludeCommonTopBinding binding_includeCommonTop = IncludeCommonTopBinding.bind(includeCommonTop);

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

      id = R.id.recycler_video_list;
      RecyclerView recyclerVideoList = rootView.findViewById(id);
      if (recyclerVideoList == null) {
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

      // Reached only after all twenty-two lookups succeed and the nested binding exists. The
      // RelativeLayout cast comes last, so a root of another class fails here with a
      // ClassCastException.
      return new ActivitySyridexMyVideo2Binding((RelativeLayout) rootView, animationView,
          appbarLayout, imgRecordVideo, binding_includeCommonTop, linAttention, linFans, linLoading,
          linPraise, recyclerVideoList, refreshList, relTitle, relVideoEmpty, rlPinglun,
          tvAttentionCount, tvFansCount, tvNewDianzan, tvNewFensi, tvNewGuanzhu, tvNewPinglun,
          tvPinglunCount, tvPraiseCount, tvVideoRecord);
    }
    // Converts the failing id into a package:id/entry name, for example one ending in id/lin_fans
    // for the trace above.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before the constructor runs, so no partial binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
