/*
 * Wraps the dialog_company_member2 layout and exposes ten child views plus the root as final
 * fields. Each inflate overload funnels into bind. bind looks the children up by id in declaration
 * order and builds a binding only when all ten are present. The first missing view aborts the
 * lookup, and its resource name is reported in a NullPointerException. Since the fields are set
 * once, a binding always refers to the single view tree it was bound to.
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

public final class DialogCompanyMember2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to RelativeLayout, so a layout
   * with any other root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonSingle;

  @NonNull
  public final TextView buttonSure;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout linMemberInfo;

  @NonNull
  public final TextView tvMemberContent;

  @NonNull
  public final TextView tvMemberInfo1;

  /**
   * Declared as a plain View, so the layout may use any view class for view_line and view_line2.
   * The lookup only checks that they exist.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Stores the eleven references as given without checking them. It relies on bind having already
   * rejected nulls.
   */
  private DialogCompanyMember2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonCancel, @NonNull TextView buttonSingle, @NonNull TextView buttonSure,
      @NonNull ImageView imgBackground, @NonNull ImageView imgClose,
      @NonNull RelativeLayout linMemberInfo, @NonNull TextView tvMemberContent,
      @NonNull TextView tvMemberInfo1, @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSingle = buttonSingle;
    this.buttonSure = buttonSure;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
    this.linMemberInfo = linMemberInfo;
    this.tvMemberContent = tvMemberContent;
    this.tvMemberInfo1 = tvMemberInfo1;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompanyMember2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompanyMember2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached first and attaches by hand below. Because addView is called on parent,
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_company_member2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompanyMember2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookup order decides what is reported. If both img_close and view_line are missing, the
    // break happens at img_close, and only that name appears in the message.
    missingId: {
      id = R.id.button_cancel;
      // findViewById searches the root and its descendants. If a view with this id has a different
      // class, assigning it throws ClassCastException instead of reaching the null check.
      TextView buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_single;
      TextView buttonSingle = rootView.findViewById(id);
      if (buttonSingle == null) {
        break missingId;
      }

      id = R.id.button_sure;
      TextView buttonSure = rootView.findViewById(id);
      if (buttonSure == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = rootView.findViewById(id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lin_member_info;
      RelativeLayout linMemberInfo = rootView.findViewById(id);
      if (linMemberInfo == null) {
        break missingId;
      }

      id = R.id.tv_member_content;
      TextView tvMemberContent = rootView.findViewById(id);
      if (tvMemberContent == null) {
        break missingId;
      }

      id = R.id.tv_member_info1;
      TextView tvMemberInfo1 = rootView.findViewById(id);
      if (tvMemberInfo1 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new DialogCompanyMember2Binding((RelativeLayout) rootView, buttonCancel, buttonSingle,
          buttonSure, imgBackground, imgClose, linMemberInfo, tvMemberContent, tvMemberInfo1,
          viewLine, viewLine2);
    }
    // getResourceName turns the numeric id back into a "package:type/name" string. It throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
