/*
 * Wraps the activity_new_vod layout, whose root is a RelativeLayout, in a holder with twelve final
 * child-view fields, one of them the project's own SuperVideoPlayer. Both inflate overloads end in
 * bind, which searches the root for each id in field order and, once all are found, passes them to
 * the private constructor. The first id that finds nothing stops bind with a NullPointerException
 * whose message carries that id's resource name.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.tencentvideo.SuperVideoPlayer;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityNewVodBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it as a RelativeLayout rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final TextView etUrl;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutPlayer;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutVodlist;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutList;

  @NonNull
  public final SuperVideoPlayer videoPlayerItem1;

  private ActivityNewVodBinding(@NonNull RelativeLayout rootView, @NonNull Button btnScan,
      @NonNull TextView etUrl, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull FrameLayout layoutPlayer, @NonNull LinearLayout layoutTop,
      @NonNull RelativeLayout layoutVodlist, @NonNull ImageView logo, @NonNull ImageView playBtn,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayoutList,
      @NonNull SuperVideoPlayer videoPlayerItem1) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.etUrl = etUrl;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.layoutPlayer = layoutPlayer;
    this.layoutTop = layoutTop;
    this.layoutVodlist = layoutVodlist;
    this.logo = logo;
    this.playBtn = playBtn;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayoutList = swipeRefreshLayoutList;
    this.videoPlayerItem1 = videoPlayerItem1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewVodBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only by the addView call below, never by the inflater itself, so a
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_vod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewVodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labeled block lets any of the twelve null checks jump straight to the error path with id
    // holding the failed lookup; for example, if btnScan and et_url resolve but iv_add does not,
    // the block is left at the third check and no later view is searched.
    missingId: {
      id = R.id.btnScan;
      // Each cast relies on the layout's type for that id; a view of another class would raise
      // ClassCastException before the null check is reached.
      Button btnScan = (Button) rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.et_url;
      TextView etUrl = (TextView) rootView.findViewById(id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_player;
      FrameLayout layoutPlayer = (FrameLayout) rootView.findViewById(id);
      if (layoutPlayer == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = (LinearLayout) rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_vodlist;
      RelativeLayout layoutVodlist = (RelativeLayout) rootView.findViewById(id);
      if (layoutVodlist == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = (ImageView) rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout_list;
      SwipeRefreshLayout swipeRefreshLayoutList = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayoutList == null) {
        break missingId;
      }

      id = R.id.video_player_item_1;
      // The player is cast to the project's own SuperVideoPlayer class, so the layout must declare
      // that class or a subclass under this id.
      SuperVideoPlayer videoPlayerItem1 = (SuperVideoPlayer) rootView.findViewById(id);
      if (videoPlayerItem1 == null) {
        break missingId;
      }

      // Only reached with every local non-null; the root is cast to RelativeLayout to match the
      // field's declared type.
      return new ActivityNewVodBinding((RelativeLayout) rootView, btnScan, etUrl, ivAdd, ivBack,
          layoutPlayer, layoutTop, layoutVodlist, logo, playBtn, recyclerView,
          swipeRefreshLayoutList, videoPlayerItem1);
    }
    // Runs only after a break; getResourceName turns the numeric id back into its resource name so
    // the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
