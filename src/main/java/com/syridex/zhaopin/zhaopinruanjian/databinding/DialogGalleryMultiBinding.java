/*
 * Binds the dialog_gallery_multi layout: a LinearLayout root holding three TextViews with IDs
 * txt_choose_cancel2, txt_choose_gallary2 and txt_dialog_camera2. inflate creates the tree and
 * hands it to bind. bind finds each ID in that order and builds the binding only when all three
 * exist. The first missing one stops construction with an exception that names it.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class DialogGalleryMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtChooseCancel2;

  @NonNull
  public final TextView txtChooseGallary2;

  @NonNull
  public final TextView txtDialogCamera2;

  /**
   * Reachable only through bind, so all three TextViews are known to be non-null here.
   */
  private DialogGalleryMultiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtChooseCancel2, @NonNull TextView txtChooseGallary2,
      @NonNull TextView txtDialogCamera2) {
    this.rootView = rootView;
    this.txtChooseCancel2 = txtChooseCancel2;
    this.txtChooseGallary2 = txtChooseGallary2;
    this.txtDialogCamera2 = txtDialogCamera2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGalleryMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGalleryMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params. The explicit addView
    // below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gallery_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGalleryMultiBinding bind(@NonNull View rootView) {
    int id;
    // If txt_choose_gallary2 is missing, the cancel view was already found, the camera view is
    // never searched, and id names txt_choose_gallary2.
    missingId: {
      id = R.id.txt_choose_cancel2;
      TextView txtChooseCancel2 = rootView.findViewById(id);
      if (txtChooseCancel2 == null) {
        break missingId;
      }

      id = R.id.txt_choose_gallary2;
      TextView txtChooseGallary2 = rootView.findViewById(id);
      if (txtChooseGallary2 == null) {
        break missingId;
      }

      id = R.id.txt_dialog_camera2;
      TextView txtDialogCamera2 = rootView.findViewById(id);
      if (txtDialogCamera2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new DialogGalleryMultiBinding((LinearLayout) rootView, txtChooseCancel2,
          txtChooseGallary2, txtDialogCamera2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
