/*
 * Binds the views of the layout_dialog_share_picture3 layout to typed final fields: a btnCancle
 * TextView, four LinearLayout rows, and linLayout, which is the root itself. The inflate overloads
 * turn the layout resource into a view tree and hand it to bind. bind checks the children one by
 * one and builds the instance through the private constructor only when all of them are found. A
 * missing child raises a NullPointerException that names its resource.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutDialogSharePicture3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final LinearLayout linLayout;

  @NonNull
  public final LinearLayout linQqFriend;

  @NonNull
  public final LinearLayout linQqSpace;

  @NonNull
  public final LinearLayout linWeixinCircle;

  @NonNull
  public final LinearLayout linWeixinFriend;

  private LayoutDialogSharePicture3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancle, @NonNull LinearLayout linLayout,
      @NonNull LinearLayout linQqFriend, @NonNull LinearLayout linQqSpace,
      @NonNull LinearLayout linWeixinCircle, @NonNull LinearLayout linWeixinFriend) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.linLayout = linLayout;
    this.linQqFriend = linQqFriend;
    this.linQqSpace = linQqSpace;
    this.linWeixinCircle = linWeixinCircle;
    this.linWeixinFriend = linWeixinFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSharePicture3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() itself and the root has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSharePicture3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added by hand only when asked, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_share_picture3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSharePicture3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so leaving the block early lets the code after it
    // report exactly which view was not found.
    missingId: {
      id = R.id.btn_cancle;
      TextView btnCancle = rootView.findViewById(R.id.btn_cancle);
      if (btnCancle == null) {
        break missingId;
      }

      // linLayout is the root cast to LinearLayout rather than a lookup, so it never sets id and
      // cannot be reported missing; the linLayout field and getRoot() return the same object.
      LinearLayout linLayout = (LinearLayout) rootView;

      id = R.id.lin_qq_friend;
      LinearLayout linQqFriend = rootView.findViewById(R.id.lin_qq_friend);
      if (linQqFriend == null) {
        break missingId;
      }

      id = R.id.lin_qq_space;
      LinearLayout linQqSpace = rootView.findViewById(R.id.lin_qq_space);
      if (linQqSpace == null) {
        break missingId;
      }

      id = R.id.lin_weixin_circle;
      LinearLayout linWeixinCircle = rootView.findViewById(R.id.lin_weixin_circle);
      if (linWeixinCircle == null) {
        break missingId;
      }

      id = R.id.lin_weixin_friend;
      LinearLayout linWeixinFriend = rootView.findViewById(R.id.lin_weixin_friend);
      if (linWeixinFriend == null) {
        break missingId;
      }

      return new LayoutDialogSharePicture3Binding((LinearLayout) rootView, btnCancle, linLayout,
          linQqFriend, linQqSpace, linWeixinCircle, linWeixinFriend);
    }
    // Example: with lin_weixin_circle absent, the lookups for btn_cancle, lin_qq_friend and
    // lin_qq_space succeed, then the break leaves id as R.id.lin_weixin_circle, and that resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
