/*
 * Gives typed access to the ten views of the R.layout.activity_forgot_password layout: a Button,
 * two EditText fields, two ImageViews, four RelativeLayouts and a TextView. inflate creates the
 * tree without attaching it, attaches it by hand if asked, then hands it to bind. bind looks up
 * every view by ID and either returns a complete instance or throws a NullPointerException naming
 * the first missing view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitPassword;

  @NonNull
  public final EditText editPasswordLogin;

  @NonNull
  public final EditText editPasswordLogin2;

  @NonNull
  public final ImageView imgLoginPassword;

  @NonNull
  public final ImageView imgLoginPassword2;

  @NonNull
  public final RelativeLayout linPasswordLayout;

  @NonNull
  public final RelativeLayout linPasswordLayout2;

  @NonNull
  public final RelativeLayout passwordChange;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView textPasswordTip;

  /**
   * Only bind calls this, after its null checks. The paired EditText, ImageView and RelativeLayout
   * parameters sit side by side, so swapping two arguments of the same type would compile and
   * silently cross the fields.
   */
  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitPassword, @NonNull EditText editPasswordLogin,
      @NonNull EditText editPasswordLogin2, @NonNull ImageView imgLoginPassword,
      @NonNull ImageView imgLoginPassword2, @NonNull RelativeLayout linPasswordLayout,
      @NonNull RelativeLayout linPasswordLayout2, @NonNull RelativeLayout passwordChange,
      @NonNull RelativeLayout relTitle, @NonNull TextView textPasswordTip) {
    this.rootView = rootView;
    this.btnSubmitPassword = btnSubmitPassword;
    this.editPasswordLogin = editPasswordLogin;
    this.editPasswordLogin2 = editPasswordLogin2;
    this.imgLoginPassword = imgLoginPassword;
    this.imgLoginPassword2 = imgLoginPassword2;
    this.linPasswordLayout = linPasswordLayout;
    this.linPasswordLayout2 = linPasswordLayout2;
    this.passwordChange = passwordChange;
    this.relTitle = relTitle;
    this.textPasswordTip = textPasswordTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself; the parent only supplies layout
    // parameters, and attaching happens below when requested. A true attachToParent with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so a missing view raises its exception with the tree already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and break out on the first null, leaving id set to that
    // view's ID. For example, with both EditText fields absent, only edit_password_login is
    // reported. A view whose type does not match its cast throws ClassCastException instead.
    missingId: {
      id = R.id.btn_submit_password;
      Button btnSubmitPassword = (Button) rootView.findViewById(id);
      if (btnSubmitPassword == null) {
        break missingId;
      }

      id = R.id.edit_password_login;
      EditText editPasswordLogin = (EditText) rootView.findViewById(id);
      if (editPasswordLogin == null) {
        break missingId;
      }

      id = R.id.edit_password_login2;
      EditText editPasswordLogin2 = (EditText) rootView.findViewById(id);
      if (editPasswordLogin2 == null) {
        break missingId;
      }

      id = R.id.img_login_password;
      ImageView imgLoginPassword = (ImageView) rootView.findViewById(id);
      if (imgLoginPassword == null) {
        break missingId;
      }

      id = R.id.img_login_password2;
      ImageView imgLoginPassword2 = (ImageView) rootView.findViewById(id);
      if (imgLoginPassword2 == null) {
        break missingId;
      }

      id = R.id.lin_password_layout;
      RelativeLayout linPasswordLayout = (RelativeLayout) rootView.findViewById(id);
      if (linPasswordLayout == null) {
        break missingId;
      }

      id = R.id.lin_password_layout2;
      RelativeLayout linPasswordLayout2 = (RelativeLayout) rootView.findViewById(id);
      if (linPasswordLayout2 == null) {
        break missingId;
      }

      id = R.id.password_change;
      RelativeLayout passwordChange = (RelativeLayout) rootView.findViewById(id);
      if (passwordChange == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = (RelativeLayout) rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.text_password_tip;
      TextView textPasswordTip = (TextView) rootView.findViewById(id);
      if (textPasswordTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root element must be one or this throws
      // ClassCastException.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, btnSubmitPassword,
          editPasswordLogin, editPasswordLogin2, imgLoginPassword, imgLoginPassword2,
          linPasswordLayout, linPasswordLayout2, passwordChange, relTitle, textPasswordTip);
    }
    // Only reached through a break; converts the ID left by the failed lookup into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
