/*
 * Gives callers typed references to the views of the company-detail layout, whose root is a
 * CoordinatorLayout. Both inflate overloads inflate the layout resource and pass its root to bind.
 * bind looks up each child by id in a fixed order. It either builds an instance through the
 * private constructor or throws a NullPointerException that names the first id it could not find.
 * The object only holds references to views that already exist; it creates no views after
 * inflation.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.syridex.zhaopin.views.PagerSlidingTabStrip;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Holds the views of activity_syridex_company_detail_new. Once bind returns, every field is
 * non-null, because bind throws rather than leave one empty.
 */
public final class ActivitySyridexCompanyDetailNewBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout. bind casts the passed view to this type only at
   * the end, after all lookups, so a root of another type fails there with ClassCastException.
   */
  private final CoordinatorLayout rootView;

  public final LottieAnimationView animationView;

  public final AppBarLayout appBar;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final PagerSlidingTabStrip drivingTabs;

  public final ImageView imgCompanyLogo;

  public final ImageView ivBg;

  public final LinearLayout linBasic;

  public final LinearLayout linHangyeGuimo;

  public final LinearLayout llComInfo;

  public final LinearLayout llJobDetailsLoading;

  public final CardView relCompanyLogo;

  /**
   * Despite its name this field is a Toolbar; the tab strip is drivingTabs.
   */
  public final Toolbar tabs;

  public final TextView textEnterpriseName;

  public final TextView textHangye;

  public final TextView textScale;

  public final ViewPager vpFragment;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivitySyridexCompanyDetailNewBinding(CoordinatorLayout rootView,
      LottieAnimationView animationView, AppBarLayout appBar,
      CollapsingToolbarLayout collapsingToolbarLayout,
      PagerSlidingTabStrip drivingTabs, ImageView imgCompanyLogo,
      ImageView ivBg, LinearLayout linBasic,
      LinearLayout linHangyeGuimo, LinearLayout llComInfo,
      LinearLayout llJobDetailsLoading, CardView relCompanyLogo,
      Toolbar tabs, TextView textEnterpriseName, TextView textHangye,
      TextView textScale, ViewPager vpFragment) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.drivingTabs = drivingTabs;
    this.imgCompanyLogo = imgCompanyLogo;
    this.ivBg = ivBg;
    this.linBasic = linBasic;
    this.linHangyeGuimo = linHangyeGuimo;
    this.llComInfo = llComInfo;
    this.llJobDetailsLoading = llJobDetailsLoading;
    this.relCompanyLogo = relCompanyLogo;
    this.tabs = tabs;
    this.textEnterpriseName = textEnterpriseName;
    this.textHangye = textHangye;
    this.textScale = textScale;
    this.vpFragment = vpFragment;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to resolve the root's XML layout_*
   * attributes against. Use the three-argument form when the future parent is known.
   */
  public static ActivitySyridexCompanyDetailNewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySyridexCompanyDetailNewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved against it. Attaching
    // is forced off here and done below instead, because with attachToRoot true LayoutInflater
    // returns the parent rather than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_syridex_company_detail_new, parent, false);
    // attachToParent true needs a non-null parent, or addView throws. The one-argument inflate
    // always passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's own root; a null rootView throws at the first findViewById.
   * Lookups stop at the first null, so when several views are missing only the earliest in this
   * order is reported, for example animation_view before appBar.
   */
  public static ActivitySyridexCompanyDetailNewBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the constructor and falls through to the throw below.
    // A full pass returns from inside the block, so the code after it runs only when a view is
    // missing.
    missingId: {
      id = R.id.animation_view;
      // findViewById searches rootView and its descendants. A view found with the wrong class
      // raises ClassCastException at this cast instead of reaching the null check.
      LottieAnimationView animationView = (LottieAnimationView) rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.driving_tabs;
      PagerSlidingTabStrip drivingTabs = (PagerSlidingTabStrip) rootView.findViewById(id);
      if (drivingTabs == null) {
        break missingId;
      }

      id = R.id.img_company_logo;
      ImageView imgCompanyLogo = (ImageView) rootView.findViewById(id);
      if (imgCompanyLogo == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.lin_basic;
      LinearLayout linBasic = (LinearLayout) rootView.findViewById(id);
      if (linBasic == null) {
        break missingId;
      }

      id = R.id.lin_hangye_guimo;
      LinearLayout linHangyeGuimo = (LinearLayout) rootView.findViewById(id);
      if (linHangyeGuimo == null) {
        break missingId;
      }

      id = R.id.ll_com_info;
      LinearLayout llComInfo = (LinearLayout) rootView.findViewById(id);
      if (llComInfo == null) {
        break missingId;
      }

      id = R.id.ll_job_details_loading;
      LinearLayout llJobDetailsLoading = (LinearLayout) rootView.findViewById(id);
      if (llJobDetailsLoading == null) {
        break missingId;
      }

      id = R.id.rel_company_logo;
      CardView relCompanyLogo = (CardView) rootView.findViewById(id);
      if (relCompanyLogo == null) {
        break missingId;
      }

      id = R.id.tabs;
      Toolbar tabs = (Toolbar) rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.text_enterprise_name;
      TextView textEnterpriseName = (TextView) rootView.findViewById(id);
      if (textEnterpriseName == null) {
        break missingId;
      }

      id = R.id.text_hangye;
      TextView textHangye = (TextView) rootView.findViewById(id);
      if (textHangye == null) {
        break missingId;
      }

      id = R.id.text_scale;
      TextView textScale = (TextView) rootView.findViewById(id);
      if (textScale == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      ViewPager vpFragment = (ViewPager) rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no argument here is null.
      return new ActivitySyridexCompanyDetailNewBinding((CoordinatorLayout) rootView,
          animationView, appBar, collapsingToolbarLayout, drivingTabs, imgCompanyLogo, ivBg,
          linBasic, linHangyeGuimo, llComInfo, llJobDetailsLoading, relCompanyLogo, tabs,
          textEnterpriseName, textHangye, textScale, vpFragment);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null. For
    // example, if only the Toolbar is absent, id is R.id.tabs, and getResourceName turns it into
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
