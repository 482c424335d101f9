/*
 * Wraps the dialog_company_member layout and exposes six child views and the root. Both inflate
 * overloads build the tree and pass it to bind. bind resolves each child by id in declaration
 * order and builds the binding only once all are found. The first missing one aborts the search
 * with a NullPointerException that names it. Unlike the other bindings that expose
 * lin_member_info, this one types it as a LinearLayout.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class DialogCompanyMemberBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts it to RelativeLayout, so the layout must use that
   * root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonUnderstandMore;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed LinearLayout here, so this layout's lin_member_info must be a LinearLayout or a
   * subclass. Any other class makes the lookup's assignment throw ClassCastException.
   */
  @NonNull
  public final LinearLayout linMemberInfo;

  @NonNull
  public final TextView tvMemberContent;

  @NonNull
  public final TextView tvMemberInfo1;

  /**
   * Stores the seven references without checks. Non-null values are guaranteed by bind, the only
   * caller.
   */
  private DialogCompanyMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonUnderstandMore, @NonNull ImageView imgBackground,
      @NonNull ImageView imgClose, @NonNull LinearLayout linMemberInfo,
      @NonNull TextView tvMemberContent, @NonNull TextView tvMemberInfo1) {
    this.rootView = rootView;
    this.buttonUnderstandMore = buttonUnderstandMore;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
    this.linMemberInfo = linMemberInfo;
    this.tvMemberContent = tvMemberContent;
    this.tvMemberInfo1 = tvMemberInfo1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompanyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the root's layout params are not
    // derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompanyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the flag is honoured below by adding the root to parent by hand.
    View root = inflater.inflate(R.layout.dialog_company_member, parent, false);
    // parent.addView is used here, so attachToParent true with a null parent is not valid input.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompanyMemberBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The order of lookups determines the reported view. If img_background and tv_member_info1 are
    // both absent, the break at img_background is taken, and the message names only that one.
    missingId: {
      id = R.id.button_understand_more;
      TextView buttonUnderstandMore = rootView.findViewById(id);
      if (buttonUnderstandMore == null) {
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
      LinearLayout linMemberInfo = rootView.findViewById(id);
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

      return new DialogCompanyMemberBinding((RelativeLayout) rootView, buttonUnderstandMore,
          imgBackground, imgClose, linMemberInfo, tvMemberContent, tvMemberInfo1);
    }
    // The id still set from the failed lookup is turned into a resource name for the exception
    // text. It throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
