/*
 * Binds layout_dialog_upload_auth, a RelativeLayout with one image view, four text views and one
 * plain View, to final fields. Callers either inflate the layout, which ends in bind, or call bind
 * on a root they already have. bind checks all six children by ID and throws for the first one
 * missing, so a returned holder has every field set.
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

public final class LayoutDialogUploadAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCase;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  /**
   * Declared as plain View, so any view class under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Unlike viewLine, this field must hold a TextView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView viewLine2;

  private LayoutDialogUploadAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCase, @NonNull TextView tvAlbum, @NonNull TextView tvCamera,
      @NonNull TextView tvCancel, @NonNull View viewLine, @NonNull TextView viewLine2) {
    this.rootView = rootView;
    this.imgCase = imgCase;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogUploadAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and attachToParent false, which
    // leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogUploadAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_upload_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogUploadAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported: img_case before tv_album, and so on.
      id = R.id.img_case;
      ImageView imgCase = rootView.findViewById(id);
      if (imgCase == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      TextView viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; a root of any other class throws
      // ClassCastException here, after all lookups have succeeded.
      return new LayoutDialogUploadAuthBinding((RelativeLayout) rootView, imgCase, tvAlbum,
          tvCamera, tvCancel, viewLine, viewLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
