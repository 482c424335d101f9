/*
 * Binds the dialog_record_tip layout. inflate builds the tree and may attach it to a parent. bind
 * looks up four child views by ID, an image view and three text views, and stores them with the
 * RelativeLayout root. The first missing view aborts the lookups and bind throws with its resource
 * name, so no partial holder is produced.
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

public final class DialogRecordTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigned from findViewById as ImageView, so the view under img_dialog_dismiss must be an
   * ImageView or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView imgDialogDismiss;

  @NonNull
  public final TextView textGotoLogin;

  @NonNull
  public final TextView textNotLogin;

  @NonNull
  public final TextView textStateTitle;

  private DialogRecordTipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDialogDismiss, @NonNull TextView textGotoLogin,
      @NonNull TextView textNotLogin, @NonNull TextView textStateTitle) {
    this.rootView = rootView;
    this.imgDialogDismiss = imgDialogDismiss;
    this.textGotoLogin = textGotoLogin;
    this.textNotLogin = textNotLogin;
    this.textStateTitle = textStateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_record_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordTipBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.img_dialog_dismiss;
      ImageView imgDialogDismiss = rootView.findViewById(id);
      if (imgDialogDismiss == null) {
        break missingId;
      }

      // text_goto_login and text_not_login are IDs also used by other layouts bound in this
      // package. findViewById searches only this root and its descendants, so each binding gets
      // its own views.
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

      return new DialogRecordTipBinding((RelativeLayout) rootView, imgDialogDismiss, textGotoLogin,
          textNotLogin, textStateTitle);
    }
    // Thrown as NullPointerException, so callers that catch it see the same type as a null
    // dereference; the message carries the resolved name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
