/*
 * Wraps the dialog_company_member3 layout and holds its six child views and root as final fields.
 * Both inflate paths end in bind. bind finds the children by id in a fixed order and returns a
 * binding only if each one exists. The first absent view stops the search, and its resource name
 * is reported in a NullPointerException.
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

public final class DialogCompanyMember3Binding implements ViewBinding {
  /**
   * Root of the layout, cast to RelativeLayout in bind. A different root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonSingle;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final RelativeLayout linMemberInfo;

  @NonNull
  public final TextView tvMemberContent;

  @NonNull
  public final TextView tvMemberInfo1;

  /**
   * Plain View type, so view_line may be any widget. bind only requires that it exists.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private and unchecked. Instances are built only by bind, after every lookup has returned
   * non-null.
   */
  private DialogCompanyMember3Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonSingle, @NonNull ImageView imgBackground,
      @NonNull RelativeLayout linMemberInfo, @NonNull TextView tvMemberContent,
      @NonNull TextView tvMemberInfo1, @NonNull View viewLine) {
    this.rootView = rootView;
    this.buttonSingle = buttonSingle;
    this.imgBackground = imgBackground;
    this.linMemberInfo = linMemberInfo;
    this.tvMemberContent = tvMemberContent;
    this.tvMemberInfo1 = tvMemberInfo1;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompanyMember3Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false: the root is created with no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompanyMember3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; it is done below by addView.
    View root = inflater.inflate(R.layout.dialog_company_member3, parent, false);
    // Calls addView on parent, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompanyMember3Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups break out at the first null. With lin_member_info missing, id holds
    // R.id.lin_member_info when control reaches the throw, and the three later views are never
    // searched.
    missingId: {
      id = R.id.button_single;
      TextView buttonSingle = rootView.findViewById(id);
      if (buttonSingle == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = rootView.findViewById(id);
      if (imgBackground == null) {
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

      // The root is cast here, after all six children were found. A non-RelativeLayout root
      // therefore fails only once every child lookup has passed.
      return new DialogCompanyMember3Binding((RelativeLayout) rootView, buttonSingle, imgBackground,
          linMemberInfo, tvMemberContent, tvMemberInfo1, viewLine);
    }
    // Converts the id left by the break into its "package:type/name" form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
