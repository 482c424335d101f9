/*
 * Binds the item_layout_image layout: a CardView root that is also exposed as cardBanner, two
 * ImageViews and an SSBBaseVideoView. bind resolves the children in the order imgBackground,
 * ivPlay, videoMyResume, and any absent one stops it with a NullPointerException naming that id.
 * Callers get an instance from inflate, or from bind on a view that is already inflated.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;

import com.syridex.zhaopin.views.SSBBaseVideoView;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemLayoutImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView ivPlay;

  /**
   * The view with this id must be an SSBBaseVideoView or a subclass of it, or the cast in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final SSBBaseVideoView videoMyResume;

  private ItemLayoutImageBinding(@NonNull CardView rootView, @NonNull CardView cardBanner,
      @NonNull ImageView imgBackground, @NonNull ImageView ivPlay,
      @NonNull SSBBaseVideoView videoMyResume) {
    this.rootView = rootView;
    this.cardBanner = cardBanner;
    this.imgBackground = imgBackground;
    this.ivPlay = ivPlay;
    this.videoMyResume = videoMyResume;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. addView below does the attaching, and parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_layout_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root without a lookup, so cardBanner and getRoot return the same card.
      CardView cardBanner = (CardView) rootView;

      id = R.id.img_background;
      ImageView imgBackground = (ImageView) rootView.findViewById(id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // Checked last, so a layout that lacks both iv_play and video_my_resume reports only
      // iv_play.
      id = R.id.video_my_resume;
      SSBBaseVideoView videoMyResume = (SSBBaseVideoView) rootView.findViewById(id);
      if (videoMyResume == null) {
        break missingId;
      }

      return new ItemLayoutImageBinding((CardView) rootView, cardBanner, imgBackground, ivPlay,
          videoMyResume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
