/*
 * Wraps the biz_video_media_controller layout, a RelativeLayout holding two ImageViews, a SeekBar
 * and three TextViews, each exposed as a field. inflate creates the layout and may attach it to a
 * parent, then bind finds every child by id, in field order, and throws naming the first one
 * absent. Every field is non-null on any instance, since the private constructor is reached only
 * after all lookups succeed.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class BizVideoMediaControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final SeekBar mediaControllerProgress;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final TextView resolutionTxt;

  @NonNull
  public final TextView timeDuration;

  @NonNull
  public final TextView timePos;

  /**
   * Private, so instances come only from bind, which has already checked each view for null.
   */
  private BizVideoMediaControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView expand, @NonNull SeekBar mediaControllerProgress,
      @NonNull ImageView pause, @NonNull TextView resolutionTxt, @NonNull TextView timeDuration,
      @NonNull TextView timePos) {
    this.rootView = rootView;
    this.expand = expand;
    this.mediaControllerProgress = mediaControllerProgress;
    this.pause = pause;
    this.resolutionTxt = resolutionTxt;
    this.timeDuration = timeDuration;
    this.timePos = timePos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BizVideoMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizVideoMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the RelativeLayout itself instead of the parent;
    // when attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.biz_video_media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizVideoMediaControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.expand;
      ImageView expand = rootView.findViewById(id);
      if (expand == null) {
        break missingId;
      }

      // If expand is found but this lookup fails, id holds R.id.media_controller_progress at the
      // break and the message names that id, so later lookups never run.
      id = R.id.media_controller_progress;
      // The assignment casts to SeekBar, so a view with this id of another type throws
      // ClassCastException instead of being reported as missing.
      SeekBar mediaControllerProgress = rootView.findViewById(id);
      if (mediaControllerProgress == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageView pause = rootView.findViewById(id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.resolutionTxt;
      TextView resolutionTxt = rootView.findViewById(id);
      if (resolutionTxt == null) {
        break missingId;
      }

      id = R.id.time_duration;
      TextView timeDuration = rootView.findViewById(id);
      if (timeDuration == null) {
        break missingId;
      }

      // Last required lookup: reaching the return below means all six children were found.
      id = R.id.time_pos;
      TextView timePos = rootView.findViewById(id);
      if (timePos == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new BizVideoMediaControllerBinding((RelativeLayout) rootView, expand,
          mediaControllerProgress, pause, resolutionTxt, timeDuration, timePos);
    }
    // getResourceName converts the id left by the failed lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
