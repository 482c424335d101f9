/*
 * Keeps typed references to the views of the act_publish_video layout, so callers reach them
 * without repeated lookups. Both inflate methods build the layout and pass its root to bind. bind
 * looks up each required child id in a fixed order and hands all of them to the private
 * constructor. A failed lookup ends with an exception that names the absent id. The references are
 * final and set once, so a binding stays tied to the one view tree it was built from, and getRoot
 * returns that tree's top RelativeLayout.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActPublishVideoBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed only through getRoot. It is typed as RelativeLayout because
   * bind casts the root to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSaveVideo;

  @NonNull
  public final EditText etVideoSummary;

  @NonNull
  public final ImageView imageCompounding;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDayu;

  @NonNull
  public final TextView publishVideo;

  @NonNull
  public final RelativeLayout relCompounding;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final RelativeLayout rlPublish;

  @NonNull
  public final TextView tvCompounding;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSelectedJob;

  @NonNull
  public final TextView tvTopic;

  /**
   * Private, so every instance comes out of bind, which has already checked that each argument is
   * non-null.
   */
  private ActPublishVideoBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSaveVideo,
      @NonNull EditText etVideoSummary, @NonNull ImageView imageCompounding,
      @NonNull ImageView imgBack, @NonNull ImageView ivCover, @NonNull ImageView ivDayu,
      @NonNull TextView publishVideo, @NonNull RelativeLayout relCompounding,
      @NonNull RelativeLayout rlCover, @NonNull RelativeLayout rlPublish,
      @NonNull TextView tvCompounding, @NonNull TextView tvProgress, @NonNull TextView tvSelectedJob,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.cbSaveVideo = cbSaveVideo;
    this.etVideoSummary = etVideoSummary;
    this.imageCompounding = imageCompounding;
    this.imgBack = imgBack;
    this.ivCover = ivCover;
    this.ivDayu = ivDayu;
    this.publishVideo = publishVideo;
    this.relCompounding = relCompounding;
    this.rlCover = rlCover;
    this.rlPublish = rlPublish;
    this.tvCompounding = tvCompounding;
    this.tvProgress = tvProgress;
    this.tvSelectedJob = tvSelectedJob;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPublishVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent. With a null parent the inflater has no container to build layout
    // parameters for the root, so it gets them only when something adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root. False keeps the
    // returned view as the layout's own root rather than the parent, and bind needs that root to
    // cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.act_publish_video, parent, false);
    // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPublishVideoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the labelled block it still
    // names the view that was not found.
    int id;
    missingId: {
      // Ids are checked in this order and only the first absent one is reported. For example, if
      // both iv_cover and tv_topic are missing, the exception names iv_cover. A view that is found
      // but has the wrong class fails at its cast with a ClassCastException instead.
      id = R.id.cb_save_video;
      CheckBox cbSaveVideo = (CheckBox) rootView.findViewById(id);
      if (cbSaveVideo == null) {
        break missingId;
      }

      id = R.id.et_video_summary;
      EditText etVideoSummary = (EditText) rootView.findViewById(id);
      if (etVideoSummary == null) {
        break missingId;
      }

      id = R.id.image_compounding;
      ImageView imageCompounding = (ImageView) rootView.findViewById(id);
      if (imageCompounding == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_dayu;
      ImageView ivDayu = (ImageView) rootView.findViewById(id);
      if (ivDayu == null) {
        break missingId;
      }

      id = R.id.publish_video;
      TextView publishVideo = (TextView) rootView.findViewById(id);
      if (publishVideo == null) {
        break missingId;
      }

      id = R.id.rel_compounding;
      RelativeLayout relCompounding = (RelativeLayout) rootView.findViewById(id);
      if (relCompounding == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = (RelativeLayout) rootView.findViewById(id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.rl_publish;
      RelativeLayout rlPublish = (RelativeLayout) rootView.findViewById(id);
      if (rlPublish == null) {
        break missingId;
      }

      id = R.id.tv_compounding;
      TextView tvCompounding = (TextView) rootView.findViewById(id);
      if (tvCompounding == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_selected_job;
      TextView tvSelectedJob = (TextView) rootView.findViewById(id);
      if (tvSelectedJob == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = (TextView) rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded. The cast requires the bound root itself
      // to be a RelativeLayout.
      return new ActPublishVideoBinding((RelativeLayout) rootView, cbSaveVideo, etVideoSummary,
          imageCompounding, imgBack, ivCover, ivDayu, publishVideo, relCompounding, rlCover,
          rlPublish, tvCompounding, tvProgress, tvSelectedJob, tvTopic);
    }
    // Turns the numeric id into its resource name for the message, so the failing view can be read
    // from the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
