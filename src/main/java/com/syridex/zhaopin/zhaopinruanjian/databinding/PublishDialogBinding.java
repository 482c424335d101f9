/*
 * Maps the publish_dialog layout onto five typed fields under a RelativeLayout root: a
 * LinearLayout, an inner RelativeLayout and three TextViews. Callers get an instance from inflate,
 * which inflates the resource and hands the result to bind, or from bind directly with an existing
 * root. bind checks the five ids in declaration order and raises a NullPointerException carrying
 * the resource name of the first absent one. A layout that matches only in part therefore never
 * yields a binding with null fields.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class PublishDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linPublishChoice;

  @NonNull
  public final RelativeLayout relPublishContent;

  @NonNull
  public final TextView tvCancelPublish;

  @NonNull
  public final TextView tvPublishContent;

  @NonNull
  public final TextView tvSurePublish;

  /**
   * Reachable only through bind, so every field is non-null once an instance exists.
   */
  private PublishDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linPublishChoice, @NonNull RelativeLayout relPublishContent,
      @NonNull TextView tvCancelPublish, @NonNull TextView tvPublishContent,
      @NonNull TextView tvSurePublish) {
    this.rootView = rootView;
    this.linPublishChoice = linPublishChoice;
    this.relPublishContent = relPublishContent;
    this.tvCancelPublish = tvCancelPublish;
    this.tvPublishContent = tvPublishContent;
    this.tvSurePublish = tvSurePublish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the inflated RelativeLayout; the
    // parent, if given, is used only to produce layout parameters.
    View root = inflater.inflate(R.layout.publish_dialog, parent, false);
    if (attachToParent) {
      // Manual attach; a null parent together with attachToParent true fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the value of the lookup that has just failed.
    missingId: {
      id = R.id.lin_publish_choice;
      LinearLayout linPublishChoice = rootView.findViewById(id);
      if (linPublishChoice == null) {
        break missingId;
      }

      id = R.id.rel_publish_content;
      RelativeLayout relPublishContent = rootView.findViewById(id);
      if (relPublishContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel_publish;
      TextView tvCancelPublish = rootView.findViewById(id);
      if (tvCancelPublish == null) {
        break missingId;
      }

      id = R.id.tv_publish_content;
      TextView tvPublishContent = rootView.findViewById(id);
      if (tvPublishContent == null) {
        break missingId;
      }

      id = R.id.tv_sure_publish;
      TextView tvSurePublish = rootView.findViewById(id);
      if (tvSurePublish == null) {
        break missingId;
      }

      return new PublishDialogBinding((RelativeLayout) rootView, linPublishChoice,
          relPublishContent, tvCancelPublish, tvPublishContent, tvSurePublish);
    }
    // getResourceName gives the qualified name, such as package:id/tv_sure_publish, instead of the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
