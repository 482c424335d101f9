/*
 * Wraps the dialog_create_pdf layout and gives typed access to its close image, three text views,
 * the ll_top container and the root. Both inflate overloads hand the inflated tree to bind. bind
 * finds each child by id in order and throws a NullPointerException naming the first one that is
 * missing. Fields are final and set once in a private constructor, so a binding stays tied to one
 * view tree.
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

public final class DialogCreatePdfBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. It must be a RelativeLayout, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Looked up as a TextView, so the layout's line_un_login must be a TextView or subclass.
   */
  @NonNull
  public final TextView lineUnLogin;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView textGotoLogin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor. Only bind creates instances, after confirming every view is present.
   */
  private DialogCreatePdfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView lineUnLogin, @NonNull LinearLayout llTop, @NonNull TextView textGotoLogin,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lineUnLogin = lineUnLogin;
    this.llTop = llTop;
    this.textGotoLogin = textGotoLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreatePdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root stays unattached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreatePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. Attaching happens below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_create_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreatePdfBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The block exits at the first null lookup. For example, if ll_top is absent, text_goto_login
    // and tv_title are not searched, and the message ends with ll_top's resource name.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line_un_login;
      TextView lineUnLogin = rootView.findViewById(id);
      if (lineUnLogin == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.text_goto_login;
      TextView textGotoLogin = rootView.findViewById(id);
      if (textGotoLogin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCreatePdfBinding((RelativeLayout) rootView, ivClose, lineUnLogin, llTop,
          textGotoLogin, tvTitle);
    }
    // Maps the id left by the failed lookup to its "package:type/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
