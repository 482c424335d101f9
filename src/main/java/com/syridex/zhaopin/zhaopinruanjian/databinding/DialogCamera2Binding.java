/*
 * Gives typed access to the three TextViews of the dialog_camera2 layout, whose root is a
 * LinearLayout. inflate builds the layout and hands the root to bind. bind finds each view by id,
 * stops at the first one missing, and otherwise builds the binding through the private
 * constructor.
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

public final class DialogCamera2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtChooseCancel;

  @NonNull
  public final TextView txtChooseGallary1;

  @NonNull
  public final TextView txtDialogCamera1;

  /**
   * Private, so only bind creates instances, and only after all three views have been found.
   */
  private DialogCamera2Binding(@NonNull LinearLayout rootView, @NonNull TextView txtChooseCancel,
      @NonNull TextView txtChooseGallary1, @NonNull TextView txtDialogCamera1) {
    this.rootView = rootView;
    this.txtChooseCancel = txtChooseCancel;
    this.txtChooseGallary1 = txtChooseGallary1;
    this.txtDialogCamera1 = txtDialogCamera1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCamera2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCamera2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_camera2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCamera2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Views are checked in this order: txt_choose_cancel, txt_choose_gallary1, txt_dialog_camera1.
    // The first one missing ends the block, and only that one is reported.
    missingId: {
      id = R.id.txt_choose_cancel;
      TextView txtChooseCancel = rootView.findViewById(id);
      if (txtChooseCancel == null) {
        break missingId;
      }

      id = R.id.txt_choose_gallary1;
      TextView txtChooseGallary1 = rootView.findViewById(id);
      if (txtChooseGallary1 == null) {
        break missingId;
      }

      id = R.id.txt_dialog_camera1;
      TextView txtDialogCamera1 = rootView.findViewById(id);
      if (txtDialogCamera1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new DialogCamera2Binding((LinearLayout) rootView, txtChooseCancel, txtChooseGallary1,
          txtDialogCamera1);
    }
    // Turns the numeric id left by the failed lookup into its resource name so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
