/*
 * Binds the views of activity_syridex_get_password to typed fields. inflate delegates to bind.
 * bind takes the root itself as one field without any lookup, then finds eleven children by id in
 * a fixed order. It throws, naming the first one missing, so a returned instance has every field
 * set.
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

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * The root LinearLayout is exposed twice: through getRoot() and as activitySyridexGetPassword.
 * Both refer to the same object.
 */
public final class ActivitySyridexGetPasswordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout activitySyridexGetPassword;

  public final Button btnNextGetpassword;

  public final EditText editGetPasswordNumber;

  public final EditText editGetpasswordCode;

  /**
   * Found by id under the root, so it is a different view from rootView even though both are
   * LinearLayouts.
   */
  public final LinearLayout getcodeBack;

  public final ImageView imagePhone;

  public final ImageView imageView2;

  /**
   * Typed as RelativeLayout despite its iv prefix; casting it to ImageView would fail.
   */
  public final RelativeLayout ivGetpasswordPhoneClear;

  public final RelativeLayout linPasswordLayout;

  public final RelativeLayout linPhonenumberLayout;

  public final RelativeLayout relTitle;

  public final TextView tvGetcode;

  /**
   * The root arrives twice, as rootView and as activitySyridexGetPassword; bind passes the same
   * object for both.
   */
  private ActivitySyridexGetPasswordBinding(LinearLayout rootView,
      LinearLayout activitySyridexGetPassword, Button btnNextGetpassword,
      EditText editGetPasswordNumber, EditText editGetpasswordCode,
      LinearLayout getcodeBack, ImageView imagePhone,
      ImageView imageView2, RelativeLayout ivGetpasswordPhoneClear,
      RelativeLayout linPasswordLayout, RelativeLayout linPhonenumberLayout,
      RelativeLayout relTitle, TextView tvGetcode) {
    this.rootView = rootView;
    this.activitySyridexGetPassword = activitySyridexGetPassword;
    this.btnNextGetpassword = btnNextGetpassword;
    this.editGetPasswordNumber = editGetPasswordNumber;
    this.editGetpasswordCode = editGetpasswordCode;
    this.getcodeBack = getcodeBack;
    this.imagePhone = imagePhone;
    this.imageView2 = imageView2;
    this.ivGetpasswordPhoneClear = ivGetpasswordPhoneClear;
    this.linPasswordLayout = linPasswordLayout;
    this.linPhonenumberLayout = linPhonenumberLayout;
    this.relTitle = relTitle;
    this.tvGetcode = tvGetcode;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent to resolve layout params, and no attaching.
   */
  public static ActivitySyridexGetPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySyridexGetPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root rather than parent. Adding it below keeps
    // bind working on the root whether or not it is attached.
    View root = inflater.inflate(R.layout.activity_syridex_get_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order; when several views are missing, only the first is named.
   */
  public static ActivitySyridexGetPasswordBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // This step does no lookup and cannot break. The first break is reachable only after id is
      // set to R.id.btn_next_getpassword, so id is always assigned when the throw below runs.
      LinearLayout activitySyridexGetPassword = (LinearLayout) rootView;

      id = R.id.btn_next_getpassword;
      Button btnNextGetpassword = (Button) rootView.findViewById(id);
      if (btnNextGetpassword == null) {
        break missingId;
      }

      id = R.id.edit_get_password_number;
      EditText editGetPasswordNumber = (EditText) rootView.findViewById(id);
      if (editGetPasswordNumber == null) {
        break missingId;
      }

      id = R.id.edit_getpassword_code;
      EditText editGetpasswordCode = (EditText) rootView.findViewById(id);
      if (editGetpasswordCode == null) {
        break missingId;
      }

      id = R.id.getcode_back;
      LinearLayout getcodeBack = (LinearLayout) rootView.findViewById(id);
      if (getcodeBack == null) {
        break missingId;
      }

      id = R.id.image_phone;
      ImageView imagePhone = (ImageView) rootView.findViewById(id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_getpassword_phone_clear;
      // A view whose class does not match the cast throws ClassCastException here. If the layout
      // changes this container's type, the failure shows at this line, not at the null check.
      RelativeLayout ivGetpasswordPhoneClear = (RelativeLayout) rootView.findViewById(id);
      if (ivGetpasswordPhoneClear == null) {
        break missingId;
      }

      id = R.id.lin_password_layout;
      RelativeLayout linPasswordLayout = (RelativeLayout) rootView.findViewById(id);
      if (linPasswordLayout == null) {
        break missingId;
      }

      id = R.id.lin_phonenumber_layout;
      RelativeLayout linPhonenumberLayout = (RelativeLayout) rootView.findViewById(id);
      if (linPhonenumberLayout == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = (RelativeLayout) rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView tvGetcode = (TextView) rootView.findViewById(id);
      if (tvGetcode == null) {
        break missingId;
      }

      // Every lookup has passed, so all eleven children are non-null. A root that is not a
      // LinearLayout still fails at this cast.
      return new ActivitySyridexGetPasswordBinding((LinearLayout) rootView,
          activitySyridexGetPassword, btnNextGetpassword, editGetPasswordNumber,
          editGetpasswordCode, getcodeBack, imagePhone, imageView2, ivGetpasswordPhoneClear,
          linPasswordLayout, linPhonenumberLayout, relTitle, tvGetcode);
    }
    // id is the id whose lookup just returned null. For example, if only tv_getcode is absent, id
    // is R.id.tv_getcode, and its full resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
