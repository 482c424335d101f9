/*
 * Wraps the praise list layout in typed fields: a SmartRefreshLayout, a RecyclerView, an
 * ImageView, two RelativeLayouts and a nested title binding. Both inflate methods inflate the
 * layout and then defer to bind. Bind finds each view by id in a fixed order and builds the
 * binding only if none is missing. Otherwise it throws NullPointerException naming the first id
 * that was not found.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Holds the views of activity_syridex_com_praise_list. All fields are final and non-null, so a
 * binding exists only when all six views were found.
 */
public final class ActivitySyridexComPraiseListBinding implements ViewBinding {
  /**
   * Bind casts the root to RelativeLayout, so the layout's root must be one; getRoot returns it
   * with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActivityTopTitleBinding activityTopTitle;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RecyclerView recyclerPraise;

  @NonNull
  public final SmartRefreshLayout refreshPraise;

  @NonNull
  public final RelativeLayout relEmpty;

  @NonNull
  public final RelativeLayout relTitle;

  private ActivitySyridexComPraiseListBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityTopTitleBinding activityTopTitle, @NonNull ImageView imgEmpty,
      @NonNull RecyclerView recyclerPraise, @NonNull SmartRefreshLayout refreshPraise,
      @NonNull RelativeLayout relEmpty, @NonNull RelativeLayout relTitle) {
    this.rootView = rootView;
    this.activityTopTitle = activityTopTitle;
    this.imgEmpty = imgEmpty;
    this.recyclerPraise = recyclerPraise;
    this.refreshPraise = refreshPraise;
    this.relEmpty = relEmpty;
    this.relTitle = relTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexComPraiseListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout parameters from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexComPraiseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false for the inflater; attaching happens just below through addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_syridex_com_praise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexComPraiseListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that, after a break, the throw below can name it.
    int id;
    missingId: {
      id = R.id.activity_top_title;
      View activityTopTitle = rootView.findViewById(id);
      if (activityTopTitle == null) {
        break missingId;
      }
      // The included title view is wrapped in its own binding, whose bind does its own lookups
      // inside that view.
      ActivityTopTitleBinding binding_activityTopTitle = ActivityTopTitleBinding.bind(activityTopTitle);

      id = R.id.img_empty;
      ImageView imgEmpty = (ImageView) rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_praise;
      RecyclerView recyclerPraise = (RecyclerView) rootView.findViewById(id);
      if (recyclerPraise == null) {
        break missingId;
      }

      id = R.id.refresh_praise;
      // The cast assumes the view found under this id is a SmartRefreshLayout. Another type fails
      // with ClassCastException rather than reaching the null check.
      SmartRefreshLayout refreshPraise = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshPraise == null) {
        break missingId;
      }

      id = R.id.rel_empty;
      RelativeLayout relEmpty = (RelativeLayout) rootView.findViewById(id);
      if (relEmpty == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = (RelativeLayout) rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      return new ActivitySyridexComPraiseListBinding((RelativeLayout) rootView,
          binding_activityTopTitle, imgEmpty, recyclerPraise, refreshPraise, relEmpty, relTitle);
    }
    // Example: with recycler_praise absent, the first two lookups pass and id holds
    // R.id.recycler_praise at the break, so the message names it. refresh_praise and the later ids
    // are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
