/*
 * Wraps the view tree of the activity_syridex_my_favority layout in an object whose public final
 * fields point at its id'd views. Callers either inflate the layout, which can also add it to a
 * parent, or call bind on a tree that already exists. Both paths end in bind, which looks up each
 * view by id and only then runs the private constructor. A single miss stops binding with an
 * exception naming that id, so a caller gets all references or none.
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
 * Holds typed references to the id'd views of activity_syridex_my_favority. The layout root
 * must be a RelativeLayout. No field can be null, because bind() throws before the constructor
 * runs if any lookup fails.
 */
public final class ActivitySyridexMyFavorityBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot. It is typed as RelativeLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFragmentNoData;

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
  public final TextView tvLine;

  @NonNull
  public final TextView tvMyFavority;

  @NonNull
  public final TextView tvSeekNoData2;

  /**
   * Private, so bind is the only way to build an instance. It stores the references as given and
   * checks nothing itself, relying on bind having rejected every null.
   */
  private ActivitySyridexMyFavorityBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView btnRefresh,
      @NonNull ImageView imgBack, @NonNull ImageView imgFragmentNoData,
      @NonNull LinearLayout linLoading, @NonNull ListView listV,
      @NonNull AutoRefreshLayout refreshLay, @NonNull RelativeLayout relImgFragmentNoData,
      @NonNull RelativeLayout relMyFavorityTitle, @NonNull RelativeLayout relSeekNoData,
      @NonNull RelativeLayout rlCompanyCommentTitle, @NonNull TextView tvFragmentNoData,
      @NonNull TextView tvFragmentNoData2, @NonNull TextView tvLine,
      @NonNull TextView tvMyFavority, @NonNull TextView tvSeekNoData2) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnRefresh = btnRefresh;
    this.imgBack = imgBack;
    this.imgFragmentNoData = imgFragmentNoData;
    this.linLoading = linLoading;
    this.listV = listV;
    this.refreshLay = refreshLay;
    this.relImgFragmentNoData = relImgFragmentNoData;
    this.relMyFavorityTitle = relMyFavorityTitle;
    this.relSeekNoData = relSeekNoData;
    this.rlCompanyCommentTitle = rlCompanyCommentTitle;
    this.tvFragmentNoData = tvFragmentNoData;
    this.tvFragmentNoData2 = tvFragmentNoData2;
    this.tvLine = tvLine;
    this.tvMyFavority = tvMyFavority;
    this.tvSeekNoData2 = tvSeekNoData2;
  }

  /**
   * The narrower RelativeLayout return type is allowed because Java permits covariant overrides of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has nothing to build LayoutParams from and the root's
   * layout_ attributes are not applied.
   */
  @NonNull
  public static ActivitySyridexMyFavorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the true branch calls
   * parent.addView on it.
   */
  @NonNull
  public static ActivitySyridexMyFavorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent. parent is still passed so that LayoutParams are made from the root's layout
    // attributes.
    View root = inflater.inflate(R.layout.activity_syridex_my_favority, parent, false);
    if (attachToParent) {
      // Adding by hand gives the same tree as attachToRoot true, while root stays the view that
      // gets bound.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and all its descendants. Each result is assigned to its
   * declared type, so a view with a matching id but the wrong class fails with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivitySyridexMyFavorityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it names the view that failed. For
      // example, if only img_back is absent, animation_view and btn_refresh pass and id is left at
      // R.id.img_back.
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

      id = R.id.img_fragment_no_data;
      ImageView imgFragmentNoData = rootView.findViewById(id);
      if (imgFragmentNoData == null) {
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

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_my_favority;
      TextView tvMyFavority = rootView.findViewById(id);
      if (tvMyFavority == null) {
        break missingId;
      }

      id = R.id.tv_seek_no_data2;
      TextView tvSeekNoData2 = rootView.findViewById(id);
      if (tvSeekNoData2 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The root cast runs last, so a root of
      // another class passes every id check and then fails with a ClassCastException.
      return new ActivitySyridexMyFavorityBinding((RelativeLayout) rootView, animationView,
          btnRefresh, imgBack, imgFragmentNoData, linLoading, listV, refreshLay,
          relImgFragmentNoData, relMyFavorityTitle, relSeekNoData, rlCompanyCommentTitle,
          tvFragmentNoData, tvFragmentNoData2, tvLine, tvMyFavority, tvSeekNoData2);
    }
    // Turns the number into a name of the form package:id/entry, ending in id/img_back in the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing has been constructed at this point, so no partly filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
