/*
 * Binds activity_syridex_video_play_list2 to an empty-state image and its container, a
 * RecyclerView and the SmartRefreshLayout around the list. bind casts the root first, then checks
 * img_empty, recycler_video_list, refresh_video_list and rel_empty in that order. A missing id
 * ends the search and is reported in the exception. container is not found by id; it is the root
 * itself.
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
 * Holds the list, refresh and empty-state views of activity_syridex_video_play_list2.
 * container and rootView refer to the same RelativeLayout instance.
 */
public final class ActivitySyridexVideoPlayList2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RecyclerView recyclerVideoList;

  @NonNull
  public final SmartRefreshLayout refreshVideoList;

  @NonNull
  public final RelativeLayout relEmpty;

  private ActivitySyridexVideoPlayList2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView imgEmpty,
      @NonNull RecyclerView recyclerVideoList, @NonNull SmartRefreshLayout refreshVideoList,
      @NonNull RelativeLayout relEmpty) {
    this.rootView = rootView;
    this.container = container;
    this.imgEmpty = imgEmpty;
    this.recyclerVideoList = recyclerVideoList;
    this.refreshVideoList = refreshVideoList;
    this.relEmpty = relEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexVideoPlayList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexVideoPlayList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind sees the layout's own root. attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_syridex_video_play_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexVideoPlayList2Binding bind(@NonNull View rootView) {
    // The root layout itself doubles as the container view.
    RelativeLayout container = (RelativeLayout) rootView;

    // Because the cast above comes before this block, a root that is not a RelativeLayout fails
    // with ClassCastException before any id is looked up.
    int id;
    // If refresh_video_list is missing, id holds that value at the break, rel_empty is never
    // checked, and the message names refresh_video_list.
    missingId: {
      id = R.id.img_empty;
      ImageView imgEmpty = (ImageView) rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_video_list;
      RecyclerView recyclerVideoList = (RecyclerView) rootView.findViewById(id);
      if (recyclerVideoList == null) {
        break missingId;
      }

      id = R.id.refresh_video_list;
      SmartRefreshLayout refreshVideoList = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshVideoList == null) {
        break missingId;
      }

      id = R.id.rel_empty;
      RelativeLayout relEmpty = (RelativeLayout) rootView.findViewById(id);
      if (relEmpty == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object already held in container, so both
      // fields receive one instance.
      return new ActivitySyridexVideoPlayList2Binding((RelativeLayout) rootView, container,
          imgEmpty, recyclerVideoList, refreshVideoList, relEmpty);
    }
    // getResourceName gives the package:type/name form of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
