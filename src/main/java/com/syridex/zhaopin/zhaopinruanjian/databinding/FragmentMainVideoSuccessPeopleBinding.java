/*
 * Binds the fragment_main_video_success_people layout, exposing four required children: a
 * FloatingActionButton, a RecyclerView, a SmartRefreshLayout and a RelativeLayout. Both inflate
 * overloads hand the inflated root to bind, which looks the ids up in field order, stops at the
 * first that is absent and reports it by resource name in a NullPointerException. A returned
 * object therefore holds a non-null view in every field, all found below the same root.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Binding for fragment_main_video_success_people, written by genres.py from the fields that the code uses. Every field is
 * required.
 */
public final class FragmentMainVideoSuccessPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshList;

  @NonNull
  public final RelativeLayout relEmptyView;

  private FragmentMainVideoSuccessPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull RecyclerView recyclerList,
      @NonNull SmartRefreshLayout refreshList, @NonNull RelativeLayout relEmptyView) {
    this.rootView = rootView;
    this.fab = fab;
    this.recyclerList = recyclerList;
    this.refreshList = refreshList;
    this.relEmptyView = relEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainVideoSuccessPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainVideoSuccessPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_video_success_people, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the root is added as parent's last child,
      // using the layout params built during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainVideoSuccessPeopleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.refresh_list;
      // Cast to the library's SmartRefreshLayout on assignment; a different view class at
      // refresh_list throws ClassCastException here instead of the missing-id error.
      SmartRefreshLayout refreshList = rootView.findViewById(id);
      if (refreshList == null) {
        break missingId;
      }

      id = R.id.rel_empty_view;
      RelativeLayout relEmptyView = rootView.findViewById(id);
      if (relEmptyView == null) {
        break missingId;
      }

      return new FragmentMainVideoSuccessPeopleBinding((LinearLayout) rootView, fab, recyclerList,
          refreshList, relEmptyView);
    }
    // For example, with refresh_list absent the break leaves id at refresh_list, so rel_empty_view
    // is not searched and the message names refresh_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
