/*
 * Binds the fragment_main_video_recommend layout to ten typed child views under a
 * CoordinatorLayout root. inflate inflates the layout, optionally adds it to a parent and passes
 * the root to bind. bind finds each view by id in field order and builds the binding only when
 * none is missing. Otherwise it throws a NullPointerException with the resource name of the first
 * missing id. One field, recyclerHotTopic, uses the app's own ScrollRecyclerView class rather than
 * a platform RecyclerView.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syridex.zhaopin.views.ScrollRecyclerView;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class FragmentMainVideoRecommendBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a CoordinatorLayout, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout linSwitchCity;

  @NonNull
  public final LinearLayout llTopic;

  /**
   * Must be a ScrollRecyclerView or a subclass; a plain RecyclerView with this id would fail the
   * cast in bind.
   */
  @NonNull
  public final ScrollRecyclerView recyclerHotTopic;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshList;

  @NonNull
  public final RelativeLayout relEmptyView;

  @NonNull
  public final TextView tvLocation;

  /**
   * Private and called only from bind. Argument order must match the fields: recyclerHotTopic and
   * recyclerList are both RecyclerViews, so swapping them would still compile.
   */
  private FragmentMainVideoRecommendBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FloatingActionButton fab,
      @NonNull ImageView imgEmpty, @NonNull LinearLayout linSwitchCity,
      @NonNull LinearLayout llTopic, @NonNull ScrollRecyclerView recyclerHotTopic,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshList,
      @NonNull RelativeLayout relEmptyView, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.fab = fab;
    this.imgEmpty = imgEmpty;
    this.linSwitchCity = linSwitchCity;
    this.llTopic = llTopic;
    this.recyclerHotTopic = recyclerHotTopic;
    this.recyclerList = recyclerList;
    this.refreshList = refreshList;
    this.relEmptyView = relEmptyView;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent;
    // attaching is done by hand below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_main_video_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups in a fixed order; the first null ends the block, so only that id is reported.
   * Example: if llTopic and tvLocation were both absent, the message names ll_topic because its
   * lookup runs earlier.
   */
  @NonNull
  public static FragmentMainVideoRecommendBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = (ImageView) rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.lin_switch_city;
      LinearLayout linSwitchCity = (LinearLayout) rootView.findViewById(id);
      if (linSwitchCity == null) {
        break missingId;
      }

      id = R.id.ll_topic;
      LinearLayout llTopic = (LinearLayout) rootView.findViewById(id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.recycler_hot_topic;
      // A view with this id of another class throws ClassCastException here rather than the
      // missing-view exception.
      ScrollRecyclerView recyclerHotTopic = (ScrollRecyclerView) rootView.findViewById(id);
      if (recyclerHotTopic == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = (RecyclerView) rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.refresh_list;
      SmartRefreshLayout refreshList = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshList == null) {
        break missingId;
      }

      id = R.id.rel_empty_view;
      RelativeLayout relEmptyView = (RelativeLayout) rootView.findViewById(id);
      if (relEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. Casting to CoordinatorLayout requires the
      // layout root to be that class.
      return new FragmentMainVideoRecommendBinding((CoordinatorLayout) rootView, appbarLayout, fab,
          imgEmpty, linSwitchCity, llTopic, recyclerHotTopic, recyclerList, refreshList,
          relEmptyView, tvLocation);
    }
    // The id is the one whose lookup just failed, turned by getResourceName into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
