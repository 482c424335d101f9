/*
 * Binds the dialog_push layout, whose LinearLayout root holds one ListView. inflate builds the
 * tree and may attach it to a parent. bind looks up the list by ID and wraps both views, or throws
 * if the list is absent.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class DialogPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listDialog;

  private DialogPushBinding(@NonNull LinearLayout rootView, @NonNull ListView listDialog) {
    this.rootView = rootView;
    this.listDialog = listDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.list_dialog;
      ListView listDialog = rootView.findViewById(id);
      if (listDialog == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. A view of another type fails with
      // ClassCastException rather than the missing-view error.
      return new DialogPushBinding((LinearLayout) rootView, listDialog);
    }
    // Only one lookup exists, so this path always names list_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
