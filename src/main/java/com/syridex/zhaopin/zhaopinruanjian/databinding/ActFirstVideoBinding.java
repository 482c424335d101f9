/*
 * Collects typed references to the views of act_first_video, among them a DanmuView and several
 * image, layout and text views, so callers can use them directly. inflate creates the tree and
 * hands it to bind. bind looks up each id in a fixed order and stops at the first absent view;
 * otherwise it passes all the views to the private constructor. A failed lookup ends in a
 * NullPointerException that carries the resource name, instead of a partly filled object.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.tencentvideo.DanmuView;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Binding for act_first_video, written by genres.py from the fields that the code uses. Every field is
 * required.
 */
public final class ActFirstVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as DanmuView, so the view with id barrageview must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DanmuView barrageview;

  @NonNull
  public final ImageView imgTitleBackup;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final LinearLayout llBarrage;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final TextView textTopRight1;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRecordVideo;

  @NonNull
  public final TextView tvTitleTip;

  /**
   * Only bind calls this, after every lookup has succeeded, which keeps every public field
   * non-null.
   */
  private ActFirstVideoBinding(@NonNull LinearLayout rootView, @NonNull DanmuView barrageview,
      @NonNull ImageView imgTitleBackup, @NonNull ImageView ivVideoCover,
      @NonNull LinearLayout llBarrage, @NonNull LinearLayout llNumber,
      @NonNull LinearLayout llVideo, @NonNull TextView textTopRight1, @NonNull TextView tvJump,
      @NonNull TextView tvNext, @NonNull TextView tvRecordVideo, @NonNull TextView tvTitleTip) {
    this.rootView = rootView;
    this.barrageview = barrageview;
    this.imgTitleBackup = imgTitleBackup;
    this.ivVideoCover = ivVideoCover;
    this.llBarrage = llBarrage;
    this.llNumber = llNumber;
    this.llVideo = llVideo;
    this.textTopRight1 = textTopRight1;
    this.tvJump = tvJump;
    this.tvNext = tvNext;
    this.tvRecordVideo = tvRecordVideo;
    this.tvTitleTip = tvTitleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFirstVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its XML layout parameters are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFirstVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflating with attach set to false, so bind always
    // receives the inflated root; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_first_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFirstVideoBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the code after the labelled block knows which one was
    // missing.
    int id;
    missingId: {
      id = R.id.barrageview;
      // findViewById searches rootView itself and its whole subtree, so these ids may sit at any
      // depth.
      DanmuView barrageview = rootView.findViewById(id);
      if (barrageview == null) {
        break missingId;
      }

      id = R.id.img_title_backup;
      ImageView imgTitleBackup = rootView.findViewById(id);
      if (imgTitleBackup == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.ll_barrage;
      LinearLayout llBarrage = rootView.findViewById(id);
      if (llBarrage == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = rootView.findViewById(id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.text_top_right1;
      TextView textTopRight1 = rootView.findViewById(id);
      if (textTopRight1 == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_record_video;
      TextView tvRecordVideo = rootView.findViewById(id);
      if (tvRecordVideo == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = rootView.findViewById(id);
      if (tvTitleTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another class throws
      // ClassCastException.
      return new ActFirstVideoBinding((LinearLayout) rootView, barrageview, imgTitleBackup,
          ivVideoCover, llBarrage, llNumber, llVideo, textTopRight1, tvJump, tvNext, tvRecordVideo,
          tvTitleTip);
    }
    // For example, with barrageview present but img_title_backup absent, the second check breaks
    // out, id equals R.id.img_title_backup, and the message ends in id/img_title_backup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
