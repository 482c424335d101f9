/*
 * Holds typed references to the activity_video_joiner_preview layout: a RelativeLayout root plus
 * eleven children, among them an ImageButton, a ProgressBar and two FrameLayouts. inflate turns
 * the layout resource into a view tree and hands it to bind. bind can also be called on a tree the
 * caller already built. bind looks up the eleven ids in declaration order and constructs the
 * binding only once all are present, so each field of a returned instance is set. The first absent
 * id stops the search and is reported in a NullPointerException.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityVideoJoinerPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final RelativeLayout layoutJoiner;

  @NonNull
  public final RelativeLayout layoutPlayer;

  @NonNull
  public final FrameLayout layoutTitle;

  /**
   * This field is typed as plain View, so the layout may use any view class for
   * preview_view_anchor.
   */
  @NonNull
  public final View previewViewAnchor;

  @NonNull
  public final ProgressBar progressLoad;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final FrameLayout videoView;

  /**
   * The constructor is reachable only through bind, which has already checked that every view
   * exists.
   */
  private ActivityVideoJoinerPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backLl, @NonNull TextView backTv, @NonNull TextView btnDone,
      @NonNull ImageButton btnPlay, @NonNull RelativeLayout layoutJoiner,
      @NonNull RelativeLayout layoutPlayer, @NonNull FrameLayout layoutTitle,
      @NonNull View previewViewAnchor, @NonNull ProgressBar progressLoad, @NonNull TextView titleTv,
      @NonNull FrameLayout videoView) {
    this.rootView = rootView;
    this.backLl = backLl;
    this.backTv = backTv;
    this.btnDone = btnDone;
    this.btnPlay = btnPlay;
    this.layoutJoiner = layoutJoiner;
    this.layoutPlayer = layoutPlayer;
    this.layoutTitle = layoutTitle;
    this.previewViewAnchor = previewViewAnchor;
    this.progressLoad = progressLoad;
    this.titleTv = titleTv;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoJoinerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoJoinerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent gives the new root suitable layout params, while false stops the
    // inflater from attaching it.
    View root = inflater.inflate(R.layout.activity_video_joiner_preview, parent, false);
    // A caller that passes true must also give a non-null parent, since addView runs on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoJoinerPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break exits this block with id still holding the id that was just searched for. For
    // example, if the first seven views resolve but preview_view_anchor does not, the message
    // names preview_view_anchor, and progress_load, title_tv and video_view are never looked up.
    missingId: {
      id = R.id.back_ll;
      LinearLayout backLl = (LinearLayout) rootView.findViewById(id);
      if (backLl == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = (TextView) rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.btn_done;
      // btn_done is cast to TextView. Any view whose class extends TextView, a Button for
      // instance, passes this cast.
      TextView btnDone = (TextView) rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageButton btnPlay = (ImageButton) rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.layout_joiner;
      RelativeLayout layoutJoiner = (RelativeLayout) rootView.findViewById(id);
      if (layoutJoiner == null) {
        break missingId;
      }

      id = R.id.layout_player;
      RelativeLayout layoutPlayer = (RelativeLayout) rootView.findViewById(id);
      if (layoutPlayer == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout layoutTitle = (FrameLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.preview_view_anchor;
      // No cast is applied here, so this lookup fails only when no view carries the id, never
      // because of its type.
      View previewViewAnchor = rootView.findViewById(id);
      if (previewViewAnchor == null) {
        break missingId;
      }

      id = R.id.progress_load;
      ProgressBar progressLoad = (ProgressBar) rootView.findViewById(id);
      if (progressLoad == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.video_view;
      FrameLayout videoView = (FrameLayout) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root. A tree with another root type throws
      // ClassCastException here even when every child was found.
      return new ActivityVideoJoinerPreviewBinding((RelativeLayout) rootView, backLl, backTv,
          btnDone, btnPlay, layoutJoiner, layoutPlayer, layoutTitle, previewViewAnchor, progressLoad,
          titleTv, videoView);
    }
    // getResourceName gives the qualified package:type/entry name of the id that stopped the
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
