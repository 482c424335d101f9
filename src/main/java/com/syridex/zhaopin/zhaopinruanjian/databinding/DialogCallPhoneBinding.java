/*
 * Binds the dialog_call_phone layout to typed fields: a RelativeLayout root, one ImageView, two
 * nested RelativeLayouts and five TextViews. The inflate overloads inflate the layout and pass its
 * root to bind, which also accepts a view inflated elsewhere. bind resolves all eight children in
 * field order and builds the binding only when none is missing. Otherwise it throws a
 * NullPointerException that names the first absent ID.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class DialogCallPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBulb;

  @NonNull
  public final TextView lineUnLogin;

  @NonNull
  public final RelativeLayout relGotoLogin;

  @NonNull
  public final RelativeLayout relNotLogin;

  @NonNull
  public final TextView textGotoLogin;

  @NonNull
  public final TextView textNotLogin;

  @NonNull
  public final TextView textUnLogin;

  @NonNull
  public final TextView tvPrompt;

  private DialogCallPhoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBulb,
      @NonNull TextView lineUnLogin, @NonNull RelativeLayout relGotoLogin,
      @NonNull RelativeLayout relNotLogin, @NonNull TextView textGotoLogin,
      @NonNull TextView textNotLogin, @NonNull TextView textUnLogin, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.imgBulb = imgBulb;
    this.lineUnLogin = lineUnLogin;
    this.relGotoLogin = relGotoLogin;
    this.relNotLogin = relNotLogin;
    this.textGotoLogin = textGotoLogin;
    this.textNotLogin = textNotLogin;
    this.textUnLogin = textUnLogin;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_call_phone, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching, so a break leaves id on the first view not found.
    // If rel_not_login is absent, img_bulb, line_un_login and rel_goto_login have been found, id
    // is R.id.rel_not_login, and the last four lookups are skipped.
    missingId: {
      id = R.id.img_bulb;
      ImageView imgBulb = (ImageView) rootView.findViewById(id);
      if (imgBulb == null) {
        break missingId;
      }

      id = R.id.line_un_login;
      TextView lineUnLogin = (TextView) rootView.findViewById(id);
      if (lineUnLogin == null) {
        break missingId;
      }

      id = R.id.rel_goto_login;
      RelativeLayout relGotoLogin = (RelativeLayout) rootView.findViewById(id);
      if (relGotoLogin == null) {
        break missingId;
      }

      id = R.id.rel_not_login;
      RelativeLayout relNotLogin = (RelativeLayout) rootView.findViewById(id);
      if (relNotLogin == null) {
        break missingId;
      }

      id = R.id.text_goto_login;
      TextView textGotoLogin = (TextView) rootView.findViewById(id);
      if (textGotoLogin == null) {
        break missingId;
      }

      id = R.id.text_not_login;
      TextView textNotLogin = (TextView) rootView.findViewById(id);
      if (textNotLogin == null) {
        break missingId;
      }

      id = R.id.text_un_login;
      TextView textUnLogin = (TextView) rootView.findViewById(id);
      if (textUnLogin == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = (TextView) rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and each found view must match its cast type, or a
      // ClassCastException is thrown.
      return new DialogCallPhoneBinding((RelativeLayout) rootView, imgBulb, lineUnLogin,
          relGotoLogin, relNotLogin, textGotoLogin, textNotLogin, textUnLogin, tvPrompt);
    }
    // Reached only through a break; the resource name makes the message readable instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
