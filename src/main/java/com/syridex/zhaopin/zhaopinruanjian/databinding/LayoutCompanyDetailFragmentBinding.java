/*
 * Gives typed access to the views of the layout_company_detail_fragment layout, whose root is a
 * CoordinatorLayout. Eleven public final fields cover an AppBarLayout, a CollapsingToolbarLayout,
 * a Toolbar, a tab strip, an ImageView, two LinearLayouts, three TextViews and a ViewPager. The
 * two inflate overloads create the views and pass the root to bind. bind looks up each required
 * child by id in a fixed order and fails on the first one that is absent. The private constructor
 * stores the found views once, and nothing here changes them afterwards.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.views.PagerSlidingTabStrip;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutCompanyDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final PagerSlidingTabStrip drivingTabs;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout linBasic;

  @NonNull
  public final LinearLayout llComInfo;

  /**
   * Despite its name, this field holds a Toolbar found by R.id.tabs. A view with that id of
   * another type fails with ClassCastException at the assignment, not with the missing-view
   * exception.
   */
  @NonNull
  public final Toolbar tabs;

  @NonNull
  public final TextView textEnterpriseName;

  @NonNull
  public final TextView textHangye;

  @NonNull
  public final TextView textScale;

  @NonNull
  public final ViewPager vpFragment;

  private LayoutCompanyDetailFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull PagerSlidingTabStrip drivingTabs, @NonNull ImageView ivBg,
      @NonNull LinearLayout linBasic, @NonNull LinearLayout llComInfo, @NonNull Toolbar tabs,
      @NonNull TextView textEnterpriseName, @NonNull TextView textHangye,
      @NonNull TextView textScale, @NonNull ViewPager vpFragment) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.drivingTabs = drivingTabs;
    this.ivBg = ivBg;
    this.linBasic = linBasic;
    this.llComInfo = llComInfo;
    this.tabs = tabs;
    this.textEnterpriseName = textEnterpriseName;
    this.textHangye = textHangye;
    this.textScale = textScale;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated root instead of parent, so bind searches and
    // casts the layout's own root. If attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_company_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyDetailFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in this order and the first null stops the rest. The exception therefore names
      // only the earliest missing id, even when several are absent.
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.driving_tabs;
      // The tab strip is found like any other child. Its type comes from the declared variable, so
      // a view with this id of another type fails on the assignment.
      PagerSlidingTabStrip drivingTabs = rootView.findViewById(id);
      if (drivingTabs == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.lin_basic;
      LinearLayout linBasic = rootView.findViewById(id);
      if (linBasic == null) {
        break missingId;
      }

      id = R.id.ll_com_info;
      LinearLayout llComInfo = rootView.findViewById(id);
      if (llComInfo == null) {
        break missingId;
      }

      id = R.id.tabs;
      Toolbar tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.text_enterprise_name;
      TextView textEnterpriseName = rootView.findViewById(id);
      if (textEnterpriseName == null) {
        break missingId;
      }

      id = R.id.text_hangye;
      TextView textHangye = rootView.findViewById(id);
      if (textHangye == null) {
        break missingId;
      }

      id = R.id.text_scale;
      TextView textScale = rootView.findViewById(id);
      if (textScale == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      ViewPager vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all eleven lookups succeed, so a root of
      // another type throws ClassCastException here.
      return new LayoutCompanyDetailFragmentBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbarLayout, drivingTabs, ivBg, linBasic, llComInfo, tabs,
          textEnterpriseName, textHangye, textScale, vpFragment);
    }
    // id names the view whose lookup returned null. For example, if text_hangye is the first one
    // absent, the lookups for text_scale and vp_fragment never run and the message names
    // text_hangye.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
