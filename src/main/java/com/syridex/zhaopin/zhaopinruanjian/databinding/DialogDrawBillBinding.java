/*
 * Gives typed access to the dialog_draw_bill layout, whose root is a LinearLayout rather than the
 * RelativeLayout of the similar dialog bindings. Its seven child IDs and types match theirs.
 * Either inflate overload builds the tree and delegates to bind. bind checks all seven IDs in
 * order and throws on the first one that is absent, so a returned binding has no null fields.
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

public final class DialogDrawBillBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return it without a cast; bind enforces the type with its
   * own cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lineUnLogin;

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
  public final TextView textUnLogin;

  private DialogDrawBillBinding(@NonNull LinearLayout rootView, @NonNull TextView lineUnLogin,
      @NonNull RelativeLayout relCancel, @NonNull RelativeLayout relGotoShenhe,
      @NonNull TextView textGotoLogin, @NonNull TextView textNotLogin,
      @NonNull TextView textStateTitle, @NonNull TextView textUnLogin) {
    this.rootView = rootView;
    this.lineUnLogin = lineUnLogin;
    this.relCancel = relCancel;
    this.relGotoShenhe = relGotoShenhe;
    this.textGotoLogin = textGotoLogin;
    this.textNotLogin = textNotLogin;
    this.textStateTitle = textStateTitle;
    this.textUnLogin = textUnLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrawBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrawBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the next lines attach it only on request. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_draw_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrawBillBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup exits this block to the throw, with id left at the failing ID. For
    // example, if only text_goto_login is missing, three lookups succeeded and the fourth reports
    // it.
    missingId: {
      id = R.id.line_un_login;
      TextView lineUnLogin = rootView.findViewById(id);
      if (lineUnLogin == null) {
        break missingId;
      }

      id = R.id.rel_cancel;
      RelativeLayout relCancel = rootView.findViewById(id);
      if (relCancel == null) {
        break missingId;
      }

      id = R.id.rel_goto_shenhe;
      RelativeLayout relGotoShenhe = rootView.findViewById(id);
      if (relGotoShenhe == null) {
        break missingId;
      }

      id = R.id.text_goto_login;
      TextView textGotoLogin = rootView.findViewById(id);
      if (textGotoLogin == null) {
        break missingId;
      }

      id = R.id.text_not_login;
      TextView textNotLogin = rootView.findViewById(id);
      if (textNotLogin == null) {
        break missingId;
      }

      id = R.id.text_state_title;
      TextView textStateTitle = rootView.findViewById(id);
      if (textStateTitle == null) {
        break missingId;
      }

      id = R.id.text_un_login;
      TextView textUnLogin = rootView.findViewById(id);
      if (textUnLogin == null) {
        break missingId;
      }

      // A root that is not a LinearLayout, such as a RelativeLayout, fails this cast with
      // ClassCastException even after all children were found.
      return new DialogDrawBillBinding((LinearLayout) rootView, lineUnLogin, relCancel,
          relGotoShenhe, textGotoLogin, textNotLogin, textStateTitle, textUnLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message text is the fixed prefix followed by the resource name of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
