/*
 * Binds the include_common_top layout, a LinearLayout root holding one image and two text views,
 * by looking each up by ID in turn. Either inflate overload inflates and then delegates to bind,
 * which builds the object only if all three views exist and otherwise throws naming the first
 * missing one.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Binding for include_common_top, written by genres.py from the fields that the code uses. Every field is
 * required.
 */
public final class IncludeCommonTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTitleBackup;

  @NonNull
  public final TextView textTopRegist;

  @NonNull
  public final TextView textTopTitle;

  /**
   * Reached only from bind after all three lookups succeed, so every field is non-null.
   */
  private IncludeCommonTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTitleBackup,
      @NonNull TextView textTopRegist, @NonNull TextView textTopTitle) {
    this.rootView = rootView;
    this.imgTitleBackup = imgTitleBackup;
    this.textTopRegist = textTopRegist;
    this.textTopTitle = textTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails at parent.addView.
   */
  @NonNull
  public static IncludeCommonTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root and not the parent,
    // and then attaches by hand below when asked.
    View root = inflater.inflate(R.layout.include_common_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommonTopBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup, so after a break id names the view that was not
    // found.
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

      return new IncludeCommonTopBinding((LinearLayout) rootView, imgTitleBackup, textTopRegist,
          textTopTitle);
    }
    // The full resource name of the failing ID goes into the message; reaching this line means the
    // block was left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
