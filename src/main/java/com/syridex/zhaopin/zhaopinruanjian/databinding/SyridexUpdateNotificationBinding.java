/*
 * Gives typed access to the views of the syridex_update_notification layout: a LinearLayout, an
 * ImageView, two TextViews and a ProgressBar, all under a LinearLayout root. The inflate overloads
 * build the tree and pass it to bind, which finds the five views by id in order. It throws a
 * NullPointerException naming the first one absent, so every field of a returned instance is set.
 * Unlike the share layouts, the inner LinearLayout is found by id rather than being the root
 * itself.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class SyridexUpdateNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lessAppUpdateProgressBlock;

  @NonNull
  public final ImageView lessAppUpdateProgressIcon;

  @NonNull
  public final TextView lessAppUpdateProgressText;

  @NonNull
  public final ProgressBar lessAppUpdateProgressbar;

  @NonNull
  public final TextView lessAppUpdateTitle;

  /**
   * Private so that only bind, after its checks, can supply these views.
   */
  private SyridexUpdateNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lessAppUpdateProgressBlock,
      @NonNull ImageView lessAppUpdateProgressIcon,
      @NonNull TextView lessAppUpdateProgressText, @NonNull ProgressBar lessAppUpdateProgressbar,
      @NonNull TextView lessAppUpdateTitle) {
    this.rootView = rootView;
    this.lessAppUpdateProgressBlock = lessAppUpdateProgressBlock;
    this.lessAppUpdateProgressIcon = lessAppUpdateProgressIcon;
    this.lessAppUpdateProgressText = lessAppUpdateProgressText;
    this.lessAppUpdateProgressbar = lessAppUpdateProgressbar;
    this.lessAppUpdateTitle = lessAppUpdateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyridexUpdateNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyridexUpdateNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets its layout params apply; addView below runs
    // only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.syridex_update_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyridexUpdateNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.less_app_update_progress_block;
      LinearLayout lessAppUpdateProgressBlock = (LinearLayout) rootView.findViewById(id);
      if (lessAppUpdateProgressBlock == null) {
        break missingId;
      }

      id = R.id.less_app_update_progress_icon;
      ImageView lessAppUpdateProgressIcon = (ImageView) rootView.findViewById(id);
      if (lessAppUpdateProgressIcon == null) {
        break missingId;
      }

      id = R.id.less_app_update_progress_text;
      TextView lessAppUpdateProgressText = (TextView) rootView.findViewById(id);
      if (lessAppUpdateProgressText == null) {
        break missingId;
      }

      id = R.id.less_app_update_progressbar;
      // Cast to ProgressBar, so a view with this id but another type raises ClassCastException
      // rather than the missing-view error.
      ProgressBar lessAppUpdateProgressbar = (ProgressBar) rootView.findViewById(id);
      if (lessAppUpdateProgressbar == null) {
        break missingId;
      }

      id = R.id.less_app_update_title;
      TextView lessAppUpdateTitle = (TextView) rootView.findViewById(id);
      if (lessAppUpdateTitle == null) {
        break missingId;
      }

      // The root cast comes last, after all five lookups have passed.
      return new SyridexUpdateNotificationBinding((LinearLayout) rootView,
          lessAppUpdateProgressBlock, lessAppUpdateProgressIcon, lessAppUpdateProgressText,
          lessAppUpdateProgressbar, lessAppUpdateTitle);
    }
    // id holds the lookup that failed; if less_app_update_progress_text were absent, the message
    // would end in id/less_app_update_progress_text and the progress bar and title would not be
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
