/*
 * Holds typed references to the twenty-four views of the activity_video_editer3 layout that bind
 * looks up by id, plus the LinearLayout root returned by getRoot. The inflate overloads inflate
 * that layout and pass its root to bind, which can also bind a root inflated elsewhere. bind walks
 * the ids in a fixed order, stops at the first one missing and throws with its resource name, so a
 * returned instance has every field set. Unlike ActivityVideoEditer2Binding, it exposes no
 * container field and checks the root's type only after all lookups.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.tencentvideo.TCToolsView;
import com.syridex.zhaopin.tencentvideo.VideoProgressView;
import com.syridex.zhaopin.zhaopinruanjian.R;

@SuppressWarnings("all")
public final class ActivityVideoEditer3Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which ViewBinding requires. It is the same view that
   * bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TCToolsView editerToolsView;

  @NonNull
  public final TextView editerTvDone;

  @NonNull
  public final VideoProgressView editerVideoProgressView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RadioButton rbtLvjing;

  @NonNull
  public final RadioButton rbtTime;

  @NonNull
  public final RadioGroup rgTexiao;

  @NonNull
  public final RecyclerView rlvMeiyan;

  /**
   * Each of the four timeTv views has a matching Select partner declared right after it. bind
   * requires all eight, so removing either half of a pair from the layout makes bind throw.
   */
  @NonNull
  public final ImageView timeTvCancel;

  @NonNull
  public final ImageView timeTvCancelSelect;

  @NonNull
  public final ImageView timeTvRepeat;

  @NonNull
  public final ImageView timeTvRepeatSelect;

  @NonNull
  public final ImageView timeTvReverse;

  @NonNull
  public final ImageView timeTvReverseSelect;

  @NonNull
  public final ImageView timeTvSpeed;

  @NonNull
  public final ImageView timeTvSpeedSelect;

  /**
   * Private; only bind calls it, and only once all twenty-four views have been found non-null.
   */
  private ActivityVideoEditer3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editerBackLl, @NonNull FrameLayout editerFlContainer,
      @NonNull FrameLayout editerFlVideo, @NonNull ImageButton editerIbPlay,
      @NonNull FrameLayout editerLayoutPlayer, @NonNull RelativeLayout editerRlVideoProgress,
      @NonNull TCToolsView editerToolsView, @NonNull TextView editerTvDone,
      @NonNull VideoProgressView editerVideoProgressView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivOk, @NonNull LinearLayout llTime, @NonNull RadioButton rbtLvjing,
      @NonNull RadioButton rbtTime, @NonNull RadioGroup rgTexiao, @NonNull RecyclerView rlvMeiyan,
      @NonNull ImageView timeTvCancel, @NonNull ImageView timeTvCancelSelect,
      @NonNull ImageView timeTvRepeat, @NonNull ImageView timeTvRepeatSelect,
      @NonNull ImageView timeTvReverse, @NonNull ImageView timeTvReverseSelect,
      @NonNull ImageView timeTvSpeed, @NonNull ImageView timeTvSpeedSelect) {
    this.rootView = rootView;
    this.editerBackLl = editerBackLl;
    this.editerFlContainer = editerFlContainer;
    this.editerFlVideo = editerFlVideo;
    this.editerIbPlay = editerIbPlay;
    this.editerLayoutPlayer = editerLayoutPlayer;
    this.editerRlVideoProgress = editerRlVideoProgress;
    this.editerToolsView = editerToolsView;
    this.editerTvDone = editerTvDone;
    this.editerVideoProgressView = editerVideoProgressView;
    this.ivCancel = ivCancel;
    this.ivOk = ivOk;
    this.llTime = llTime;
    this.rbtLvjing = rbtLvjing;
    this.rbtTime = rbtTime;
    this.rgTexiao = rgTexiao;
    this.rlvMeiyan = rlvMeiyan;
    this.timeTvCancel = timeTvCancel;
    this.timeTvCancelSelect = timeTvCancelSelect;
    this.timeTvRepeat = timeTvRepeat;
    this.timeTvRepeatSelect = timeTvRepeatSelect;
    this.timeTvReverse = timeTvReverse;
    this.timeTvReverseSelect = timeTvReverseSelect;
    this.timeTvSpeed = timeTvSpeed;
    this.timeTvSpeedSelect = timeTvSpeedSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditer3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes get no
    // LayoutParams until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method returns the layout's own root. parent is used only
    // for LayoutParams here and for the manual addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_video_editer3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditer3Binding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its findViewById, so on a break id still holds the id that was
    // not found. The error therefore names the first missing view in this order, for example
    // time_tv_speed_select when only that one is absent.
    missingId: {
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

      id = R.id.editer_tools_view;
      TCToolsView editerToolsView = rootView.findViewById(id);
      if (editerToolsView == null) {
        break missingId;
      }

      id = R.id.editer_tv_done;
      TextView editerTvDone = rootView.findViewById(id);
      if (editerTvDone == null) {
        break missingId;
      }

      id = R.id.editer_video_progress_view;
      VideoProgressView editerVideoProgressView = rootView.findViewById(id);
      if (editerVideoProgressView == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = rootView.findViewById(id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      // The two RadioButtons and rgTexiao are each found by id on their own. bind only checks that
      // each exists somewhere under the root, not that the buttons sit inside that group.
      id = R.id.rbt_lvjing;
      RadioButton rbtLvjing = rootView.findViewById(id);
      if (rbtLvjing == null) {
        break missingId;
      }

      id = R.id.rbt_time;
      RadioButton rbtTime = rootView.findViewById(id);
      if (rbtTime == null) {
        break missingId;
      }

      id = R.id.rg_texiao;
      RadioGroup rgTexiao = rootView.findViewById(id);
      if (rgTexiao == null) {
        break missingId;
      }

      // rlvMeiyan is only checked for presence; bind sets no adapter or layout manager on it.
      id = R.id.rlv_meiyan;
      RecyclerView rlvMeiyan = rootView.findViewById(id);
      if (rlvMeiyan == null) {
        break missingId;
      }

      id = R.id.time_tv_cancel;
      ImageView timeTvCancel = rootView.findViewById(id);
      if (timeTvCancel == null) {
        break missingId;
      }

      id = R.id.time_tv_cancel_select;
      ImageView timeTvCancelSelect = rootView.findViewById(id);
      if (timeTvCancelSelect == null) {
        break missingId;
      }

      id = R.id.time_tv_repeat;
      ImageView timeTvRepeat = rootView.findViewById(id);
      if (timeTvRepeat == null) {
        break missingId;
      }

      id = R.id.time_tv_repeat_select;
      ImageView timeTvRepeatSelect = rootView.findViewById(id);
      if (timeTvRepeatSelect == null) {
        break missingId;
      }

      id = R.id.time_tv_reverse;
      ImageView timeTvReverse = rootView.findViewById(id);
      if (timeTvReverse == null) {
        break missingId;
      }

      id = R.id.time_tv_reverse_select;
      ImageView timeTvReverseSelect = rootView.findViewById(id);
      if (timeTvReverseSelect == null) {
        break missingId;
      }

      id = R.id.time_tv_speed;
      ImageView timeTvSpeed = rootView.findViewById(id);
      if (timeTvSpeed == null) {
        break missingId;
      }

      id = R.id.time_tv_speed_select;
      ImageView timeTvSpeedSelect = rootView.findViewById(id);
      if (timeTvSpeedSelect == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all lookups succeed. If the root has the wrong
      // type, that shows up as ClassCastException rather than as a missing-view error.
      return new ActivityVideoEditer3Binding((LinearLayout) rootView, editerBackLl,
          editerFlContainer, editerFlVideo, editerIbPlay, editerLayoutPlayer, editerRlVideoProgress,
          editerToolsView, editerTvDone, editerVideoProgressView, ivCancel, ivOk, llTime, rbtLvjing,
          rbtTime, rgTexiao, rlvMeiyan, timeTvCancel, timeTvCancelSelect, timeTvRepeat,
          timeTvRepeatSelect, timeTvReverse, timeTvReverseSelect, timeTvSpeed, timeTvSpeedSelect);
    }
    // getResourceName turns the int id into a name of the form package:id/entry for the message.
    // The exception thrown is a NullPointerException carrying that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
