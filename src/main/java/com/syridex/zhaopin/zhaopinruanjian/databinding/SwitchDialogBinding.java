/*
 * Holds typed references into the switch_dialog layout: a progress bar, a RelativeLayout container
 * and the text view inside it, under a RelativeLayout root. inflate builds the tree and hands it
 * to bind; bind resolves all three IDs, each of which must be present, and fails with the first
 * missing one instead of returning a partial binding.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class SwitchDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout relPublishContent;

  @NonNull
  public final TextView tvPublishContent;

  private SwitchDialogBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progress,
      @NonNull RelativeLayout relPublishContent, @NonNull TextView tvPublishContent) {
    this.rootView = rootView;
    this.progress = progress;
    this.relPublishContent = relPublishContent;
    this.tvPublishContent = tvPublishContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root comes back because the inflater is told not to attach; a non-null parent
    // only shapes its layout parameters until the optional addView.
    View root = inflater.inflate(R.layout.switch_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the given view and all of its descendants, so each ID only has to
      // appear somewhere in the tree, not as a direct child.
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rel_publish_content;
      RelativeLayout relPublishContent = rootView.findViewById(id);
      if (relPublishContent == null) {
        break missingId;
      }

      id = R.id.tv_publish_content;
      TextView tvPublishContent = rootView.findViewById(id);
      if (tvPublishContent == null) {
        break missingId;
      }

      // The three views found above and the root cast to RelativeLayout become the binding's
      // fields; a root of any other type throws ClassCastException.
      return new SwitchDialogBinding((RelativeLayout) rootView, progress, relPublishContent,
          tvPublishContent);
    }
    // id still holds the failed lookup's ID, so the message names the first view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
