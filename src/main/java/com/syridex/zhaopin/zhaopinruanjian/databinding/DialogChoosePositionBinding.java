/*
 * Gives typed access to the two child views of the dialog_choose_position layout, whose root is a
 * RelativeLayout. inflate builds the layout and passes it to bind. bind looks up lin_dialog and
 * then lv_position, and fails on the first one missing.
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
import android.widget.RelativeLayout;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class DialogChoosePositionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linDialog;

  @NonNull
  public final ListView lvPosition;

  /**
   * Private, so instances come only from bind, after both views have been found.
   */
  private DialogChoosePositionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linDialog, @NonNull ListView lvPosition) {
    this.rootView = rootView;
    this.linDialog = linDialog;
    this.lvPosition = lvPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_choose_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePositionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // lin_dialog is checked first. If it is missing, lv_position is never looked up and the error
    // names lin_dialog.
    missingId: {
      id = R.id.lin_dialog;
      LinearLayout linDialog = rootView.findViewById(id);
      if (linDialog == null) {
        break missingId;
      }

      id = R.id.lv_position;
      ListView lvPosition = rootView.findViewById(id);
      if (lvPosition == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new DialogChoosePositionBinding((RelativeLayout) rootView, linDialog, lvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
