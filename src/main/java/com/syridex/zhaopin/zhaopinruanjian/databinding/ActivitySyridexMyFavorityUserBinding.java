/*
 * Gives typed access to the id'd views of the activity_syridex_my_favority_user layout. A caller
 * either inflates the layout, optionally adding it to a parent, or binds a tree that already
 * exists. Both routes meet in bind, which checks every required id in a fixed order before the
 * private constructor runs. The first id not found aborts binding with an exception that carries
 * its resource name.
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
 * Typed references to the id'd views of activity_syridex_my_favority_user, whose root must be
 * a RelativeLayout. It adds btnGoto, imgSeekNoData and tvSeekNoData and has no tvLine. Every field
 * is assigned once and is never null, since bind() throws before construction when a view is
 * missing.
 */
public final class ActivitySyridexMyFavorityUserBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its RelativeLayout type matches the cast bind applies to the
   * tree it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView btnGoto;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFragmentNoData;

  @NonNull
  public final ImageView imgSeekNoData;

  @NonNull
  public final LinearLayout linLoading;

  @NonNull
  public final ListView listV;

  @NonNull
  public final AutoRefreshLayout refreshLay;

  @NonNull
  public final RelativeLayout relImgFragmentNoData;

  @NonNull
  public final RelativeLayout relMyFavorityTitle;

  @NonNull
  public final RelativeLayout relSeekNoData;

  @NonNull
  public final RelativeLayout rlCompanyCommentTitle;

  @NonNull
  public final TextView tvFragmentNoData;

  @NonNull
  public final TextView tvFragmentNoData2;

  @NonNull
  public final TextView tvMyFavority;

  @NonNull
  public final TextView tvSeekNoData;

  @NonNull
  public final TextView tvSeekNoData2;

  /**
   * Reachable only from bind, which has already proved each argument non-null. The constructor
   * just copies the nineteen references, root included, into final fields.
   */
  private ActivitySyridexMyFavorityUserBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView btnGoto,
      @NonNull TextView btnRefresh, @NonNull ImageView imgBack,
      @NonNull ImageView imgFragmentNoData, @NonNull ImageView imgSeekNoData,
      @NonNull LinearLayout linLoading, @NonNull ListView listV,
      @NonNull AutoRefreshLayout refreshLay, @NonNull RelativeLayout relImgFragmentNoData,
      @NonNull RelativeLayout relMyFavorityTitle, @NonNull RelativeLayout relSeekNoData,
      @NonNull RelativeLayout rlCompanyCommentTitle, @NonNull TextView tvFragmentNoData,
      @NonNull TextView tvFragmentNoData2, @NonNull TextView tvMyFavority,
      @NonNull TextView tvSeekNoData, @NonNull TextView tvSeekNoData2) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnGoto = btnGoto;
    this.btnRefresh = btnRefresh;
    this.imgBack = imgBack;
    this.imgFragmentNoData = imgFragmentNoData;
    this.imgSeekNoData = imgSeekNoData;
    this.linLoading = linLoading;
    this.listV = listV;
    this.refreshLay = refreshLay;
    this.relImgFragmentNoData = relImgFragmentNoData;
    this.relMyFavorityTitle = relMyFavorityTitle;
    this.relSeekNoData = relSeekNoData;
    this.rlCompanyCommentTitle = rlCompanyCommentTitle;
    this.tvFragmentNoData = tvFragmentNoData;
    this.tvFragmentNoData2 = tvFragmentNoData2;
    this.tvMyFavority = tvMyFavority;
    this.tvSeekNoData = tvSeekNoData;
    this.tvSeekNoData2 = tvSeekNoData2;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to RelativeLayout through a covariant
   * override.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attaching, so the root gets no LayoutParams
   * from its XML attributes.
   */
  @NonNull
  public static ActivitySyridexMyFavorityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced in that
   * branch.
   */
  @NonNull
  public static ActivitySyridexMyFavorityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root. With
    // true, the inflater would return parent instead, and binding that view would search the wrong
    // tree. parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.activity_syridex_my_favority_user, parent, false);
    if (attachToParent) {
      // The root is added only after it is fully inflated. The views are bound afterwards, so they
      // are found whether or not the root was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view must be reachable from rootView by findViewById, which includes rootView itself. A
   * view whose class differs from the declared local type fails with a ClassCastException on
   * assignment.
   */
  @NonNull
  public static ActivitySyridexMyFavorityUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent.
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      // Checked second, right after animation_view. If both btn_goto and tv_seek_no_data are
      // missing, the break happens here and only btn_goto is reported.
      id = R.id.btn_goto;
      TextView btnGoto = rootView.findViewById(id);
      if (btnGoto == null) {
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

      id = R.id.img_fragment_no_data;
      ImageView imgFragmentNoData = rootView.findViewById(id);
      if (imgFragmentNoData == null) {
        break missingId;
      }

      id = R.id.img_seek_no_data;
      ImageView imgSeekNoData = rootView.findViewById(id);
      if (imgSeekNoData == null) {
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

      id = R.id.rel_img_fragment_no_data;
      RelativeLayout relImgFragmentNoData = rootView.findViewById(id);
      if (relImgFragmentNoData == null) {
        break missingId;
      }

      id = R.id.rel_my_favority_title;
      RelativeLayout relMyFavorityTitle = rootView.findViewById(id);
      if (relMyFavorityTitle == null) {
        break missingId;
      }

      id = R.id.rel_seek_no_data;
      RelativeLayout relSeekNoData = rootView.findViewById(id);
      if (relSeekNoData == null) {
        break missingId;
      }

      id = R.id.rl_company_comment_title;
      RelativeLayout rlCompanyCommentTitle = rootView.findViewById(id);
      if (rlCompanyCommentTitle == null) {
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

      id = R.id.tv_my_favority;
      TextView tvMyFavority = rootView.findViewById(id);
      if (tvMyFavority == null) {
        break missingId;
      }

      id = R.id.tv_seek_no_data;
      TextView tvSeekNoData = rootView.findViewById(id);
      if (tvSeekNoData == null) {
        break missingId;
      }

      id = R.id.tv_seek_no_data2;
      TextView tvSeekNoData2 = rootView.findViewById(id);
      if (tvSeekNoData2 == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups succeed. The cast of rootView comes last, so a
      // non-RelativeLayout root that has every id still fails here with a ClassCastException.
      return new ActivitySyridexMyFavorityUserBinding((RelativeLayout) rootView, animationView,
          btnGoto, btnRefresh, imgBack, imgFragmentNoData, imgSeekNoData, linLoading, listV,
          refreshLay, relImgFragmentNoData, relMyFavorityTitle, relSeekNoData, rlCompanyCommentTitle,
          tvFragmentNoData, tvFragmentNoData2, tvMyFavority, tvSeekNoData, tvSeekNoData2);
    }
    // getResourceName yields package:id/entry for the failing id, for example ending in
    // id/btn_goto in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding stops before construction, so the caller never receives an instance with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
