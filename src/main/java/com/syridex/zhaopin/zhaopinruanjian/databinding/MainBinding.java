/*
 * Binds the main layout, rooted at a RelativeLayout, to three typed fields: a ViewPager, a title
 * RelativeLayout and a DropCover. The inflate overloads inflate the layout detached, optionally
 * add it to a parent, and pass the root to bind. bind finds each view by id and either constructs
 * the binding or throws with the first missing id's name.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.netease.nim.uikit.common.ui.drop.DropCover;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager mainTabPager;

  @NonNull
  public final RelativeLayout relTitle;

  /**
   * This must be a DropCover in the layout, because bind assigns the found view to a DropCover
   * variable.
   */
  @NonNull
  public final DropCover unreadCover;

  private MainBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager mainTabPager,
      @NonNull RelativeLayout relTitle, @NonNull DropCover unreadCover) {
    this.rootView = rootView;
    this.mainTabPager = mainTabPager;
    this.relTitle = relTitle;
    this.unreadCover = unreadCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the check below; the parent only provides layout params.
    View root = inflater.inflate(R.layout.main, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // Lookup order is main_tab_pager, rel_title, unread_cover. A break leaves id at the first one
    // that was not found.
    missingId: {
      id = R.id.main_tab_pager;
      ViewPager mainTabPager = rootView.findViewById(id);
      if (mainTabPager == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.unread_cover;
      DropCover unreadCover = rootView.findViewById(id);
      if (unreadCover == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new MainBinding((RelativeLayout) rootView, mainTabPager, relTitle, unreadCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
