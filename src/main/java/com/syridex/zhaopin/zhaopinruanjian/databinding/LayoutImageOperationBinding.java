/*
 * Inflates or binds layout_image_operation and collects four views under its RelativeLayout root:
 * the TextViews button, cancel and img_open_package, and the ImageView img_surprise_package. Both
 * inflate overloads run bind, which finds each view once and builds the holder only when all four
 * exist.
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
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutImageOperationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView imgOpenPackage;

  @NonNull
  public final ImageView imgSurprisePackage;

  private LayoutImageOperationBinding(@NonNull RelativeLayout rootView, @NonNull TextView button,
      @NonNull TextView cancel, @NonNull TextView imgOpenPackage,
      @NonNull ImageView imgSurprisePackage) {
    this.rootView = rootView;
    this.button = button;
    this.cancel = cancel;
    this.imgOpenPackage = imgOpenPackage;
    this.imgSurprisePackage = imgSurprisePackage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off gives the root the parent's layout params while still
    // returning the root itself for bind.
    View root = inflater.inflate(R.layout.layout_image_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageOperationBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in order: button, cancel, img_open_package, img_surprise_package. id
    // changes before each, so the error names the first absent one; for example, it names cancel
    // when button exists but cancel and the later ones do not.
    missingId: {
      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.img_open_package;
      // img_open_package is typed as a TextView, so the view with that id must be a TextView or a
      // subclass, or the assignment throws ClassCastException.
      TextView imgOpenPackage = rootView.findViewById(id);
      if (imgOpenPackage == null) {
        break missingId;
      }

      id = R.id.img_surprise_package;
      ImageView imgSurprisePackage = rootView.findViewById(id);
      if (imgSurprisePackage == null) {
        break missingId;
      }

      return new LayoutImageOperationBinding((RelativeLayout) rootView, button, cancel,
          imgOpenPackage, imgSurprisePackage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
