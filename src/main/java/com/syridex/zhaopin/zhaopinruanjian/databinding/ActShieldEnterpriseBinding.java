/*
 * Gives typed access to seventeen views of the act_shield_enterprise layout plus its
 * RelativeLayout root, so callers use fields instead of repeated id lookups. Both inflate
 * overloads create the view tree and pass its root to bind. bind looks up each id in a fixed order
 * and stops at the first absent view, throwing with that view's resource name. When every view is
 * present, bind calls the private constructor. All fields are final and set once, so one binding
 * always reflects the single tree it was built from.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.syridex.zhaopin.views.AutoRefreshLayout;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActShieldEnterpriseBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which satisfies the ViewBinding contract; it is the
   * same object passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnAddShield;

  /**
   * Declared as a TextView, so only the TextView and View API is available on it without a cast.
   */
  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgFragmentNoData;

  @NonNull
  public final LinearLayout linLoading;

  @NonNull
  public final ListView listV;

  @NonNull
  public final AutoRefreshLayout refreshLay;

  @NonNull
  public final RelativeLayout relEmpty;

  @NonNull
  public final RelativeLayout relImgFragmentNoData;

  @NonNull
  public final RelativeLayout relMyFavorityTitle;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCompanyCommentTitle;

  @NonNull
  public final TextView tvFragmentNoData;

  @NonNull
  public final TextView tvFragmentNoData2;

  @NonNull
  public final TextView tvMyFavority;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor itself only stores references and checks nothing.
   */
  private ActShieldEnterpriseBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button btnAddShield,
      @NonNull TextView btnRefresh, @NonNull ImageView imgBack, @NonNull ImageView imgEmpty,
      @NonNull ImageView imgFragmentNoData, @NonNull LinearLayout linLoading,
      @NonNull ListView listV, @NonNull AutoRefreshLayout refreshLay,
      @NonNull RelativeLayout relEmpty, @NonNull RelativeLayout relImgFragmentNoData,
      @NonNull RelativeLayout relMyFavorityTitle, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlCompanyCommentTitle, @NonNull TextView tvFragmentNoData,
      @NonNull TextView tvFragmentNoData2, @NonNull TextView tvMyFavority) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnAddShield = btnAddShield;
    this.btnRefresh = btnRefresh;
    this.imgBack = imgBack;
    this.imgEmpty = imgEmpty;
    this.imgFragmentNoData = imgFragmentNoData;
    this.linLoading = linLoading;
    this.listV = listV;
    this.refreshLay = refreshLay;
    this.relEmpty = relEmpty;
    this.relImgFragmentNoData = relImgFragmentNoData;
    this.relMyFavorityTitle = relMyFavorityTitle;
    this.rlBottom = rlBottom;
    this.rlCompanyCommentTitle = rlCompanyCommentTitle;
    this.tvFragmentNoData = tvFragmentNoData;
    this.tvFragmentNoData2 = tvFragmentNoData2;
    this.tvMyFavority = tvMyFavority;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActShieldEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static ActShieldEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it. The returned view is therefore the layout root rather than parent, and
    // bind always receives that root.
    View root = inflater.inflate(R.layout.act_shield_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout and contains all seventeen ids; findViewById
   * searches the root and its descendants and returns the first match for each id.
   */
  @NonNull
  public static ActShieldEnterpriseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // id is assigned just before each lookup, so on a break it still names the view that failed.
    // For example, if animation_view is found but btn_add_shield is not, id holds
    // R.id.btn_add_shield when control leaves the block.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(R.id.animation_view);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_add_shield;
      Button btnAddShield = rootView.findViewById(R.id.btn_add_shield);
      if (btnAddShield == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      TextView btnRefresh = rootView.findViewById(R.id.btn_refresh);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = rootView.findViewById(R.id.img_empty);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.img_fragment_no_data;
      ImageView imgFragmentNoData = rootView.findViewById(R.id.img_fragment_no_data);
      if (imgFragmentNoData == null) {
        break missingId;
      }

      id = R.id.lin_loading;
      LinearLayout linLoading = rootView.findViewById(R.id.lin_loading);
      if (linLoading == null) {
        break missingId;
      }

      id = R.id.list_v;
      ListView listV = rootView.findViewById(R.id.list_v);
      if (listV == null) {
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

      id = R.id.rel_img_fragment_no_data;
      RelativeLayout relImgFragmentNoData = rootView.findViewById(R.id.rel_img_fragment_no_data);
      if (relImgFragmentNoData == null) {
        break missingId;
      }

      id = R.id.rel_my_favority_title;
      RelativeLayout relMyFavorityTitle = rootView.findViewById(R.id.rel_my_favority_title);
      if (relMyFavorityTitle == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_company_comment_title;
      RelativeLayout rlCompanyCommentTitle = rootView.findViewById(R.id.rl_company_comment_title);
      if (rlCompanyCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_fragment_no_data;
      TextView tvFragmentNoData = rootView.findViewById(R.id.tv_fragment_no_data);
      if (tvFragmentNoData == null) {
        break missingId;
      }

      id = R.id.tv_fragment_no_data2;
      TextView tvFragmentNoData2 = rootView.findViewById(R.id.tv_fragment_no_data2);
      if (tvFragmentNoData2 == null) {
        break missingId;
      }

      id = R.id.tv_my_favority;
      TextView tvMyFavority = rootView.findViewById(R.id.tv_my_favority);
      if (tvMyFavority == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the root is a RelativeLayout
      // and throws ClassCastException otherwise, after all lookups have run.
      return new ActShieldEnterpriseBinding((RelativeLayout) rootView, animationView, btnAddShield,
          btnRefresh, imgBack, imgEmpty, imgFragmentNoData, linLoading, listV, refreshLay, relEmpty,
          relImgFragmentNoData, relMyFavorityTitle, rlBottom, rlCompanyCommentTitle,
          tvFragmentNoData, tvFragmentNoData2, tvMyFavority);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message names
    // the view, as in ...:id/btn_add_shield, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind itself, so a missing view surfaces at binding time and never as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
