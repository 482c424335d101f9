/*
 * Inflates or wraps the main video screen layout and resolves six views by id into public final
 * fields, so callers skip repeated findViewById calls. Both inflate overloads end in bind, which
 * does every lookup in one pass and either returns a fully populated instance or throws. No other
 * state is kept, and each bind call searches the tree again and builds a new object.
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

import com.syridex.zhaopin.views.PagerSlidingTabStrip2;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Holds the views of activity_syridex_main_video, looked up once in bind so callers reach them
 * as fields. Every field is non-null once an instance exists.
 */
public final class ActivitySyridexMainVideoBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose return type narrows View to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLowerPop;

  @NonNull
  public final ImageView imgLowerPopClose;

  @NonNull
  public final RelativeLayout relLowerPop;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PagerSlidingTabStrip2 tabsMainVideo;

  @NonNull
  public final ViewPager vpMainVideo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing.
   */
  private ActivitySyridexMainVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLowerPop, @NonNull ImageView imgLowerPopClose,
      @NonNull RelativeLayout relLowerPop, @NonNull RelativeLayout relTitle,
      @NonNull PagerSlidingTabStrip2 tabsMainVideo, @NonNull ViewPager vpMainVideo) {
    this.rootView = rootView;
    this.imgLowerPop = imgLowerPop;
    this.imgLowerPopClose = imgLowerPopClose;
    this.relLowerPop = relLowerPop;
    this.relTitle = relTitle;
    this.tabsMainVideo = tabsMainVideo;
    this.vpMainVideo = vpMainVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexMainVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams, so a
    // caller adding the root to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexMainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // the parent without adding it, so attachToParent alone decides the add; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_syridex_main_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexMainVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Ids are checked in alphabetical order and the first null wins: if img_lower_pop_close and
    // vp_main_video are both missing, only img_lower_pop_close is reported.
    missingId: {
      id = R.id.img_lower_pop;
      ImageView imgLowerPop = (ImageView) rootView.findViewById(id);
      if (imgLowerPop == null) {
        break missingId;
      }

      id = R.id.img_lower_pop_close;
      ImageView imgLowerPopClose = (ImageView) rootView.findViewById(id);
      if (imgLowerPopClose == null) {
        break missingId;
      }

      id = R.id.rel_lower_pop;
      RelativeLayout relLowerPop = (RelativeLayout) rootView.findViewById(id);
      if (relLowerPop == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = (RelativeLayout) rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tabs_main_video;
      PagerSlidingTabStrip2 tabsMainVideo = (PagerSlidingTabStrip2) rootView.findViewById(id);
      if (tabsMainVideo == null) {
        break missingId;
      }

      id = R.id.vp_main_video;
      ViewPager vpMainVideo = (ViewPager) rootView.findViewById(id);
      if (vpMainVideo == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view error.
      return new ActivitySyridexMainVideoBinding((RelativeLayout) rootView, imgLowerPop,
          imgLowerPopClose, relLowerPop, relTitle, tabsMainVideo, vpMainVideo);
    }
    // Reached only through a break, because the block otherwise returns; getResourceName yields
    // the full name in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
