/*
 * Binds layout_dialog_share, a LinearLayout root with one TextView and four LinearLayout children,
 * to final fields. inflate builds the tree and hands it to bind. bind resolves the five ids in
 * turn and calls the private constructor only when all are found, so no public field is null.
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

public final class LayoutDialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancle;

  /**
   * The four LinearLayout fields are plain containers matched by id, and no listener is set on
   * them here.
   */
  @NonNull
  public final LinearLayout linQqFriend;

  @NonNull
  public final LinearLayout linQqSpace;

  @NonNull
  public final LinearLayout linWeixinCircle;

  @NonNull
  public final LinearLayout linWeixinFriend;

  private LayoutDialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancle,
      @NonNull LinearLayout linQqFriend, @NonNull LinearLayout linQqSpace,
      @NonNull LinearLayout linWeixinCircle, @NonNull LinearLayout linWeixinFriend) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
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
  public static LayoutDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent drops the root's XML layout parameters and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself for bind. The parent, when given, only
    // shapes the root's layout parameters, and attachToParent as true needs it to be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup exits with id naming the view that failed. btn_cancle is checked first, so a
    // layout lacking both it and lin_qq_space reports btn_cancle.
    missingId: {
      id = R.id.btn_cancle;
      TextView btnCancle = rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.lin_qq_friend;
      LinearLayout linQqFriend = rootView.findViewById(id);
      if (linQqFriend == null) {
        break missingId;
      }

      id = R.id.lin_qq_space;
      LinearLayout linQqSpace = rootView.findViewById(id);
      if (linQqSpace == null) {
        break missingId;
      }

      id = R.id.lin_weixin_circle;
      LinearLayout linWeixinCircle = rootView.findViewById(id);
      if (linWeixinCircle == null) {
        break missingId;
      }

      id = R.id.lin_weixin_friend;
      LinearLayout linWeixinFriend = rootView.findViewById(id);
      if (linWeixinFriend == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutDialogShareBinding((LinearLayout) rootView, btnCancle, linQqFriend,
          linQqSpace, linWeixinCircle, linWeixinFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
