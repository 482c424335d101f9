/*
 * Gives typed access to the activity_top_title_regist layout: a back image, a register text and a
 * title text under a RelativeLayout root. Inflation always passes through bind, which finds all
 * three views in a fixed order before the private constructor stores them in final fields.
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

public final class ActivityTopTitleRegistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTitleBackup;

  @NonNull
  public final TextView textTopRegist;

  @NonNull
  public final TextView textTopTitle;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private ActivityTopTitleRegistBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTitleBackup, @NonNull TextView textTopRegist,
      @NonNull TextView textTopTitle) {
    this.rootView = rootView;
    this.imgTitleBackup = imgTitleBackup;
    this.textTopRegist = textTopRegist;
    this.textTopTitle = textTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopTitleRegistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached, with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopTitleRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the call return the inflated root rather than the parent. Adding it
    // afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_top_title_regist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopTitleRegistBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The first absent id ends the search: with img_title_backup missing, the two text views are
    // never looked up.
    missingId: {
      id = R.id.img_title_backup;
      ImageView imgTitleBackup = rootView.findViewById(id);
      if (imgTitleBackup == null) {
        break missingId;
      }

      id = R.id.text_top_regist;
      TextView textTopRegist = rootView.findViewById(id);
      if (textTopRegist == null) {
        break missingId;
      }

      id = R.id.text_top_title;
      TextView textTopTitle = rootView.findViewById(id);
      if (textTopTitle == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException after all
      // three lookups have succeeded.
      return new ActivityTopTitleRegistBinding((RelativeLayout) rootView, imgTitleBackup,
          textTopRegist, textTopTitle);
    }
    // The message carries the full resource name of the missing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
