/*
 * Gives typed, direct access to the views of the activity_word_edit layout, so callers skip
 * repeated lookups. There are two entry points: inflate builds the layout and passes its root to
 * bind, or bind is called on a view tree that already exists. bind looks up twelve child views by
 * id in a fixed order and hands them, with the root, to the private constructor. All fields are
 * final, so each reference stays fixed to the view found at bind time. A missing view ends the
 * lookups with an exception instead of returning a partly filled binding.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.tencentvideo.TCBubbleSettingView;
import com.syridex.zhaopin.tencentvideo.TCLayerViewGroup;
import com.syridex.zhaopin.tencentvideo.VideoProgressView;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityWordEditBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It is kept private and exposed only through getRoot, which
   * returns it with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoProgressView videoProgressView;

  @NonNull
  public final Button wordBtnAdd;

  @NonNull
  public final TCLayerViewGroup wordBubbleContainer;

  @NonNull
  public final TCBubbleSettingView wordBubbleSetting;

  @NonNull
  public final FrameLayout wordFlPlayer;

  @NonNull
  public final FrameLayout wordFlVideoView;

  @NonNull
  public final LinearLayout wordLlContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself only stores the references and does no checks.
   */
  private ActivityWordEditBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout backLl,
      @NonNull TextView btnDone, @NonNull ImageView btnPlay, @NonNull TextView tvBack,
      @NonNull TextView tvTitle, @NonNull VideoProgressView videoProgressView,
      @NonNull Button wordBtnAdd, @NonNull TCLayerViewGroup wordBubbleContainer,
      @NonNull TCBubbleSettingView wordBubbleSetting, @NonNull FrameLayout wordFlPlayer,
      @NonNull FrameLayout wordFlVideoView, @NonNull LinearLayout wordLlContainer) {
    this.rootView = rootView;
    this.backLl = backLl;
    this.btnDone = btnDone;
    this.btnPlay = btnPlay;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.videoProgressView = videoProgressView;
    this.wordBtnAdd = wordBtnAdd;
    this.wordBubbleContainer = wordBubbleContainer;
    this.wordBubbleSetting = wordBubbleSetting;
    this.wordFlPlayer = wordFlPlayer;
    this.wordFlVideoView = wordFlVideoView;
    this.wordLlContainer = wordLlContainer;
  }

  /**
   * Overrides the ViewBinding method with the narrower return type RelativeLayout, which Java's
   * covariant returns allow.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated detached, with no layout params
   * derived from a container.
   */
  @NonNull
  public static ActivityWordEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutInflater can build layout params that fit it.
    // attachToRoot stays false because LayoutInflater would then return the parent instead of the
    // inflated root, and bind needs the root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_word_edit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordEditBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, control leaves the block with
    // this still set, so the exception names that exact view.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw. Because lookups run top to bottom, only the first absent view is reported. For
    // example, if btn_done is absent, id still equals R.id.btn_done when the exception is built.
    missingId: {
      id = R.id.back_ll;
      LinearLayout backLl = rootView.findViewById(id);
      if (backLl == null) {
        break missingId;
      }

      id = R.id.btn_done;
      TextView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_progress_view;
      VideoProgressView videoProgressView = rootView.findViewById(id);
      if (videoProgressView == null) {
        break missingId;
      }

      id = R.id.word_btn_add;
      Button wordBtnAdd = rootView.findViewById(id);
      if (wordBtnAdd == null) {
        break missingId;
      }

      id = R.id.word_bubble_container;
      TCLayerViewGroup wordBubbleContainer = rootView.findViewById(id);
      if (wordBubbleContainer == null) {
        break missingId;
      }

      id = R.id.word_bubble_setting;
      TCBubbleSettingView wordBubbleSetting = rootView.findViewById(id);
      if (wordBubbleSetting == null) {
        break missingId;
      }

      id = R.id.word_fl_player;
      FrameLayout wordFlPlayer = rootView.findViewById(id);
      if (wordFlPlayer == null) {
        break missingId;
      }

      id = R.id.word_fl_video_view;
      FrameLayout wordFlVideoView = rootView.findViewById(id);
      if (wordFlVideoView == null) {
        break missingId;
      }

      id = R.id.word_ll_container;
      LinearLayout wordLlContainer = rootView.findViewById(id);
      if (wordLlContainer == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even after all twelve children were found.
      return new ActivityWordEditBinding((RelativeLayout) rootView, backLl, btnDone, btnPlay,
          tvBack, tvTitle, videoProgressView, wordBtnAdd, wordBubbleContainer, wordBubbleSetting,
          wordFlPlayer, wordFlVideoView, wordLlContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
