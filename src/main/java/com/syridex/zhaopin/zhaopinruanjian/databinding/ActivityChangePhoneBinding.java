/*
 * Maps the views of the activity_change_phone layout, rooted in a LinearLayout, onto typed final
 * fields. inflate creates the layout and passes its root to bind. bind looks up each id under the
 * root in alphabetical order of its name, binding the title include in its turn after
 * edit_phonenumber. It builds the instance only when every view exists; otherwise the first
 * missing id is reported in a NullPointerException.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final Button btnPostCode;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhonenumber;

  /**
   * Binding of the included title layout found at include_title, not a view; its own views are
   * reached through it.
   */
  @NonNull
  public final ActivityTopTitleRegistBinding includeTitle;

  @NonNull
  public final LinearLayout linInputLayout;

  @NonNull
  public final LinearLayout linPasswordLayout;

  @NonNull
  public final LinearLayout linPhonenumberLayout;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView txtPhoneNumber;

  /**
   * Parameters follow the alphabetical id order, which places includeTitle between editPhonenumber
   * and linInputLayout; bind has already ruled out nulls.
   */
  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNextStep, @NonNull Button btnPostCode, @NonNull EditText editCode,
      @NonNull EditText editPhonenumber, @NonNull ActivityTopTitleRegistBinding includeTitle,
      @NonNull LinearLayout linInputLayout, @NonNull LinearLayout linPasswordLayout,
      @NonNull LinearLayout linPhonenumberLayout, @NonNull RelativeLayout relTitle,
      @NonNull TextView txtPhoneNumber) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.btnPostCode = btnPostCode;
    this.editCode = editCode;
    this.editPhonenumber = editPhonenumber;
    this.includeTitle = includeTitle;
    this.linInputLayout = linInputLayout;
    this.linPasswordLayout = linPasswordLayout;
    this.linPhonenumberLayout = linPhonenumberLayout;
    this.relTitle = relTitle;
    this.txtPhoneNumber = txtPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, leaving the root detached.
   */
  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, which receives the root through parent.addView.
   */
  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off here so inflate returns the layout's root rather than parent.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at the return throws ClassCastException.
   */
  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out and is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still holding its own id, skipping the return.
    missingId: {
      // No include precedes this lookup, so a layout missing btn_next_step reports it before
      // anything else.
      id = R.id.btn_next_step;
      Button btnNextStep = (Button) rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.btn_post_code;
      Button btnPostCode = (Button) rootView.findViewById(id);
      if (btnPostCode == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = (EditText) rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phonenumber;
      EditText editPhonenumber = (EditText) rootView.findViewById(id);
      if (editPhonenumber == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Kept as a plain View because only the binding wrapped around it is stored.
      View includeTitle = rootView.findViewById(id);
      // Unlike the include handling in the other bindings here, a missing include exits through
      // break like any other view.
      if (includeTitle == null) {
        break missingId;
      }
      ActivityTopTitleRegistBinding binding_includeTitle = ActivityTopTitleRegistBinding.bind(includeTitle);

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

      id = R.id.rel_title;
      RelativeLayout relTitle = (RelativeLayout) rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.txt_phone_number;
      TextView txtPhoneNumber = (TextView) rootView.findViewById(id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivityChangePhoneBinding((LinearLayout) rootView, btnNextStep, btnPostCode,
          editCode, editPhonenumber, binding_includeTitle, linInputLayout, linPasswordLayout,
          linPhonenumberLayout, relTitle, txtPhoneNumber);
    }
    // Resolves the failed id to its package:id/entry name; for example, a missing edit_code yields
    // a name ending in id/edit_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
