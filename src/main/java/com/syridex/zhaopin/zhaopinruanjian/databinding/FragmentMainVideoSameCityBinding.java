/*
 * Binds the fragment_main_video_same_city layout to ten typed child views under a RelativeLayout
 * root. inflate inflates the layout, optionally adds it to a parent and calls bind. bind looks
 * each view up by id in a fixed order and builds the binding only if every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first missing id. getRoot returns the
 * root.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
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
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class FragmentMainVideoSameCityBinding implements ViewBinding {
  /**
   * Filled in bind by casting the passed view, so the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final LinearLayout linSwitchCity;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshList;

  @NonNull
  public final RelativeLayout relEmptyView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLocation;

  /**
   * Private, so only bind constructs it. Pairs of parameters share a type (imgEmpty and
   * imgLocation, tvCity and tvLocation), so a swap in bind would compile but bind the wrong views.
   */
  private FragmentMainVideoSameCityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FloatingActionButton fab,
      @NonNull ImageView imgEmpty, @NonNull ImageView imgLocation,
      @NonNull LinearLayout linSwitchCity, @NonNull RecyclerView recyclerList,
      @NonNull SmartRefreshLayout refreshList, @NonNull RelativeLayout relEmptyView,
      @NonNull TextView tvCity, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.fab = fab;
    this.imgEmpty = imgEmpty;
    this.imgLocation = imgLocation;
    this.linSwitchCity = linSwitchCity;
    this.recyclerList = recyclerList;
    this.refreshList = refreshList;
    this.relEmptyView = relEmptyView;
    this.tvCity = tvCity;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainVideoSameCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainVideoSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation. Attaching happens next and only on
    // request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_video_same_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks appbarLayout first and tvLocation last. A failed lookup leaves the block at once, so
   * later views are never looked up. Example: with img_location missing, lin_switch_city and the
   * rest are not searched and the message names img_location.
   */
  @NonNull
  public static FragmentMainVideoSameCityBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Every path out of this block other than the return is a break from a null lookup, which
    // leads to the throw below.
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

      id = R.id.img_location;
      ImageView imgLocation = (ImageView) rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.lin_switch_city;
      LinearLayout linSwitchCity = (LinearLayout) rootView.findViewById(id);
      if (linSwitchCity == null) {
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

      // tvCity and tvLocation are separate ids, so each must exist; one cannot stand in for the
      // other.
      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // Builds the binding only after all ten lookups succeeded. The root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentMainVideoSameCityBinding((RelativeLayout) rootView, appbarLayout, fab,
          imgEmpty, imgLocation, linSwitchCity, recyclerList, refreshList, relEmptyView, tvCity,
          tvLocation);
    }
    // Builds a readable package:type/entry name from the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
