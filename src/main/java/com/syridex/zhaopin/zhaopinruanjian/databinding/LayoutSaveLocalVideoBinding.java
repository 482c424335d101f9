/*
 * Binds layout_save_local_video, exposing a RelativeLayout root, a TextView named button and a
 * dismiss ImageView. Both inflate methods route into bind, which requires both children and
 * otherwise throws an exception naming the one that is absent.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutSaveLocalVideoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so the view with this ID may be any TextView subclass, including Button.
   */
  public final TextView button;

  public final ImageView imgDialogDismiss;

  private LayoutSaveLocalVideoBinding(RelativeLayout rootView, TextView button,
      ImageView imgDialogDismiss) {
    this.rootView = rootView;
    this.button = button;
    this.imgDialogDismiss = imgDialogDismiss;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutSaveLocalVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSaveLocalVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself rather than the
    // parent; the attach flag is handled by hand on the next lines.
    View root = inflater.inflate(R.layout.layout_save_local_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSaveLocalVideoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      TextView button = (TextView) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.img_dialog_dismiss;
      ImageView imgDialogDismiss = (ImageView) rootView.findViewById(id);
      if (imgDialogDismiss == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root cast throws ClassCastException
      // if the layout's top view is not a RelativeLayout.
      return new LayoutSaveLocalVideoBinding((RelativeLayout) rootView, button, imgDialogDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
