/*
 * Binds the dialog_address_manager layout to typed fields: a RelativeLayout root, one ImageView,
 * two nested RelativeLayouts and four TextViews. Each inflate overload inflates the layout and
 * passes the root to bind, which also accepts a view inflated elsewhere. bind searches for the
 * seven children in field order and builds the binding only if all exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class DialogAddressManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final RelativeLayout relCancel;

  @NonNull
  public final RelativeLayout relGotoShenhe;

  @NonNull
  public final TextView textGotoLogin;

  @NonNull
  public final TextView textNotLogin;

  @NonNull
  public final TextView textStateTitle;

  @NonNull
  public final TextView tvTopBackground;

  private DialogAddressManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDialogClose, @NonNull RelativeLayout relCancel,
      @NonNull RelativeLayout relGotoShenhe, @NonNull TextView textGotoLogin,
      @NonNull TextView textNotLogin, @NonNull TextView textStateTitle,
      @NonNull TextView tvTopBackground) {
    this.rootView = rootView;
    this.imgDialogClose = imgDialogClose;
    this.relCancel = relCancel;
    this.relGotoShenhe = relGotoShenhe;
    this.textGotoLogin = textGotoLogin;
    this.textNotLogin = textNotLogin;
    this.textStateTitle = textStateTitle;
    this.tvTopBackground = tvTopBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout params without attaching. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_address_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressManagerBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched, so a break leaves it pointing at the failing view. If
    // text_state_title is absent, the first five lookups have passed, id is R.id.text_state_title,
    // and tv_top_background is not searched.
    missingId: {
      id = R.id.img_dialog_close;
      ImageView imgDialogClose = (ImageView) rootView.findViewById(id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.rel_cancel;
      RelativeLayout relCancel = (RelativeLayout) rootView.findViewById(id);
      if (relCancel == null) {
        break missingId;
      }

      id = R.id.rel_goto_shenhe;
      RelativeLayout relGotoShenhe = (RelativeLayout) rootView.findViewById(id);
      if (relGotoShenhe == null) {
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

      id = R.id.text_state_title;
      TextView textStateTitle = (TextView) rootView.findViewById(id);
      if (textStateTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_background;
      TextView tvTopBackground = (TextView) rootView.findViewById(id);
      if (tvTopBackground == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new DialogAddressManagerBinding((RelativeLayout) rootView, imgDialogClose, relCancel,
          relGotoShenhe, textGotoLogin, textNotLogin, textStateTitle, tvTopBackground);
    }
    // Reached only through a break; the resource name replaces the bare integer ID in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
