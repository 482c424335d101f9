/*
 * Gives typed access to the five child views of the add_common_language layout, whose root is a
 * LinearLayout. Callers either inflate the layout through inflate or pass an existing tree to
 * bind; both paths end in bind. bind checks each child by id in the order listed and throws on the
 * first one it cannot find. Otherwise it passes them all to the private constructor, and the
 * resulting fields never change.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class AddCommonLanguageBinding implements ViewBinding {
  /**
   * Layout root, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommonLanguageSave;

  @NonNull
  public final Button btnCommonLanguageSend;

  @NonNull
  public final EditText editCommonLanguage;

  @NonNull
  public final ImageView imgCloseCommonLanguage;

  @NonNull
  public final TextView textNumber;

  /**
   * Stores references only. Presence of every view is already proven by bind.
   */
  private AddCommonLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommonLanguageSave, @NonNull Button btnCommonLanguageSend,
      @NonNull EditText editCommonLanguage, @NonNull ImageView imgCloseCommonLanguage,
      @NonNull TextView textNumber) {
    this.rootView = rootView;
    this.btnCommonLanguageSave = btnCommonLanguageSave;
    this.btnCommonLanguageSend = btnCommonLanguageSend;
    this.editCommonLanguage = editCommonLanguage;
    this.imgCloseCommonLanguage = imgCloseCommonLanguage;
    this.textNumber = textNumber;
  }

  /**
   * Covariant override returning the concrete LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCommonLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCommonLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is this layout's root. The parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.add_common_language, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCommonLanguageBinding bind(@NonNull View rootView) {
    // Id of the lookup in progress, left in place when a lookup fails.
    int id;
    // Breaking out of this block jumps past the return to the throw. Since checks run in order,
    // the reported id is always the first one missing.
    missingId: {
      id = R.id.btn_common_language_save;
      Button btnCommonLanguageSave = rootView.findViewById(id);
      if (btnCommonLanguageSave == null) {
        break missingId;
      }

      id = R.id.btn_common_language_send;
      Button btnCommonLanguageSend = rootView.findViewById(id);
      if (btnCommonLanguageSend == null) {
        break missingId;
      }

      id = R.id.edit_common_language;
      EditText editCommonLanguage = rootView.findViewById(id);
      if (editCommonLanguage == null) {
        break missingId;
      }

      // The id is referenced with its exact mixed case. The layout's id must match it character
      // for character, or this reference will not compile.
      id = R.id.img_close_common_Language;
      ImageView imgCloseCommonLanguage = rootView.findViewById(id);
      if (imgCloseCommonLanguage == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = rootView.findViewById(id);
      if (textNumber == null) {
        break missingId;
      }

      // Casts the bound view to LinearLayout. A root of another type throws ClassCastException
      // here.
      return new AddCommonLanguageBinding((LinearLayout) rootView, btnCommonLanguageSave,
          btnCommonLanguageSend, editCommonLanguage, imgCloseCommonLanguage, textNumber);
    }
    // Only reached after a break. The resource name of the failed id becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
