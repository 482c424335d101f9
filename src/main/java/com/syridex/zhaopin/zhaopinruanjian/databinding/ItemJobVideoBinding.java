/*
 * Binds the item_job_video layout, a CardView root holding a background image and a play icon.
 * bind takes the root itself as cardBanner, then looks up imgBackground and ivPlay by id and
 * builds the instance only when both exist; the first absent one is named in a
 * NullPointerException. Both inflate overloads end in bind.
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

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemJobVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; both come from the one cast of the root in bind.
   */
  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView ivPlay;

  private ItemJobVideoBinding(@NonNull CardView rootView, @NonNull CardView cardBanner,
      @NonNull ImageView imgBackground, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.cardBanner = cardBanner;
    this.imgBackground = imgBackground;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_job_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root that is not a CardView fails with a
      // ClassCastException, never with the missing-view message.
      CardView cardBanner = (CardView) rootView;

      id = R.id.img_background;
      ImageView imgBackground = (ImageView) rootView.findViewById(id);
      if (imgBackground == null) {
        break missingId;
      }

      // A missing play icon overwrites id, so the message names iv_play even though img_background
      // was found.
      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      return new ItemJobVideoBinding((CardView) rootView, cardBanner, imgBackground, ivPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
