/*
 * Gives typed access to the views of the dialog_camera1 layout, whose root is a LinearLayout.
 * Either inflate method creates the layout and passes the new root to bind. bind looks up eleven
 * child views by id, checks each for null, and passes them with the cast root to the private
 * constructor. bind can also be used on a view that was inflated elsewhere. The fields are final
 * and nothing else is stored, so a binding always points at the views found when bind ran.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class DialogCamera1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvHead;

  @NonNull
  public final ImageView ivDefaultHead;

  @NonNull
  public final LinearLayout llChooseGallary1;

  @NonNull
  public final LinearLayout llChooseHead;

  @NonNull
  public final LinearLayout llDialogCamera1;

  @NonNull
  public final LinearLayout llTop1;

  @NonNull
  public final LinearLayout llTop2;

  @NonNull
  public final TextView txtChooseCancel;

  @NonNull
  public final TextView txtChooseGallary1;

  @NonNull
  public final TextView txtChooseHead;

  @NonNull
  public final TextView txtDialogCamera1;

  /**
   * Private, so instances come only from bind, which calls this only after all eleven lookups have
   * returned non-null views.
   */
  private DialogCamera1Binding(@NonNull LinearLayout rootView, @NonNull GridView gvHead,
      @NonNull ImageView ivDefaultHead, @NonNull LinearLayout llChooseGallary1,
      @NonNull LinearLayout llChooseHead, @NonNull LinearLayout llDialogCamera1,
      @NonNull LinearLayout llTop1, @NonNull LinearLayout llTop2, @NonNull TextView txtChooseCancel,
      @NonNull TextView txtChooseGallary1, @NonNull TextView txtChooseHead,
      @NonNull TextView txtDialogCamera1) {
    this.rootView = rootView;
    this.gvHead = gvHead;
    this.ivDefaultHead = ivDefaultHead;
    this.llChooseGallary1 = llChooseGallary1;
    this.llChooseHead = llChooseHead;
    this.llDialogCamera1 = llDialogCamera1;
    this.llTop1 = llTop1;
    this.llTop2 = llTop2;
    this.txtChooseCancel = txtChooseCancel;
    this.txtChooseGallary1 = txtChooseGallary1;
    this.txtChooseHead = txtChooseHead;
    this.txtDialogCamera1 = txtDialogCamera1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCamera1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCamera1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; false stops the inflater
    // from attaching, which is done on the next lines instead.
    View root = inflater.inflate(R.layout.dialog_camera1, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCamera1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the constructor call; falling
    // through to the return means every view was found.
    missingId: {
      id = R.id.gv_head;
      GridView gvHead = rootView.findViewById(id);
      if (gvHead == null) {
        break missingId;
      }

      id = R.id.iv_default_head;
      ImageView ivDefaultHead = rootView.findViewById(id);
      if (ivDefaultHead == null) {
        break missingId;
      }

      id = R.id.ll_choose_gallary1;
      LinearLayout llChooseGallary1 = rootView.findViewById(id);
      if (llChooseGallary1 == null) {
        break missingId;
      }

      id = R.id.ll_choose_head;
      LinearLayout llChooseHead = rootView.findViewById(id);
      if (llChooseHead == null) {
        break missingId;
      }

      id = R.id.ll_dialog_camera1;
      LinearLayout llDialogCamera1 = rootView.findViewById(id);
      if (llDialogCamera1 == null) {
        break missingId;
      }

      id = R.id.ll_top1;
      LinearLayout llTop1 = rootView.findViewById(id);
      if (llTop1 == null) {
        break missingId;
      }

      id = R.id.ll_top2;
      LinearLayout llTop2 = rootView.findViewById(id);
      if (llTop2 == null) {
        break missingId;
      }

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

      id = R.id.txt_choose_head;
      TextView txtChooseHead = rootView.findViewById(id);
      if (txtChooseHead == null) {
        break missingId;
      }

      id = R.id.txt_dialog_camera1;
      TextView txtDialogCamera1 = rootView.findViewById(id);
      if (txtDialogCamera1 == null) {
        break missingId;
      }

      // Reached only when all eleven views exist; the cast fails if the root given to bind is not
      // a LinearLayout.
      return new DialogCamera1Binding((LinearLayout) rootView, gvHead, ivDefaultHead,
          llChooseGallary1, llChooseHead, llDialogCamera1, llTop1, llTop2, txtChooseCancel,
          txtChooseGallary1, txtChooseHead, txtDialogCamera1);
    }
    // Example: if ll_choose_head is absent, the lookups stop there and id still holds
    // R.id.ll_choose_head, so the message ends with its full name in package:id/ll_choose_head
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
