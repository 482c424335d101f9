/*
 * Binds layout_dialog_save_picture, a LinearLayout root with two required TextViews, to final
 * fields. inflate builds the tree, and bind resolves both views and builds an instance only when
 * both exist.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutDialogSavePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView savePicture;

  @NonNull
  public final TextView tvCancel;

  private LayoutDialogSavePictureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView savePicture, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.savePicture = savePicture;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSavePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSavePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching as a separate step keeps the inflated root, not the parent, as the view passed to
    // bind. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_dialog_save_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSavePictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // save_picture is checked before tv_cancel, so it is the id named when both are missing.
    missingId: {
      id = R.id.save_picture;
      TextView savePicture = rootView.findViewById(id);
      if (savePicture == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here.
      return new LayoutDialogSavePictureBinding((LinearLayout) rootView, savePicture, tvCancel);
    }
    // getResourceName gives the failed id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
