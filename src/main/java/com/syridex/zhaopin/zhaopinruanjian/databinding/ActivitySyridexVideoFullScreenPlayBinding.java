/*
 * Binds activity_syridex_video_full_screen_play to a close image and an
 * SSBLittleScreenVideoListView. Both inflate overloads pass the new tree to bind. bind looks up
 * img_finish, then videoView, under the root and throws naming the first one absent, so a returned
 * binding always holds both.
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

import com.syridex.zhaopin.views.SSBLittleScreenVideoListView;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Holds the close image and the video list view of activity_syridex_video_full_screen_play.
 * Both are non-null once bind returns.
 */
public final class ActivitySyridexVideoFullScreenPlayBinding implements ViewBinding {
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFinish;

  @NonNull
  public final SSBLittleScreenVideoListView videoView;

  private ActivitySyridexVideoFullScreenPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFinish, @NonNull SSBLittleScreenVideoListView videoView) {
    this.rootView = rootView;
    this.imgFinish = imgFinish;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexVideoFullScreenPlayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexVideoFullScreenPlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root, not the parent, reaches bind. When
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_syridex_video_full_screen_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexVideoFullScreenPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_finish;
      ImageView imgFinish = (ImageView) rootView.findViewById(id);
      if (imgFinish == null) {
        break missingId;
      }

      // The cast requires the view at this id to be an SSBLittleScreenVideoListView. A view of
      // another type throws ClassCastException instead of the missing-view exception.
      id = R.id.videoView;
      SSBLittleScreenVideoListView videoView = (SSBLittleScreenVideoListView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups succeed.
      return new ActivitySyridexVideoFullScreenPlayBinding((RelativeLayout) rootView, imgFinish,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
