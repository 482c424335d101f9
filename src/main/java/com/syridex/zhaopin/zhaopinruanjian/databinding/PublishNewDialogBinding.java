/*
 * Gives callers direct references to the views in publish_new_dialog, a RelativeLayout-rooted
 * layout with a LinearLayout, an inner RelativeLayout and three TextViews. Control always ends in
 * bind: the one-argument inflate forwards to the three-argument one, which inflates the resource
 * and passes the root on. bind either returns a fully populated binding with final fields or
 * throws NullPointerException with the name of the first id it could not find. It never returns a
 * partial result.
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

public final class PublishNewDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to RelativeLayout.
   */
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

  private PublishNewDialogBinding(@NonNull RelativeLayout rootView,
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
  public static PublishNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the tree, so the returned view is always the layout root
    // that bind expects and not the parent.
    View root = inflater.inflate(R.layout.publish_new_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishNewDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id appears in the error: if tv_cancel_publish and
    // tv_sure_publish were both absent, only tv_cancel_publish would be named.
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

      // Built only after all five lookups have returned non-null views.
      return new PublishNewDialogBinding((RelativeLayout) rootView, linPublishChoice,
          relPublishContent, tvCancelPublish, tvPublishContent, tvSurePublish);
    }
    // Reached only through a break, when id holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
