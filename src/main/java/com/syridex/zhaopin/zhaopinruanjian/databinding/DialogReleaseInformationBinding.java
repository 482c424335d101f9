/*
 * Binds the dialog_release_information layout. inflate creates the view tree, may attach it to a
 * parent, and passes the root to bind. bind finds two image views, one RelativeLayout and two text
 * views by ID and stores them with the RelativeLayout root; at the first missing ID it throws and
 * names it. It looks up the same IDs as the release-position binding plus icon_ink.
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

public final class DialogReleaseInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView iconInk;

  @NonNull
  public final RelativeLayout relReleasePosition;

  @NonNull
  public final TextView textGotoLogin;

  @NonNull
  public final TextView textRealseTitle;

  private DialogReleaseInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconClose, @NonNull ImageView iconInk,
      @NonNull RelativeLayout relReleasePosition, @NonNull TextView textGotoLogin,
      @NonNull TextView textRealseTitle) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.iconInk = iconInk;
    this.relReleasePosition = relReleasePosition;
    this.textGotoLogin = textGotoLogin;
    this.textRealseTitle = textRealseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReleaseInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReleaseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_release_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called on the root whether or not it was attached, so the lookups see the same tree
    // either way.
    return bind(root);
  }

  @NonNull
  public static DialogReleaseInformationBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each step writes id before searching, which lets the code after this block name exactly the
    // view that was absent. For example, if icon_ink is missing, the icon_close lookup succeeds,
    // id becomes icon_ink, the search returns null and the message names icon_ink.
    missingId: {
      id = R.id.icon_close;
      ImageView iconClose = rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.icon_ink;
      ImageView iconInk = rootView.findViewById(id);
      if (iconInk == null) {
        break missingId;
      }

      id = R.id.rel_release_position;
      RelativeLayout relReleasePosition = rootView.findViewById(id);
      if (relReleasePosition == null) {
        break missingId;
      }

      id = R.id.text_goto_login;
      TextView textGotoLogin = rootView.findViewById(id);
      if (textGotoLogin == null) {
        break missingId;
      }

      id = R.id.text_realse_title;
      TextView textRealseTitle = rootView.findViewById(id);
      if (textRealseTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a missing view is reported before a
      // wrongly typed root.
      return new DialogReleaseInformationBinding((RelativeLayout) rootView, iconClose, iconInk,
          relReleasePosition, textGotoLogin, textRealseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
