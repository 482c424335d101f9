/*
 * Binds the super_vodeo_player_layout to typed fields for its TXCloudVideoView, controller,
 * danmaku view, settings and resolution panels, progress frame and toolbar. Inflate passes the
 * inflated root to bind, which finds each of the seven children by id and throws a
 * NullPointerException naming the first absent one. The root RelativeLayout is stored twice, as
 * rootView and as videoInnerContainer.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.syridex.zhaopin.tencentvideo.DanmuView;
import com.syridex.zhaopin.tencentvideo.MediaController;
import com.syridex.zhaopin.tencentvideo.MediaToolbar;
import com.syridex.zhaopin.tencentvideo.MoreSettingPanel;
import com.syridex.zhaopin.tencentvideo.ResolutionPanel;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class SuperVodeoPlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TXCloudVideoView cloudVideoView;

  @NonNull
  public final MediaController controller;

  @NonNull
  public final DanmuView danmakuView;

  @NonNull
  public final MoreSettingPanel morePanel;

  @NonNull
  public final FrameLayout progressbar;

  @NonNull
  public final ResolutionPanel resolutionPanel;

  @NonNull
  public final MediaToolbar toolbar;

  /**
   * Refers to the same object as rootView and getRoot, so changes to either affect both.
   */
  @NonNull
  public final RelativeLayout videoInnerContainer;

  private SuperVodeoPlayerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TXCloudVideoView cloudVideoView, @NonNull MediaController controller,
      @NonNull DanmuView danmakuView, @NonNull MoreSettingPanel morePanel,
      @NonNull FrameLayout progressbar, @NonNull ResolutionPanel resolutionPanel,
      @NonNull MediaToolbar toolbar, @NonNull RelativeLayout videoInnerContainer) {
    this.rootView = rootView;
    this.cloudVideoView = cloudVideoView;
    this.controller = controller;
    this.danmakuView = danmakuView;
    this.morePanel = morePanel;
    this.progressbar = progressbar;
    this.resolutionPanel = resolutionPanel;
    this.toolbar = toolbar;
    this.videoInnerContainer = videoInnerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperVodeoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperVodeoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the call returns the layout root rather than the parent;
    // attachment, when requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.super_vodeo_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperVodeoPlayerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the failure path reports the right one; if controller
    // is absent, id is still R.id.controller when the break happens.
    missingId: {
      id = R.id.cloud_video_view;
      TXCloudVideoView cloudVideoView = rootView.findViewById(id);
      if (cloudVideoView == null) {
        break missingId;
      }

      id = R.id.controller;
      MediaController controller = rootView.findViewById(id);
      if (controller == null) {
        break missingId;
      }

      id = R.id.danmaku_view;
      DanmuView danmakuView = rootView.findViewById(id);
      if (danmakuView == null) {
        break missingId;
      }

      id = R.id.morePanel;
      MoreSettingPanel morePanel = rootView.findViewById(id);
      if (morePanel == null) {
        break missingId;
      }

      id = R.id.progressbar;
      FrameLayout progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.resolutionPanel;
      ResolutionPanel resolutionPanel = rootView.findViewById(id);
      if (resolutionPanel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MediaToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root layout itself is the inner video container.
      RelativeLayout videoInnerContainer = (RelativeLayout) rootView;

      // Only reached when all seven lookups succeed; casting rootView to RelativeLayout throws
      // ClassCastException if the layout root has another type.
      return new SuperVodeoPlayerLayoutBinding((RelativeLayout) rootView, cloudVideoView,
          controller, danmakuView, morePanel, progressbar, resolutionPanel, toolbar,
          videoInnerContainer);
    }
    // Converts the failing int id to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
