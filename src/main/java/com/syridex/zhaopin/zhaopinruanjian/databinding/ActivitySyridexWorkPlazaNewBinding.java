/*
 * Binds activity_syridex_work_plaza_new to typed fields for the title containers, close and search
 * images, the search container, a top prompt container with two text views, a
 * PagerSlidingTabStrip2 and a ViewPager. Both inflate overloads hand the new tree to bind. bind
 * checks ten ids in order of resource name and throws, naming the first one missing. A binding is
 * returned only when every lookup succeeds.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.views.PagerSlidingTabStrip2;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Holds the title bar, search, top prompt, tab strip and pager views of
 * activity_syridex_work_plaza_new. Every field is non-null after bind.
 */
public final class ActivitySyridexWorkPlazaNewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Typed as a TextView. The cast accepts any TextView subclass, Button included.
   */
  @NonNull
  public final TextView btnTopPrompt;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RelativeLayout relFitTitle;

  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RelativeLayout relTopPrompt;

  /**
   * The cast requires the view at tabs_main_workplaza to be a PagerSlidingTabStrip2; any other
   * type throws ClassCastException.
   */
  @NonNull
  public final PagerSlidingTabStrip2 tabsMainWorkplaza;

  @NonNull
  public final TextView tvTopPrompt;

  @NonNull
  public final ViewPager vpMainVideo;

  /**
   * Private, so instances come only from bind, which passes a non-null view for each parameter.
   */
  private ActivitySyridexWorkPlazaNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnTopPrompt, @NonNull ImageView imgClose, @NonNull ImageView imgSearch,
      @NonNull RelativeLayout relFitTitle, @NonNull RelativeLayout relSearch,
      @NonNull RelativeLayout relTitle, @NonNull RelativeLayout relTopPrompt,
      @NonNull PagerSlidingTabStrip2 tabsMainWorkplaza, @NonNull TextView tvTopPrompt,
      @NonNull ViewPager vpMainVideo) {
    this.rootView = rootView;
    this.btnTopPrompt = btnTopPrompt;
    this.imgClose = imgClose;
    this.imgSearch = imgSearch;
    this.relFitTitle = relFitTitle;
    this.relSearch = relSearch;
    this.relTitle = relTitle;
    this.relTopPrompt = relTopPrompt;
    this.tabsMainWorkplaza = tabsMainWorkplaza;
    this.tvTopPrompt = tvTopPrompt;
    this.vpMainVideo = vpMainVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexWorkPlazaNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexWorkPlazaNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root, not the parent, reaches bind. When
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_syridex_work_plaza_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexWorkPlazaNewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to the failing value. If rel_search is
    // missing, the first four lookups succeed, the fifth breaks, and the message names rel_search
    // even if later ids are also absent.
    missingId: {
      id = R.id.btn_top_prompt;
      TextView btnTopPrompt = (TextView) rootView.findViewById(id);
      if (btnTopPrompt == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = (ImageView) rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.rel_fit_title;
      RelativeLayout relFitTitle = (RelativeLayout) rootView.findViewById(id);
      if (relFitTitle == null) {
        break missingId;
      }

      id = R.id.rel_search;
      RelativeLayout relSearch = (RelativeLayout) rootView.findViewById(id);
      if (relSearch == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = (RelativeLayout) rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.rel_top_prompt;
      RelativeLayout relTopPrompt = (RelativeLayout) rootView.findViewById(id);
      if (relTopPrompt == null) {
        break missingId;
      }

      // Checked after the four RelativeLayout lookups, so a missing tab strip is reported only
      // when those four were found.
      id = R.id.tabs_main_workplaza;
      PagerSlidingTabStrip2 tabsMainWorkplaza = (PagerSlidingTabStrip2) rootView.findViewById(id);
      if (tabsMainWorkplaza == null) {
        break missingId;
      }

      id = R.id.tv_top_prompt;
      TextView tvTopPrompt = (TextView) rootView.findViewById(id);
      if (tvTopPrompt == null) {
        break missingId;
      }

      // Checked last, so when this id and an earlier one are both absent, the earlier one is
      // reported.
      id = R.id.vp_main_video;
      ViewPager vpMainVideo = (ViewPager) rootView.findViewById(id);
      if (vpMainVideo == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. relFitTitle, relSearch, relTitle and
      // relTopPrompt are adjacent RelativeLayouts, so swapping them compiles but binds the wrong
      // containers.
      return new ActivitySyridexWorkPlazaNewBinding((RelativeLayout) rootView, btnTopPrompt,
          imgClose, imgSearch, relFitTitle, relSearch, relTitle, relTopPrompt, tabsMainWorkplaza,
          tvTopPrompt, vpMainVideo);
    }
    // getResourceName gives the package:type/name form of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
