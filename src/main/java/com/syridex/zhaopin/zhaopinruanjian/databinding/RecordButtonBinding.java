/*
 * Binds the record_button layout, whose RelativeLayout root holds an ImageView, a
 * RecordCircleProgressView and two plain Views. bind resolves iv_record_pause, record_progress,
 * view_record_touch_shot and view_record_touch_shot_bkg with findViewById. It throws
 * NullPointerException naming the first id it cannot find. layoutComposeRecordBtn is not looked
 * up: it is the root itself, so it and getRoot refer to one object.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.tencentvideo.RecordCircleProgressView;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class RecordButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRecordPause;

  @NonNull
  public final RelativeLayout layoutComposeRecordBtn;

  /**
   * Custom view type from the tencentvideo package; bind only locates it and does not configure
   * it.
   */
  @NonNull
  public final RecordCircleProgressView recordProgress;

  /**
   * Declared as plain View, so any view class carrying this id in the layout is accepted.
   */
  @NonNull
  public final View viewRecordTouchShot;

  @NonNull
  public final View viewRecordTouchShotBkg;

  private RecordButtonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRecordPause,
      @NonNull RelativeLayout layoutComposeRecordBtn,
      @NonNull RecordCircleProgressView recordProgress, @NonNull View viewRecordTouchShot,
      @NonNull View viewRecordTouchShotBkg) {
    this.rootView = rootView;
    this.ivRecordPause = ivRecordPause;
    this.layoutComposeRecordBtn = layoutComposeRecordBtn;
    this.recordProgress = recordProgress;
    this.viewRecordTouchShot = viewRecordTouchShot;
    this.viewRecordTouchShotBkg = viewRecordTouchShotBkg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own RelativeLayout; the parent, when supplied,
    // only shapes its layout parameters.
    View root = inflater.inflate(R.layout.record_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_record_pause;
      ImageView ivRecordPause = rootView.findViewById(id);
      if (ivRecordPause == null) {
        break missingId;
      }

      // Taken from the root directly instead of by id lookup, so this field can never be the one
      // reported missing.
      RelativeLayout layoutComposeRecordBtn = (RelativeLayout) rootView;

      id = R.id.record_progress;
      RecordCircleProgressView recordProgress = rootView.findViewById(id);
      if (recordProgress == null) {
        break missingId;
      }

      id = R.id.view_record_touch_shot;
      View viewRecordTouchShot = rootView.findViewById(id);
      if (viewRecordTouchShot == null) {
        break missingId;
      }

      id = R.id.view_record_touch_shot_bkg;
      View viewRecordTouchShotBkg = rootView.findViewById(id);
      if (viewRecordTouchShotBkg == null) {
        break missingId;
      }

      // rootView is in effect passed twice: once as the root and once as layoutComposeRecordBtn.
      return new RecordButtonBinding((RelativeLayout) rootView, ivRecordPause,
          layoutComposeRecordBtn, recordProgress, viewRecordTouchShot, viewRecordTouchShotBkg);
    }
    // id still holds the id of the lookup that returned null; the layoutComposeRecordBtn step
    // never sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
