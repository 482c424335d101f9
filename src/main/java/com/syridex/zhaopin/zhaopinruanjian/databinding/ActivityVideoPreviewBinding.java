/*
 * Maps the activity_video_preview layout to a binding with eleven typed child fields, including a
 * SeekBar and a TCVideoView. The root RelativeLayout is also exposed a second time as rlPlayRoot.
 * inflate creates the view tree from the layout and delegates to bind, and bind also works on an
 * existing tree. bind searches the ids in declaration order and builds an instance only when every
 * searched view exists. If one is missing, a NullPointerException names the first missing id.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syridex.zhaopin.tencentvideo.TCVideoView;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView progressTime;

  @NonNull
  public final RelativeLayout publishLayout;

  @NonNull
  public final ImageView recordDelete;

  @NonNull
  public final ImageView recordDownload;

  @NonNull
  public final ImageView recordPreview;

  @NonNull
  public final ImageView recordToEdit;

  /**
   * This field refers to the same object as rootView, because bind assigns the root itself rather
   * than looking up a child.
   */
  @NonNull
  public final RelativeLayout rlPlayRoot;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ImageView videoPublish;

  @NonNull
  public final TCVideoView videoView;

  private ActivityVideoPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cover,
      @NonNull TextView progressTime, @NonNull RelativeLayout publishLayout,
      @NonNull ImageView recordDelete, @NonNull ImageView recordDownload,
      @NonNull ImageView recordPreview, @NonNull ImageView recordToEdit,
      @NonNull RelativeLayout rlPlayRoot, @NonNull SeekBar seekbar, @NonNull ImageView videoPublish,
      @NonNull TCVideoView videoView) {
    this.rootView = rootView;
    this.cover = cover;
    this.progressTime = progressTime;
    this.publishLayout = publishLayout;
    this.recordDelete = recordDelete;
    this.recordDownload = recordDownload;
    this.recordPreview = recordPreview;
    this.recordToEdit = recordToEdit;
    this.rlPlayRoot = rlPlayRoot;
    this.seekbar = seekbar;
    this.videoPublish = videoPublish;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since false keeps the inflater from attaching the
    // tree.
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past this labeled block with id set to the view that was missing. For
    // example, if cover and progress_time resolve but the publishLayout id does not, the error
    // names publishLayout, and the lookups from record_delete onward never run.
    missingId: {
      id = R.id.cover;
      ImageView cover = (ImageView) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.progress_time;
      TextView progressTime = (TextView) rootView.findViewById(id);
      if (progressTime == null) {
        break missingId;
      }

      id = R.id.publishLayout;
      RelativeLayout publishLayout = (RelativeLayout) rootView.findViewById(id);
      if (publishLayout == null) {
        break missingId;
      }

      id = R.id.record_delete;
      ImageView recordDelete = (ImageView) rootView.findViewById(id);
      if (recordDelete == null) {
        break missingId;
      }

      id = R.id.record_download;
      ImageView recordDownload = (ImageView) rootView.findViewById(id);
      if (recordDownload == null) {
        break missingId;
      }

      id = R.id.record_preview;
      ImageView recordPreview = (ImageView) rootView.findViewById(id);
      if (recordPreview == null) {
        break missingId;
      }

      id = R.id.record_to_edit;
      ImageView recordToEdit = (ImageView) rootView.findViewById(id);
      if (recordToEdit == null) {
        break missingId;
      }

      // The root view is reused here without any lookup and without changing id. This step can
      // never cause the missing-view error, and if seekbar is then absent, id names seekbar.
      RelativeLayout rlPlayRoot = (RelativeLayout) rootView;

      id = R.id.seekbar;
      SeekBar seekbar = (SeekBar) rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.video_publish;
      ImageView videoPublish = (ImageView) rootView.findViewById(id);
      if (videoPublish == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The view under video_view must be a TCVideoView or a subclass of it, otherwise this cast
      // throws ClassCastException.
      TCVideoView videoView = (TCVideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Because rlPlayRoot is the root cast the same way, both rootView and rlPlayRoot receive the
      // same RelativeLayout.
      return new ActivityVideoPreviewBinding((RelativeLayout) rootView, cover, progressTime,
          publishLayout, recordDelete, recordDownload, recordPreview, recordToEdit, rlPlayRoot,
          seekbar, videoPublish, videoView);
    }
    // The numeric id is turned into its qualified resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
