/*
 * Provides typed access to the publish_dialog2 layout, whose RelativeLayout root contains a
 * LinearLayout, a nested RelativeLayout and three TextViews. Both inflate methods lead into bind.
 * bind resolves lin_publish_choice, rel_publish_content, tv_cancel_publish, tv_publish_content and
 * tv_sure_publish in that order and builds the binding only when all five exist. The fields and
 * ids match PublishDialogBinding and PublishNewDialogBinding; only the inflated layout resource
 * differs, so any RelativeLayout root holding these five ids can be bound here.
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

public final class PublishDialog2Binding implements ViewBinding {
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
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private PublishDialog2Binding(@NonNull RelativeLayout rootView,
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
  public static PublishDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the dialog's root RelativeLayout; with a
    // null parent, the attach branch below must not run.
    View root = inflater.inflate(R.layout.publish_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDialog2Binding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to its resource id, which the code after the
    // block turns into a resource name for the exception message.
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

      // Throws ClassCastException here if the root passed to bind is not a RelativeLayout.
      return new PublishDialog2Binding((RelativeLayout) rootView, linPublishChoice,
          relPublishContent, tvCancelPublish, tvPublishContent, tvSurePublish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
