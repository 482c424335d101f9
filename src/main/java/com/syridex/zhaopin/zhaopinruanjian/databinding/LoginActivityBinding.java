/*
 * Wraps the inflated login_activity layout and keeps direct references to its app bar, toolbar,
 * tip text, two inner LinearLayouts and five ClearableEditTextWithIcon fields, so callers do not
 * need their own findViewById calls. Both inflate overloads inflate the layout without attaching
 * it and pass the root to bind. bind looks up each required view by id and builds the instance
 * only when all ten are found. A missing view makes bind throw a NullPointerException that names
 * the resource, so this class and the layout file must keep the same ids.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ClearableEditTextWithIcon editLoginAccount;

  @NonNull
  public final ClearableEditTextWithIcon editLoginPassword;

  @NonNull
  public final ClearableEditTextWithIcon editRegisterAccount;

  @NonNull
  public final ClearableEditTextWithIcon editRegisterNickname;

  @NonNull
  public final ClearableEditTextWithIcon editRegisterPassword;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final LinearLayout registerLayout;

  @NonNull
  public final TextView registerLoginTip;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null.
   */
  private LoginActivityBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ClearableEditTextWithIcon editLoginAccount,
      @NonNull ClearableEditTextWithIcon editLoginPassword,
      @NonNull ClearableEditTextWithIcon editRegisterAccount,
      @NonNull ClearableEditTextWithIcon editRegisterNickname,
      @NonNull ClearableEditTextWithIcon editRegisterPassword, @NonNull LinearLayout loginLayout,
      @NonNull LinearLayout registerLayout, @NonNull TextView registerLoginTip,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.editLoginAccount = editLoginAccount;
    this.editLoginPassword = editLoginPassword;
    this.editRegisterAccount = editRegisterAccount;
    this.editRegisterNickname = editRegisterNickname;
    this.editRegisterPassword = editRegisterPassword;
    this.loginLayout = loginLayout;
    this.registerLayout = registerLayout;
    this.registerLoginTip = registerLoginTip;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. When a parent is given, it only supplies layout
    // params, and any attaching happens by hand below, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view that was
    // not found, which skips the constructor call below.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.edit_login_account;
      ClearableEditTextWithIcon editLoginAccount = rootView.findViewById(id);
      if (editLoginAccount == null) {
        break missingId;
      }

      id = R.id.edit_login_password;
      ClearableEditTextWithIcon editLoginPassword = rootView.findViewById(id);
      if (editLoginPassword == null) {
        break missingId;
      }

      id = R.id.edit_register_account;
      ClearableEditTextWithIcon editRegisterAccount = rootView.findViewById(id);
      if (editRegisterAccount == null) {
        break missingId;
      }

      id = R.id.edit_register_nickname;
      ClearableEditTextWithIcon editRegisterNickname = rootView.findViewById(id);
      if (editRegisterNickname == null) {
        break missingId;
      }

      id = R.id.edit_register_password;
      ClearableEditTextWithIcon editRegisterPassword = rootView.findViewById(id);
      if (editRegisterPassword == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.register_layout;
      LinearLayout registerLayout = rootView.findViewById(id);
      if (registerLayout == null) {
        break missingId;
      }

      id = R.id.register_login_tip;
      TextView registerLoginTip = rootView.findViewById(id);
      if (registerLoginTip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LoginActivityBinding((LinearLayout) rootView, appBarLayout, editLoginAccount,
          editLoginPassword, editRegisterAccount, editRegisterNickname, editRegisterPassword,
          loginLayout, registerLayout, registerLoginTip, toolbar);
    }
    // Turns the numeric id left by the break into its resource name for the exception message. For
    // example, a missing toolbar gives a name ending in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
