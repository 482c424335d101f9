/*
 * Holds the root plus an image view and a text view from the item_common_language layout. bind
 * finds the image view and then the text view by id, and throws a NullPointerException naming the
 * first absent one. The inflate methods inflate the layout, attach it to the parent when asked,
 * and call bind.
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

public final class ItemCommonLanguageBinding implements ViewBinding {
  /**
   * The root passed to bind after a cast to RelativeLayout. getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconCloseCommonLanguage;

  @NonNull
  public final TextView textCommonLanguage;

  private ItemCommonLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconCloseCommonLanguage, @NonNull TextView textCommonLanguage) {
    this.rootView = rootView;
    this.iconCloseCommonLanguage = iconCloseCommonLanguage;
    this.textCommonLanguage = textCommonLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The root is added to parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonLanguageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.icon_close_common_language;
      ImageView iconCloseCommonLanguage = rootView.findViewById(id);
      if (iconCloseCommonLanguage == null) {
        break missingId;
      }

      id = R.id.text_common_language;
      TextView textCommonLanguage = rootView.findViewById(id);
      if (textCommonLanguage == null) {
        break missingId;
      }

      return new ItemCommonLanguageBinding((RelativeLayout) rootView, iconCloseCommonLanguage,
          textCommonLanguage);
    }
    // If icon_close_common_language is missing, text_common_language is never looked up and the
    // message names icon_close_common_language.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
