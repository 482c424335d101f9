/*
 * Binds layout_image, whose CardView root is also exposed as cardBanner, and finds the ImageView
 * img_background inside it.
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

public final class LayoutImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final ImageView imgBackground;

  private LayoutImageBinding(@NonNull CardView rootView, @NonNull CardView cardBanner,
      @NonNull ImageView imgBackground) {
    this.rootView = rootView;
    this.cardBanner = cardBanner;
    this.imgBackground = imgBackground;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.layout_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done for cardBanner: it is the root itself, so cardBanner and getRoot() refer
      // to the same object. A root that is not a CardView throws ClassCastException here.
      CardView cardBanner = (CardView) rootView;

      // img_background is the only lookup, so it is the only id a failure can report.
      id = R.id.img_background;
      ImageView imgBackground = rootView.findViewById(id);
      if (imgBackground == null) {
        break missingId;
      }

      return new LayoutImageBinding((CardView) rootView, cardBanner, imgBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
