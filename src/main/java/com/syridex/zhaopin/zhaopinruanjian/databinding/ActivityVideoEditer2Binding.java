/*
 * Holds typed references to the views of the activity_video_editer2 layout: seventeen views looked
 * up by id, plus the LinearLayout root. The root is exposed both through getRoot and as the public
 * container field. The inflate overloads inflate the layout and pass its root to bind, and bind
 * can also take a root inflated elsewhere. bind casts the root first, then checks each id in order
 * and throws on the first missing view. Because the private constructor is reached only through
 * bind, an instance never holds a null field.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.tencentvideo.VideoProgressView;
import com.syridex.zhaopin.videorecord.views.RecordRightLayout;
import com.syridex.zhaopin.zhaopinruanjian.R;

@SuppressWarnings("all")
public final class ActivityVideoEditer2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up: bind fills it by casting the root itself, so container and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout editerBackLl;

  @NonNull
  public final FrameLayout editerFlContainer;

  @NonNull
  public final FrameLayout editerFlVideo;

  @NonNull
  public final ImageButton editerIbPlay;

  @NonNull
  public final FrameLayout editerLayoutPlayer;

  @NonNull
  public final RelativeLayout editerRlVideoProgress;

  @NonNull
  public final VideoProgressView editerVideoProgressView;

  @NonNull
  public final RelativeLayout frameBubble;

  @NonNull
  public final FrameLayout framePreview;

  @NonNull
  public final ImageView imageCompounding;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout llFabu;

  @NonNull
  public final RecordRightLayout recordRightLayout;

  @NonNull
  public final RelativeLayout relCompounding;

  @NonNull
  public final RecyclerView rlvBiansheng;

  @NonNull
  public final TextView tvCompounding;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private and called only from bind, after every view has been found; each field is assigned
   * once and never changes.
   */
  private ActivityVideoEditer2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout editerBackLl,
      @NonNull FrameLayout editerFlContainer, @NonNull FrameLayout editerFlVideo,
      @NonNull ImageButton editerIbPlay, @NonNull FrameLayout editerLayoutPlayer,
      @NonNull RelativeLayout editerRlVideoProgress,
      @NonNull VideoProgressView editerVideoProgressView, @NonNull RelativeLayout frameBubble,
      @NonNull FrameLayout framePreview, @NonNull ImageView imageCompounding,
      @NonNull ImageView ivPreview, @NonNull LinearLayout llFabu,
      @NonNull RecordRightLayout recordRightLayout, @NonNull RelativeLayout relCompounding,
      @NonNull RecyclerView rlvBiansheng, @NonNull TextView tvCompounding,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.container = container;
    this.editerBackLl = editerBackLl;
    this.editerFlContainer = editerFlContainer;
    this.editerFlVideo = editerFlVideo;
    this.editerIbPlay = editerIbPlay;
    this.editerLayoutPlayer = editerLayoutPlayer;
    this.editerRlVideoProgress = editerRlVideoProgress;
    this.editerVideoProgressView = editerVideoProgressView;
    this.frameBubble = frameBubble;
    this.framePreview = framePreview;
    this.imageCompounding = imageCompounding;
    this.ivPreview = ivPreview;
    this.llFabu = llFabu;
    this.recordRightLayout = recordRightLayout;
    this.relCompounding = relCompounding;
    this.rlvBiansheng = rlvBiansheng;
    this.tvCompounding = tvCompounding;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditer2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are not applied. The caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the return value is the layout's root rather than the
    // parent, then attaches by hand. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_video_editer2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditer2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out of this block leaves it equal to the id that
    // came back null. The code after the block turns that id into a resource name.
    missingId: {
      // Runs before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // even when every child id is present.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.editer_back_ll;
      LinearLayout editerBackLl = rootView.findViewById(id);
      if (editerBackLl == null) {
        break missingId;
      }

      id = R.id.editer_fl_container;
      FrameLayout editerFlContainer = rootView.findViewById(id);
      if (editerFlContainer == null) {
        break missingId;
      }

      id = R.id.editer_fl_video;
      FrameLayout editerFlVideo = rootView.findViewById(id);
      if (editerFlVideo == null) {
        break missingId;
      }

      id = R.id.editer_ib_play;
      ImageButton editerIbPlay = rootView.findViewById(id);
      if (editerIbPlay == null) {
        break missingId;
      }

      id = R.id.editer_layout_player;
      FrameLayout editerLayoutPlayer = rootView.findViewById(id);
      if (editerLayoutPlayer == null) {
        break missingId;
      }

      id = R.id.editer_rl_video_progress;
      RelativeLayout editerRlVideoProgress = rootView.findViewById(id);
      if (editerRlVideoProgress == null) {
        break missingId;
      }

      id = R.id.editer_video_progress_view;
      VideoProgressView editerVideoProgressView = rootView.findViewById(id);
      if (editerVideoProgressView == null) {
        break missingId;
      }

      id = R.id.frame_bubble;
      RelativeLayout frameBubble = rootView.findViewById(id);
      if (frameBubble == null) {
        break missingId;
      }

      id = R.id.frame_preview;
      FrameLayout framePreview = rootView.findViewById(id);
      if (framePreview == null) {
        break missingId;
      }

      id = R.id.image_compounding;
      ImageView imageCompounding = rootView.findViewById(id);
      if (imageCompounding == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ll_fabu;
      LinearLayout llFabu = rootView.findViewById(id);
      if (llFabu == null) {
        break missingId;
      }

      id = R.id.record_right_layout;
      RecordRightLayout recordRightLayout = rootView.findViewById(id);
      if (recordRightLayout == null) {
        break missingId;
      }

      id = R.id.rel_compounding;
      RelativeLayout relCompounding = rootView.findViewById(id);
      if (relCompounding == null) {
        break missingId;
      }

      // rlvBiansheng is only checked for presence; bind sets no adapter or layout manager, so that
      // is left to the caller.
      id = R.id.rlv_biansheng;
      RecyclerView rlvBiansheng = rootView.findViewById(id);
      if (rlvBiansheng == null) {
        break missingId;
      }

      id = R.id.tv_compounding;
      TextView tvCompounding = rootView.findViewById(id);
      if (tvCompounding == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as container, after the cast above has
      // already proven its type.
      return new ActivityVideoEditer2Binding((LinearLayout) rootView, container, editerBackLl,
          editerFlContainer, editerFlVideo, editerIbPlay, editerLayoutPlayer,
          editerRlVideoProgress, editerVideoProgressView, frameBubble, framePreview,
          imageCompounding, ivPreview, llFabu, recordRightLayout, relCompounding, rlvBiansheng,
          tvCompounding, tvProgress);
    }
    // getResourceName gives the id's full name, of the form package:id/tv_progress when the last
    // lookup fails, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
