/*
 * Inflates or wraps the favourite-company list layout and resolves twenty-three ids into public
 * final fields that callers use directly. Both inflate overloads end in bind, which searches the
 * root's subtree for each id in alphabetical order and casts every result to the class its field
 * declares. Only when all are found does bind cast the root and call the private constructor, so
 * an instance never holds a null view. Each bind call repeats the lookups and returns a new
 * object, with no caching or shared state between calls.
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
 * Binds activity_syridex_my_favorite_company. All views are required: bind fails on the first
 * one absent. A view removed from the layout, or present in only some layout variants, needs its
 * field and lookup removed here too.
 */
public final class ActivitySyridexMyFavoriteCompanyBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LottieAnimationView, so the view under animation_view must be that class or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView btnDeleteCollection;

  @NonNull
  public final TextView btnGoto;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final ImageView iconEdit;

  @NonNull
  public final ImageView idconShaixuan;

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

  /**
   * AutoRefreshLayout comes from com.syridex.zhaopin.views; the cast in bind requires that exact
   * class or a subclass under refresh_lay.
   */
  @NonNull
  public final AutoRefreshLayout refreshLay;

  /**
   * Declared as a LinearLayout, and bind casts to LinearLayout, so the view under
   * rel_delete_collection must stay a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout relDeleteCollection;

  @NonNull
  public final RelativeLayout relImgFragmentNoData;

  @NonNull
  public final RelativeLayout relMyFavorityTitle;

  @NonNull
  public final RelativeLayout relSeekNoData;

  @NonNull
  public final RelativeLayout rlCompanyCommentTitle;

  @NonNull
  public final TextView textFinish;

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
   * Twenty-four positional parameters, most of them runs of ImageView, TextView or RelativeLayout,
   * so swapping two neighbours of the same type still compiles but wires views to the wrong
   * fields; the call in bind must keep this order.
   */
  private ActivitySyridexMyFavoriteCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView btnDeleteCollection,
      @NonNull TextView btnGoto, @NonNull TextView btnRefresh, @NonNull ImageView iconEdit,
      @NonNull ImageView idconShaixuan, @NonNull ImageView imgBack,
      @NonNull ImageView imgFragmentNoData, @NonNull ImageView imgSeekNoData,
      @NonNull LinearLayout linLoading, @NonNull ListView listV,
      @NonNull AutoRefreshLayout refreshLay, @NonNull LinearLayout relDeleteCollection,
      @NonNull RelativeLayout relImgFragmentNoData, @NonNull RelativeLayout relMyFavorityTitle,
      @NonNull RelativeLayout relSeekNoData, @NonNull RelativeLayout rlCompanyCommentTitle,
      @NonNull TextView textFinish, @NonNull TextView tvFragmentNoData,
      @NonNull TextView tvFragmentNoData2, @NonNull TextView tvMyFavority,
      @NonNull TextView tvSeekNoData, @NonNull TextView tvSeekNoData2) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnDeleteCollection = btnDeleteCollection;
    this.btnGoto = btnGoto;
    this.btnRefresh = btnRefresh;
    this.iconEdit = iconEdit;
    this.idconShaixuan = idconShaixuan;
    this.imgBack = imgBack;
    this.imgFragmentNoData = imgFragmentNoData;
    this.imgSeekNoData = imgSeekNoData;
    this.linLoading = linLoading;
    this.listV = listV;
    this.refreshLay = refreshLay;
    this.relDeleteCollection = relDeleteCollection;
    this.relImgFragmentNoData = relImgFragmentNoData;
    this.relMyFavorityTitle = relMyFavorityTitle;
    this.relSeekNoData = relSeekNoData;
    this.rlCompanyCommentTitle = rlCompanyCommentTitle;
    this.textFinish = textFinish;
    this.tvFragmentNoData = tvFragmentNoData;
    this.tvFragmentNoData2 = tvFragmentNoData2;
    this.tvMyFavority = tvMyFavority;
    this.tvSeekNoData = tvSeekNoData;
    this.tvSeekNoData2 = tvSeekNoData2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexMyFavoriteCompanyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes give no LayoutParams until a
    // caller sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexMyFavoriteCompanyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens next and only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_syridex_my_favorite_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexMyFavoriteCompanyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups run alphabetically by id name, and the first null breaks out, so with btn_goto and
      // tv_seek_no_data2 both missing only btn_goto is reported.
      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_delete_collection;
      TextView btnDeleteCollection = (TextView) rootView.findViewById(id);
      if (btnDeleteCollection == null) {
        break missingId;
      }

      id = R.id.btn_goto;
      TextView btnGoto = (TextView) rootView.findViewById(id);
      if (btnGoto == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      TextView btnRefresh = (TextView) rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.icon_edit;
      ImageView iconEdit = (ImageView) rootView.findViewById(id);
      if (iconEdit == null) {
        break missingId;
      }

      id = R.id.idcon_shaixuan;
      ImageView idconShaixuan = (ImageView) rootView.findViewById(id);
      if (idconShaixuan == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_fragment_no_data;
      ImageView imgFragmentNoData = (ImageView) rootView.findViewById(id);
      if (imgFragmentNoData == null) {
        break missingId;
      }

      id = R.id.img_seek_no_data;
      ImageView imgSeekNoData = (ImageView) rootView.findViewById(id);
      if (imgSeekNoData == null) {
        break missingId;
      }

      id = R.id.lin_loading;
      LinearLayout linLoading = (LinearLayout) rootView.findViewById(id);
      if (linLoading == null) {
        break missingId;
      }

      id = R.id.list_v;
      ListView listV = (ListView) rootView.findViewById(id);
      if (listV == null) {
        break missingId;
      }

      id = R.id.refresh_lay;
      AutoRefreshLayout refreshLay = (AutoRefreshLayout) rootView.findViewById(id);
      if (refreshLay == null) {
        break missingId;
      }

      id = R.id.rel_delete_collection;
      // findViewById returns View, so this cast decides the type; a RelativeLayout under this id
      // would throw ClassCastException here.
      LinearLayout relDeleteCollection = (LinearLayout) rootView.findViewById(id);
      if (relDeleteCollection == null) {
        break missingId;
      }

      id = R.id.rel_img_fragment_no_data;
      RelativeLayout relImgFragmentNoData = (RelativeLayout) rootView.findViewById(id);
      if (relImgFragmentNoData == null) {
        break missingId;
      }

      id = R.id.rel_my_favority_title;
      RelativeLayout relMyFavorityTitle = (RelativeLayout) rootView.findViewById(id);
      if (relMyFavorityTitle == null) {
        break missingId;
      }

      id = R.id.rel_seek_no_data;
      RelativeLayout relSeekNoData = (RelativeLayout) rootView.findViewById(id);
      if (relSeekNoData == null) {
        break missingId;
      }

      id = R.id.rl_company_comment_title;
      RelativeLayout rlCompanyCommentTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlCompanyCommentTitle == null) {
        break missingId;
      }

      id = R.id.text_finish;
      TextView textFinish = (TextView) rootView.findViewById(id);
      if (textFinish == null) {
        break missingId;
      }

      id = R.id.tv_fragment_no_data;
      TextView tvFragmentNoData = (TextView) rootView.findViewById(id);
      if (tvFragmentNoData == null) {
        break missingId;
      }

      id = R.id.tv_fragment_no_data2;
      // Matched by exact id, so tv_fragment_no_data and tv_fragment_no_data2 are separate lookups
      // and each must exist.
      TextView tvFragmentNoData2 = (TextView) rootView.findViewById(id);
      if (tvFragmentNoData2 == null) {
        break missingId;
      }

      id = R.id.tv_my_favority;
      TextView tvMyFavority = (TextView) rootView.findViewById(id);
      if (tvMyFavority == null) {
        break missingId;
      }

      id = R.id.tv_seek_no_data;
      TextView tvSeekNoData = (TextView) rootView.findViewById(id);
      if (tvSeekNoData == null) {
        break missingId;
      }

      id = R.id.tv_seek_no_data2;
      TextView tvSeekNoData2 = (TextView) rootView.findViewById(id);
      if (tvSeekNoData2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root is cast only here, after all
      // twenty-three lookups passed, so a wrong root type throws ClassCastException.
      return new ActivitySyridexMyFavoriteCompanyBinding((RelativeLayout) rootView,
          animationView, btnDeleteCollection, btnGoto, btnRefresh, iconEdit, idconShaixuan, imgBack,
          imgFragmentNoData, imgSeekNoData, linLoading, listV, refreshLay, relDeleteCollection,
          relImgFragmentNoData, relMyFavorityTitle, relSeekNoData, rlCompanyCommentTitle, textFinish,
          tvFragmentNoData, tvFragmentNoData2, tvMyFavority, tvSeekNoData, tvSeekNoData2);
    }
    // Reached only through a break, so id names the first missing view; getResourceName returns it
    // as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
