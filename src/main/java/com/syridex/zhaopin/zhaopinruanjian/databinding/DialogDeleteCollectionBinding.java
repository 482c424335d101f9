/*
 * Binds the dialog_delete_collection layout to a RelativeLayout root and seven typed children.
 * inflate builds the tree from the resource and passes it to bind. bind looks each child up by ID
 * and creates the binding only when all are present. Because the constructor is private and called
 * only from bind, every public field of a returned binding refers to a view found in the root's
 * tree.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class DialogDeleteCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  private DialogDeleteCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lineUnLogin, @NonNull RelativeLayout relCancel,
      @NonNull RelativeLayout relGotoShenhe, @NonNull TextView textGotoLogin,
      @NonNull TextView textNotLogin, @NonNull TextView textStateTitle,
      @NonNull TextView textUnLogin) {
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; the result's root stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left out of the inflate call so it can be done below only when requested.
    // parent may be null only if attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_delete_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteCollectionBinding bind(@NonNull View rootView) {
    int id;
    // break missingId skips the constructor call and lands on the throw. Because id is reassigned
    // before each lookup, it names exactly the child that was not found.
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

      // Throws ClassCastException here if the root view is not a RelativeLayout.
      return new DialogDeleteCollectionBinding((RelativeLayout) rootView, lineUnLogin, relCancel,
          relGotoShenhe, textGotoLogin, textNotLogin, textStateTitle, textUnLogin);
    }
    // Resolves the failing ID to its resource name so the exception says which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
