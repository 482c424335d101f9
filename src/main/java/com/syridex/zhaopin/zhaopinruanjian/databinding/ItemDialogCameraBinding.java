/*
 * Binds the two views of the item_dialog_camera layout, a close image and a title text, to typed
 * fields on a LinearLayout root. Both inflate methods inflate the layout and hand the result to
 * bind. bind looks up img_close_dialog first and then txt_dialog_title, and throws if either is
 * absent, so a returned binding never has a null field.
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

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemDialogCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final TextView txtDialogTitle;

  private ItemDialogCameraBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCloseDialog, @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.imgCloseDialog = imgCloseDialog;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root rather than the parent,
    // which is the view bind expects. Attaching is done on the next lines.
    View root = inflater.inflate(R.layout.item_dialog_camera, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCameraBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_close_dialog;
      ImageView imgCloseDialog = (ImageView) rootView.findViewById(id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      TextView txtDialogTitle = (TextView) rootView.findViewById(id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups. A root that is not a LinearLayout
      // therefore fails with ClassCastException only when both views exist.
      return new ItemDialogCameraBinding((LinearLayout) rootView, imgCloseDialog, txtDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
