/*
 * Binds the activity_syridex_big_image layout: a ZoomImageView, a RelativeLayout and a TextView
 * under a RelativeLayout root. Both inflate overloads route to bind. bind looks up the three ids
 * in order and returns an instance only if all exist, or throws naming the first missing one.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.views.ZoomImageView;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Binding for activity_syridex_big_image. The three views are looked up once and are all
 * non-null once bind returns.
 */
public final class ActivitySyridexBigImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZoomImageView imgBigImage;

  @NonNull
  public final RelativeLayout relBigImage;

  @NonNull
  public final TextView textBack;

  private ActivitySyridexBigImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ZoomImageView imgBigImage, @NonNull RelativeLayout relBigImage,
      @NonNull TextView textBack) {
    this.rootView = rootView;
    this.imgBigImage = imgBigImage;
    this.relBigImage = relBigImage;
    this.textBack = textBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the parent only shapes
    // layout params.
    View root = inflater.inflate(R.layout.activity_syridex_big_image, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexBigImageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.img_big_image;
      // Cast to ZoomImageView; a plain ImageView under this id would throw ClassCastException
      // rather than reach the break.
      ZoomImageView imgBigImage = rootView.findViewById(id);
      if (imgBigImage == null) {
        break missingId;
      }

      id = R.id.rel_big_image;
      RelativeLayout relBigImage = rootView.findViewById(id);
      if (relBigImage == null) {
        break missingId;
      }

      id = R.id.text_back;
      TextView textBack = rootView.findViewById(id);
      if (textBack == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ActivitySyridexBigImageBinding((RelativeLayout) rootView, imgBigImage,
          relBigImage, textBack);
    }
    // For example, if text_back is absent, the first two lookups succeed and the message names
    // text_back by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
