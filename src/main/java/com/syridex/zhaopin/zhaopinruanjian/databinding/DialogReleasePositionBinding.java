/*
 * Binds the dialog_release_position layout. inflate builds the tree and may add it to a parent.
 * bind finds an image view, a RelativeLayout and two text views by ID and keeps them with the
 * RelativeLayout root. It looks up the same IDs as the release-information binding except
 * icon_ink, and a missing view makes bind throw naming it.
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

public final class DialogReleasePositionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconClose;

  /**
   * A RelativeLayout nested inside the root and found by ID; it is distinct from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout relReleasePosition;

  @NonNull
  public final TextView textGotoLogin;

  @NonNull
  public final TextView textRealseTitle;

  private DialogReleasePositionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconClose, @NonNull RelativeLayout relReleasePosition,
      @NonNull TextView textGotoLogin, @NonNull TextView textRealseTitle) {
    this.rootView = rootView;
    this.iconClose = iconClose;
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
  public static DialogReleasePositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReleasePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_release_position, parent, false);
    if (attachToParent) {
      // Apart from the inflater call, parent is used only here, so with attachToParent false a
      // null parent is accepted.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReleasePositionBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.icon_close;
      ImageView iconClose = rootView.findViewById(id);
      if (iconClose == null) {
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

      return new DialogReleasePositionBinding((RelativeLayout) rootView, iconClose,
          relReleasePosition, textGotoLogin, textRealseTitle);
    }
    // Reached only by a break from the block above, with id holding the ID whose lookup returned
    // null. getResourceName resolves that ID against the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
