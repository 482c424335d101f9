/*
 * Maps the views of the activity_change_password layout, rooted in a LinearLayout, onto typed
 * final fields. inflate creates the layout and hands its root to bind. bind binds the title
 * include, looks up the remaining ids in alphabetical order of their names, and calls the private
 * constructor only once every view is found. The first missing id is reported in a
 * NullPointerException.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built with ActivityTopTitleBinding, unlike the title includes bound through
   * ActivityTopTitleRegistBinding elsewhere in this package, so the included layout must match
   * what that class binds.
   */
  @NonNull
  public final ActivityTopTitleBinding activityTopTitle;

  @NonNull
  public final Button btnChangePass;

  @NonNull
  public final EditText editNewPassword;

  @NonNull
  public final EditText editOldPass;

  @NonNull
  public final EditText editSetNewPassword;

  @NonNull
  public final LinearLayout linInputLayout;

  @NonNull
  public final LinearLayout linPasswordLayout;

  @NonNull
  public final LinearLayout linPhonenumberLayout;

  @NonNull
  public final LinearLayout linSetPasswordLayout;

  @NonNull
  public final RelativeLayout relTitle;

  /**
   * Plain assignment; bind guarantees that none of the arguments is null before calling.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTopTitleBinding activityTopTitle, @NonNull Button btnChangePass,
      @NonNull EditText editNewPassword, @NonNull EditText editOldPass,
      @NonNull EditText editSetNewPassword, @NonNull LinearLayout linInputLayout,
      @NonNull LinearLayout linPasswordLayout, @NonNull LinearLayout linPhonenumberLayout,
      @NonNull LinearLayout linSetPasswordLayout, @NonNull RelativeLayout relTitle) {
    this.rootView = rootView;
    this.activityTopTitle = activityTopTitle;
    this.btnChangePass = btnChangePass;
    this.editNewPassword = editNewPassword;
    this.editOldPass = editOldPass;
    this.editSetNewPassword = editSetNewPassword;
    this.linInputLayout = linInputLayout;
    this.linPasswordLayout = linPasswordLayout;
    this.linPhonenumberLayout = linPhonenumberLayout;
    this.linSetPasswordLayout = linSetPasswordLayout;
    this.relTitle = relTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root stays detached.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching needs a non-null parent, because the root is added with parent.addView.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here so the returned view is the layout's root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the final cast throws ClassCastException after every
   * lookup has succeeded.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out and is reported by its resource name.
    int id;
    // Breaking out of this block skips the return, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.activity_top_title;
      View activityTopTitle = rootView.findViewById(id);
      // When the include is absent, the block simply ends, so the error names activity_top_title.
      if (activityTopTitle != null) {
        ActivityTopTitleBinding binding_activityTopTitle = ActivityTopTitleBinding.bind(activityTopTitle);
        // Example: if both edit_old_pass and rel_title are missing, edit_old_pass is looked up
        // first and is the one reported.
        id = R.id.btn_change_pass;
        Button btnChangePass = (Button) rootView.findViewById(id);
        if (btnChangePass == null) {
          break missingId;
        }

        id = R.id.edit_new_password;
        EditText editNewPassword = (EditText) rootView.findViewById(id);
        if (editNewPassword == null) {
          break missingId;
        }

        id = R.id.edit_old_pass;
        EditText editOldPass = (EditText) rootView.findViewById(id);
        if (editOldPass == null) {
          break missingId;
        }

        id = R.id.edit_set_new_password;
        EditText editSetNewPassword = (EditText) rootView.findViewById(id);
        if (editSetNewPassword == null) {
          break missingId;
        }

        id = R.id.lin_input_layout;
        LinearLayout linInputLayout = (LinearLayout) rootView.findViewById(id);
        if (linInputLayout == null) {
          break missingId;
        }

        id = R.id.lin_password_layout;
        LinearLayout linPasswordLayout = (LinearLayout) rootView.findViewById(id);
        if (linPasswordLayout == null) {
          break missingId;
        }

        id = R.id.lin_phonenumber_layout;
        LinearLayout linPhonenumberLayout = (LinearLayout) rootView.findViewById(id);
        if (linPhonenumberLayout == null) {
          break missingId;
        }

        id = R.id.lin_set_password_layout;
        LinearLayout linSetPasswordLayout = (LinearLayout) rootView.findViewById(id);
        if (linSetPasswordLayout == null) {
          break missingId;
        }

        id = R.id.rel_title;
        RelativeLayout relTitle = (RelativeLayout) rootView.findViewById(id);
        if (relTitle == null) {
          break missingId;
        }

        // Reached only when all ten lookups found a view.
        return new ActivityChangePasswordBinding((LinearLayout) rootView, binding_activityTopTitle,
            btnChangePass, editNewPassword, editOldPass, editSetNewPassword, linInputLayout,
            linPasswordLayout, linPhonenumberLayout, linSetPasswordLayout, relTitle);
      }
    }
    // getResourceName returns the full package:id/entry form, so the message names the id as it is
    // declared in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
