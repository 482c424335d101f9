/*
 * Binds the dialog_big_picture layout, a RelativeLayout root with one ImageView, img_big_picture.
 * Both inflate overloads end in bind, which throws instead of returning a binding without that
 * ImageView.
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

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class DialogBigPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBigPicture;

  private DialogBigPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBigPicture) {
    this.rootView = rootView;
    this.imgBigPicture = imgBigPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBigPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBigPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent adds the view below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_big_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigPictureBinding bind(@NonNull View rootView) {
    int id;
    // This is the only lookup; if it fails, id still holds R.id.img_big_picture for the message
    // built after the block.
    missingId: {
      id = R.id.img_big_picture;
      ImageView imgBigPicture = (ImageView) rootView.findViewById(id);
      if (imgBigPicture == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogBigPictureBinding((RelativeLayout) rootView, imgBigPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
