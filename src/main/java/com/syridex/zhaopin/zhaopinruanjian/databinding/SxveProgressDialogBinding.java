package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Exposes the two text views of the sxve_progress_dialog layout, cancel and progress, beneath a
 * FrameLayout root. inflate creates the tree and passes it to bind, which resolves both IDs in
 * order and builds the binding only if both are present; otherwise it throws with the name of the
 * first absent ID.
 */
public final class SxveProgressDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView progress;

  private SxveProgressDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull TextView progress) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SxveProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SxveProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so root is the layout's own root; any attaching happens
    // in the addView step that follows.
    View root = inflater.inflate(R.layout.sxve_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SxveProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // progress is looked up as a TextView here, so the view carrying this ID in this layout must
      // be a TextView or its subclass for the assignment to succeed.
      id = R.id.progress;
      TextView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new SxveProgressDialogBinding((FrameLayout) rootView, cancel, progress);
    }
    // At this point id is the ID whose lookup returned null, turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
